/*
 * A Litho render info that reports itself as diffable, opts out of asynchronous layout and returns
 * a fixed name; both constructors just hand the builder to the base class.
 */
package unnamed;

import com.facebook.litho.widget.BaseRenderInfo;

public final class AdapterProxyRenderInfo extends BaseRenderInfo {
    public AdapterProxyRenderInfo(BaseRenderInfo.Builder layoutState) {
        super(layoutState);
    }

    public final boolean supportsAsyncLayout() {
        // Returning false makes VisibleItemIterator skip every item whose render info is one of
        // these.
        return false;
    }

    public final boolean isDiffable() {
        return true;
    }

    @Override
    public final String getName() {
        return "AdapterProxyRenderInfo";
    }

    public AdapterProxyRenderInfo(BaseRenderInfo.Builder layoutState, int i) {
        super(layoutState);
    }
}
