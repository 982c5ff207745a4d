/*
 * Shrinks a touched view over 100 ms on press and restores full size over 400 ms on release or
 * cancel. It builds the animators with TouchFeedbackAnimations and plays them through one
 * FeedbackAnimatorController.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A {@link View.OnTouchListener} which animates the scale of the touched view on touch. */
public final class TouchFeedbackListener implements View.OnTouchListener {
  private final FeedbackAnimatorController feedbackAnimator = new FeedbackAnimatorController(null, null, null);
  
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        feedbackAnimator.playPress(
            TouchFeedbackAnimations.createScaleAnimator(
                view, 1.0F, TouchFeedbackAnimations.getPressedScale(view), 100));
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // getWidth and getHeight ignore scaleX and scaleY, so the scale computed here matches the
        // one used on press.
        feedbackAnimator.playRelease(
            TouchFeedbackAnimations.createScaleAnimator(
                view, TouchFeedbackAnimations.getPressedScale(view), 1.0F, 400));
        break;
      default:
        break;
    }
    
    return false; // Continue processing touches
  }
}
