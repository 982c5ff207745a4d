/*
 * Holds DEFAULT_ID, set to 0. Its static initializer reads RenderInfoFactory.DEFAULT, which
 * initializes that interface.
 */
package unnamed;

import com.facebook.litho.widget.RenderInfo;

public final class RenderConstants {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        RenderInfo flowCursor = RenderInfoFactory.DEFAULT;
    }
}
