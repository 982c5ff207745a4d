/*
 * Routes touch events in one of two modes, chosen by kind. Kind 0 hands every event to the swipe
 * node's touch handler. Any other kind treats the target as a Runnable that fires once the
 * long-press timeout passes while the finger is still down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that either forwards events to a swipe node's touch handler or schedules a
 * runnable after the long-press timeout.
 */
public final class GestureTouchListener implements TouchListener {
  public final Object target;

  /**
   * 0 requires the SwipeNodeView constructor and any other value the Runnable one; a mismatch
   * makes the cast in handleTouch fail.
   */
  private final int kind;

  public GestureTouchListener(SwipeNodeView target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public GestureTouchListener(Runnable target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public boolean handleTouch(View v, MotionEvent event) {
    switch (kind) {
      case 0:
        {
          return ((SwipeNodeView) target).getTouchHandler().onTouchEvent(v, event);
        }
      default:
        {
          // Returning true on ACTION_DOWN claims the gesture, so the later up or cancel event
          // reaches this listener.
          if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            v.postDelayed((Runnable) target, ViewConfiguration.getLongPressTimeout());
            return true;
          }
          // Lifting or cancelling before the timeout removes the pending runnable, so a short tap
          // never runs it; these events return false.
          if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            v.removeCallbacks((Runnable) target);
          } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            v.removeCallbacks((Runnable) target);
          }
          return false;
        }
    }
  }
}
