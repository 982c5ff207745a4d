/*
 * Cancels touch feedback on a visited view by sending the shared TouchFeedbackListener a cancel
 * event at (0, 0). The event is timed now and uses the handler's stored downTime; null views are
 * skipped.
 */
package unnamed;
import android.graphics.PointF;

import android.os.SystemClock;
import android.view.View;

final class TouchCancelVisitor implements ViewVisitor {
    final TouchFeedbackListener gestureDetector;
    final TouchFeedbackPropertyHandler touchHandler;

    public TouchCancelVisitor(TouchFeedbackPropertyHandler touchHandler, TouchFeedbackListener gestureDetector) {
        this.gestureDetector = gestureDetector;
        this.touchHandler = touchHandler;
    }

    @Override
    public final void visit(View view) {
        if (view != null) {
            this.gestureDetector.onTouch(view, this.touchHandler.createMotionEvent(SystemClock.uptimeMillis(), 3, new PointF(0.0f, 0.0f)));
        }
    }
}
