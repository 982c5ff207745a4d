/*
 * Ends touch feedback on release: onItemBound sends the shared TouchFeedbackListener an up event
 * at the given point. The event is timed now and uses the handler's stored downTime; null views
 * are skipped.
 */
package unnamed;
import android.graphics.PointF;

import android.os.SystemClock;
import android.view.View;

final class TouchUpListener implements ViewItemCallback {
    final TouchFeedbackListener gestureDetector;
    final TouchFeedbackPropertyHandler touchHandler;

    public TouchUpListener(TouchFeedbackPropertyHandler touchHandler, TouchFeedbackListener gestureDetector) {
        this.gestureDetector = gestureDetector;
        this.touchHandler = touchHandler;
    }

    @Override
    public final void onItemBound(View view, PointF ruleSet) {
        if (view != null) {
            this.gestureDetector.onTouch(view, this.touchHandler.createMotionEvent(SystemClock.uptimeMillis(), 1, ruleSet));
        }
    }
}
