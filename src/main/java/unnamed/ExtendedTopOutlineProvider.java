/*
 * Clips a view to a rounded rectangle that extends one corner radius above and to the right of the
 * view, so the arcs on those sides lie outside its bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class ExtendedTopOutlineProvider extends ViewOutlineProvider {
    final Context context;
    final ExperimentFlags cornerStyle;

    public ExtendedTopOutlineProvider(final Context context, final ExperimentFlags cornerStyle) {
        this.context = context;
        this.cornerStyle = cornerStyle;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        // The radius is recomputed on every outline request. For example, a radius of 8.0 gives
        // the rectangle (0, -8, width + 8, height) with 8.0 rounding.
        final float cornerRadius = UiHelpers.getCornerRadius(this.context, this.cornerStyle);
        final int n = (int)cornerRadius;
        outline.setRoundRect(0, -n, view.getWidth() + n, view.getHeight(), cornerRadius);
    }
}
