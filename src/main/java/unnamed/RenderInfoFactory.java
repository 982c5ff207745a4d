/*
 * An interface whose DEFAULT constant is built once, when the interface is initialized, as an
 * AdapterProxyRenderInfo made from an empty anonymous builder.
 */
package unnamed;

import com.facebook.litho.widget.BaseRenderInfo;
import com.facebook.litho.widget.RenderInfo;

public interface RenderInfoFactory {
    public static final RenderInfo DEFAULT = createDefaultInfo();

    static RenderInfo createDefaultInfo() {
        BaseRenderInfo.Builder layoutState = new BaseRenderInfo.Builder() {};
        int defaultId = RenderConstants.DEFAULT_ID;
        return new AdapterProxyRenderInfo(layoutState, 0);
    }
}
