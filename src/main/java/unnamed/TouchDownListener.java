/*
 * Starts touch feedback on a press: onItem stores the current uptime as the handler's downTime and
 * sends a down event at the given point to the shared TouchFeedbackListener.
 */
package unnamed;
import android.graphics.PointF;

import android.os.SystemClock;
import android.view.View;

final class TouchDownListener implements ViewItemListener {
    final TouchFeedbackListener gestureDetector;
    final TouchFeedbackPropertyHandler touchHandler;

    public TouchDownListener(TouchFeedbackPropertyHandler touchHandler, TouchFeedbackListener gestureDetector) {
        this.gestureDetector = gestureDetector;
        this.touchHandler = touchHandler;
    }

    @Override
    public final void onItem(View view, PointF model) {
        TouchFeedbackPropertyHandler touchHandler = this.touchHandler;
        // downTime is updated even when the view is null, so later up and cancel events still use
        // this press time.
        long uptimeMillis = touchHandler.downTime = SystemClock.uptimeMillis();
        if (view != null) {
            this.gestureDetector.onTouch(view, touchHandler.createMotionEvent(uptimeMillis, 0, model));
        }
    }
}
