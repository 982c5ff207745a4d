package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class OneShotTouchListener implements View.OnTouchListener {
  final View view;
  final ScrollViewAnimator controller;

  /**
   * Listens to touch events in the given {@link View} and cancels the animator in
   * {@link ScrollViewAnimator} upon the first touch down event.
   */
  public OneShotTouchListener(ScrollViewAnimator controller, View view) {
    this.view = view;
    this.controller = controller;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    int actionMasked = event.getAction();
    if (actionMasked == MotionEvent.ACTION_DOWN) {
      controller.cancelAnimator();
      // Detaching here makes the listener one-shot; later touches reach the view without
      // cancelling the animator again.
      view.setOnTouchListener(null);
    }
    // The event is never consumed.
    return false;
  }
}
