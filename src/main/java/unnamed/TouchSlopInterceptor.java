package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Claims a touch gesture from the parent. Once the gesture moves past the touch slop, it is kept
 * only if its angle from horizontal lies within minAngle to maxAngle degrees.
 */
public final class TouchSlopInterceptor {
  private final float touchSlop;
  private final float minAngle;
  private final float maxAngle;
  private final PointF startPoint;
  private Boolean interceptDecision;
  /**
   * Whether the gesture is claimed from the parent while it is judged. The three-argument
   * constructor always claims it; a detector built with false only reports its decision.
   */
  private boolean claimsParent = true;

  public TouchSlopInterceptor(Context context, float minAngle, float maxAngle) {
    float touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    this.startPoint = new PointF();
    this.interceptDecision = null;
    this.touchSlop = touchSlop;
    this.minAngle = minAngle;
    this.maxAngle = maxAngle;
  }

  public TouchSlopInterceptor(Context context, float minAngle, float maxAngle, boolean claimsParent) {
    this(context, minAngle, maxAngle);
    this.claimsParent = claimsParent;
  }

  /**
   * The decision for the current gesture: null until it moves past the touch slop, then whether
   * its angle lies in range, kept until the next down. A claiming detector also steers the parent
   * the way handleTouch does.
   */
  public final Boolean detect(View view, MotionEvent event) {
    if (this.claimsParent) {
      handleTouch(view, event);
      return this.interceptDecision;
    }
    switch (event.getActionMasked()) {
      case 0:
        this.startPoint.set(event.getX(), event.getY());
        this.interceptDecision = null;
        break;
      case 2:
        if (this.interceptDecision == null) {
          float dx = Math.abs(event.getX() - this.startPoint.x);
          float dy = Math.abs(event.getY() - this.startPoint.y);
          if (!((float) Math.hypot(dx, dy) < this.touchSlop)) {
            float angle = (float) Math.toDegrees((float) Math.atan2(dy, dx));
            this.interceptDecision = angle >= this.minAngle && angle <= this.maxAngle;
          }
        }
        break;
      default:
        break;
    }
    return this.interceptDecision;
  }

  public final void handleTouch(View view, MotionEvent event) {
    ViewParent parent = view.getParent();
    if (parent != null) {
      switch (event.getActionMasked()) {
        // On down, the parent is blocked from intercepting until the direction is known.
        case 0:
          this.startPoint.set(event.getX(), event.getY());
          this.interceptDecision = null;
          parent.requestDisallowInterceptTouchEvent(true);
          break;
        case 2:
          // The decision is made once per gesture and reset only by the next down.
          if (this.interceptDecision != null) {
             return; 
          }

          float dx = Math.abs(event.getX() - this.startPoint.x);
          float dy = event.getY() - this.startPoint.y;
          // Decide once the movement leaves the touch slop: keep the gesture if its angle is in range.
          if (!((float) Math.hypot(dx, Math.abs(dy)) < this.touchSlop)) {
            // Both components are absolute, so the angle is 0 to 90 degrees. For example, dx 3 and
            // dy 4 with slop 4 give distance 5 and angle 53.13, which is kept for a 45 to 90
            // range.
            float angle = (float) Math.toDegrees((float) Math.atan2(Math.abs(dy), dx));
            this.interceptDecision = angle >= this.minAngle && angle <= this.maxAngle;
            parent.requestDisallowInterceptTouchEvent(this.interceptDecision);
          }
          break;
        case 3:
          parent.requestDisallowInterceptTouchEvent(false);
          break;
        // Up and any other action release the parent.
        default:
          parent.requestDisallowInterceptTouchEvent(false);
      }

    }
  }
}
