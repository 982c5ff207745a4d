/*
 * ViewRecycler subclass whose created group is a FrameLayout with wrap-content (-2) width and
 * height margin layout params; construction just forwards to ViewRecycler.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class FrameLayoutPopup extends ViewRecycler {
    @Override
    protected final ViewGroup createGroup(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return frameLayout;
    }

    public FrameLayoutPopup(Context context, ViewPoolConfig config) {
        super(context, config);
    }
}
