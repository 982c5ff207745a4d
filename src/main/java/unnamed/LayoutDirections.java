package unnamed;

import android.view.View;

/** Layout direction values as View reports them. */
final class LayoutDirections {
    /** Left to right, a view's direction unless it is set otherwise. */
    static final int DEFAULT = View.LAYOUT_DIRECTION_LTR;

    private LayoutDirections() {}
}
