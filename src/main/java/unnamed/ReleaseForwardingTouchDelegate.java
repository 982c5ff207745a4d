/*
 * After the base class handles an ACTION_UP (action 1), feeds it a copy of that event changed to
 * ACTION_CANCEL (action 3) and reports the release as handled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

final class ReleaseForwardingTouchDelegate extends TouchDelegate {
    public ReleaseForwardingTouchDelegate(Rect rect, View view) {
        super(rect, view);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = super.onTouchEvent(motionEvent);
        // A handled ACTION_UP is followed by an ACTION_CANCEL copy of the same event.
        if (handled && motionEvent.getAction() == 1) {
            // obtain makes a separate event so the caller's original keeps its action; recycle
            // returns the copy once it has been delivered.
            MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
            cancelEvent.setAction(3);
            super.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
            return true;
        }
        return handled;
    }
}
