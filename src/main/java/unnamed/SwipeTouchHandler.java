package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;
import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * Turns raw touch events into horizontal swipe callbacks, moves the view with the drag, and
 * springs it back when the finger lifts or the gesture is cancelled.
 */
public final class SwipeTouchHandler {
  /** Distance threshold passed to the swipe detector. */
  private static final int RESET_THRESHOLD = 0;

  /** Maximum swipe angle, in degrees, passed to the swipe detector. */
  private static final int SWIPE_THRESHOLD_ANGLE_DEGREES = 45;

  /** The raw screen position where the current swipe started. */
  private final PointF downPoint = new PointF();

  /** Cache of metrics used for automatic DP conversions. */
  private final DisplayMetrics metrics;

  /** Used to detect when the current touch event is a horizontal swipe. */
  private final TouchSlopInterceptor detector;

  /** Listener notified of swipe changes. */
  public final SwipeListener listener;

  /**
   * Holds the spring started on release; the next swipe event stops it so it does not fight a new
   * drag.
   */
  public SpringAnimation springAnimation;

  /** {@code true} if the previous touch event was detected as a swipe. */
  private boolean tracking;

  public SwipeTouchHandler(Context context, SwipeListener listener) {
    this.listener = listener;
    metrics = context.getResources().getDisplayMetrics();
    detector = new TouchSlopInterceptor(context, RESET_THRESHOLD, SWIPE_THRESHOLD_ANGLE_DEGREES, false);
  }

  /**
   * Uses raw screen coordinates, so translating the view during the drag does not shift the
   * measured offset.
   */
  private PointF offsetFromDown(MotionEvent event) {
    PointF startPos = downPoint;
    return new PointF(event.getRawX() - startPos.x, event.getRawY() - startPos.y);
  }

  private Boolean handleSwipe(View view, MotionEvent event) {
    Boolean swiping = detector.detect(view, event);
    boolean isSwiping = Objects.equals(swiping, Boolean.TRUE);
    // The start point is recorded only when a swipe is first detected. Offsets count from there,
    // not from the original touch down, and onSwipeProgress fires once per swipe.
    if (!tracking && isSwiping) {
      downPoint.set(event.getRawX(), event.getRawY());
      listener.onSwipeProgress(computeState(view, event));
    }
    // A null detector result counts as not swiping here.
    tracking = isSwiping;
    return swiping;
  }

  public SwipeState computeState(View view, MotionEvent event) {
    PointF offset = offsetFromDown(event);
    boolean isRtl = AdFeatureFlags.isRtl(view.getContext().getResources());
    // In RTL the sign is flipped, so a rightward drag of 15 dp is reported as -15.
    int rtlNumeric = true == isRtl ? -1 : 1;
    // The cast truncates toward zero, so a drag of 0.9 dp reports 0.
    int densityOffsetX = (int) DisplayUnits.xToDp(metrics, offset.x);
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    return new SwipeState(
        view,
        isRtl,
        rtlNumeric * densityOffsetX,
        DisplayUnits.sizeToDp(metrics, view.getWidth()),
        DisplayUnits.sizeToDp(metrics, view.getHeight()));
  }

  /**
   * Determine if the current MotionEvent is detected as part of a horizontal swipe.
   *
   * @return {@code true} if the MotionEvent should be treated as a horizontal swipe.
   */
  public boolean isSwiping(View view, MotionEvent event) {
    return Objects.equals(handleSwipe(view, event), Boolean.TRUE);
  }

  /**
   * Update the animation offset as the user drags the content view around.
   *
   * @return {@code true} if the event was consumed and should not be propagated.
   */
  public boolean onTouchEvent(View view, MotionEvent event) {
    Boolean swiping = handleSwipe(view, event);
    // A null detector result consumes the event without moving the view.
    if (swiping == null) {
      return true;
    }
    boolean isSwiping = swiping;
    if (isSwiping) {
      if (springAnimation != null) {
        springAnimation.cancel();
      }
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          SpringAnimation animation = new SpringAnimation(new FloatValueHolder());
          SpringForce force = new SpringForce(0.0f);
          force.setStiffness(384.0f);
          force.setDampingRatio(0.51f);
          animation.setSpring(force);
          animation.addUpdateListener(new SwipeUpdateListener(view, 0));
          animation.addEndListener(new SwipeEndListener(this, view, event));
          animation.setStartValue(offsetFromDown(event).x);
          // Kept so a later swipe event can stop it before it settles.
          springAnimation = animation;
          animation.start();
          // The commit is dispatched as soon as the spring starts, not when it finishes.
          listener.onSwipeCommit(computeState(view, event));
          break;
        case MotionEvent.ACTION_MOVE:
          int offsetX = (int) offsetFromDown(event).x;
          view.setTranslationX(offsetX);
          listener.onLeftSwipe(computeState(view, event));
          break;
        default:
          break;
      }
    }
    return isSwiping;
  }
}
