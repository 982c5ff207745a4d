/*
 * Declares what a view-backed handler exposes: its view, state checks, point hit testing and touch
 * handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface ViewInteractionHandler {
  View getView();

  void reset();

  boolean isVisible2();

  boolean isAttached();

  boolean containsPoint(float x, float y);

  boolean onTouchEvent(MotionEvent motionEvent);
}
