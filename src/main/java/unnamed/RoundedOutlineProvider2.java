/*
 * Clips a view to a rounded rectangle that extends one corner radius above the view, so the top
 * arcs lie outside its bounds and only the bottom corners round within it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundedOutlineProvider2 extends ViewOutlineProvider {
    final Context context;
    final ExperimentFlags cornerStyle;

    public RoundedOutlineProvider2(final Context context, final ExperimentFlags cornerStyle) {
        this.context = context;
        this.cornerStyle = cornerStyle;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        // For example, a radius of 10.0 gives the rectangle (0, -10, width, height) with 10.0
        // rounding.
        final float cornerRadius = UiHelpers.getCornerRadius(this.context, this.cornerStyle);
        outline.setRoundRect(0, -(int)cornerRadius, view.getWidth(), view.getHeight(), cornerRadius);
    }
}
