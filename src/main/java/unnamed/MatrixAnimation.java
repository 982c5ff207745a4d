/*
 * Applies one fixed matrix on every frame, whatever the interpolated time, and then runs the base
 * `Animation` step. `PanelHeightAnimator` uses this with fill-after to hold a static scaled
 * transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class MatrixAnimation extends Animation {
    private final Matrix matrix;
    public MatrixAnimation(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        transformation.getMatrix().set(this.matrix);
        super.applyTransformation(interpolatedTime, transformation);
    }
}
