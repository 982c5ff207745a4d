package unnamed;

import android.view.MotionEvent;
import android.view.View;

// An OnTouchListener with an additional touch-event callback
public interface TouchInterceptListener extends View.OnTouchListener {
    /**
     * Implementers must provide both this callback and onTouch.
     */
    boolean handleTouchEvent(MotionEvent event);
}
