/*
 * Pinch listener that accepts every scale step.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        scaleGestureDetector.getScaleFactor();
        // Returning true tells the detector the step was used, so the next scale factor is
        // measured from the current span.
        return true;
    }
}
