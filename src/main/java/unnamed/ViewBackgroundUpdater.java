/*
 * GradientAnimator that sets each drawable it receives as the held view's background;
 * BottomScrimController uses it for firstView's stepped fade.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ViewBackgroundUpdater extends GradientAnimator {
    final View view;

    public ViewBackgroundUpdater(final View view, final boolean animationEnabled) {
        super(animationEnabled);
        this.view = view;
    }

    @Override
    public final void applyDrawable(final GradientDrawable drawable) {
        view.setBackground(drawable);
    }
}
