/*
 * Callback receiving a view's touch events; its result marks the event handled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
   boolean handleTouch(View view, MotionEvent event);
}
