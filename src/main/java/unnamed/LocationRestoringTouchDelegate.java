/*
 * TouchDelegate that leaves the caller's MotionEvent coordinates unchanged after forwarding the
 * event.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

public final class LocationRestoringTouchDelegate extends TouchDelegate {
    @Override // android.view.TouchDelegate
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // The base delegate may move the event's location while forwarding it; the finally block
        // restores x and y even if dispatch throws.
        try {
            return super.onTouchEvent(motionEvent);
        } finally {
            motionEvent.setLocation(x, y);
        }
    }

    public LocationRestoringTouchDelegate(Rect rect, View view) {
        super(rect, view);
    }
}
