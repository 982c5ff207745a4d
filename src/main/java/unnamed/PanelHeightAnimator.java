/*
 * Implements the resize hooks of `PanelHeightController` by scaling the view with a
 * `MatrixAnimation`. A new animation always cancels one that is still running.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public final class PanelHeightAnimator extends PanelHeightController {
    MatrixAnimation animation;

    public PanelHeightAnimator(DetachSignal detachSignal, EngagementPanelController controller) {
        super(detachSignal, controller);
    }

    private final void cancelAnimation() {
        MatrixAnimation animation = this.animation;
        if (animation != null) {
            // Only an animation that has started but not ended is cancelled; finished or unstarted
            // ones are left alone.
            if (animation.hasStarted() && !animation.hasEnded()) {
                this.animation.cancel();
            }
        }
    }

    @Override
    protected final void stopAnimation() {
        this.cancelAnimation();
    }

    @Override
    protected final void resizeTo(int height, View view) {
        this.animateTo(height, view);
    }

    @Override
    public final void animateTo(int height, View view) {
        this.cancelAnimation();
        RectF from = new RectF(0.0F, 0.0F, (float)view.getWidth(), (float)view.getHeight());
        // The target height is clamped to the view's own height, so a larger request yields an
        // identity matrix.
        RectF to = new RectF(0.0F, 0.0F, (float)view.getWidth(), (float)Math.min(height, view.getHeight()));
        Matrix matrix = new Matrix();
        // CENTER scales uniformly and centers the result. Example: a 400×800 view with height 200
        // becomes 100×200, centered horizontally.
        matrix.setRectToRect(from, to, Matrix.ScaleToFit.CENTER);
        this.animation = new MatrixAnimation(matrix);
        // Fill-after keeps the final scaled transform applied after the animation ends.
        this.animation.setFillAfter(true);
        view.startAnimation(this.animation);
    }
}
