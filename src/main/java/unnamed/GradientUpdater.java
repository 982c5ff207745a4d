/*
 * Applies gradient drawables to the scrim's gradient view. On API 29 and above, the supplied
 * GradientDrawable becomes the view's background. Below that, the argument is not used: the
 * current colors and positions are copied from the controller's gradientUpdater into the
 * GradientShapeDrawable, which then rebuilds its shader and redraws.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import java.util.Arrays;

public final class GradientUpdater extends GradientAnimator {
    final BottomScrimController scrim;
    final View view;
    final GradientShapeDrawable drawable;

    public GradientUpdater(
            final BottomScrimController scrim,
            final View view,
            final GradientShapeDrawable drawable,
            final boolean animationEnabled
    ) {
        super(animationEnabled);
        this.scrim = scrim;
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public final void applyDrawable(final GradientDrawable drawable) {
        if (Build.VERSION.SDK_INT >= 29) {
            this.view.setBackground(drawable);
            return;
        }

        final GradientShapeDrawable shapeDrawable = this.drawable;
        if (shapeDrawable != null) {
            // When BottomScrimController builds this object, this field holds this same instance,
            // so these are the arrays being animated.
            final GradientAnimator updater = scrim.gradientUpdater;
            final int[] colors = updater.colors;
            colors.getClass();
            final float[] positions = updater.positions;
            positions.getClass();

            // Fresh copies give the drawable arrays that later animation steps cannot change
            // behind its cache.
            shapeDrawable.colors = Arrays.copyOf(colors, colors.length);
            shapeDrawable.positions = Arrays.copyOf(positions, positions.length);
            shapeDrawable.updateShader();
            // updateShader only swaps the paint's shader, so the drawable is invalidated to get it
            // redrawn.
            shapeDrawable.invalidateSelf();
        }
    }
}
