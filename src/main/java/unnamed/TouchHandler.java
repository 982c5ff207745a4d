/*
 * Observes touches on a view. Each event is reported to the listener as user interaction and fed
 * to a gesture detector, and onTouch returns false so the view still handles the touch itself.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHandler implements View.OnTouchListener {
    public final WebViewClientListener listener;
    private final GestureDetector gestureDetector;

    public TouchHandler(final Context context, final WebViewClientListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureListener2(this));
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        this.listener.onUserInteraction();
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }
}
