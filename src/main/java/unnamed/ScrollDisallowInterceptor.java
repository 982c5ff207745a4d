/*
 * Decides, for each touch event, whether the view's parent may intercept the gesture. A down event
 * records the start point and claims the gesture, and moves within touch slop keep the claim.
 * Longer moves keep it only while they stay close to horizontal and, in horizontal-only mode,
 * while the view can still scroll that way; every other action releases it.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/** Disables ScrollView ancestor from intercepting gestures. */
public final class ScrollDisallowInterceptor {
  public View view;
  private final boolean horizontalOnly;

  private final PointF downPoint;

  public ScrollDisallowInterceptor(View view, boolean horizontalOnly) {
    this.view = view;
    this.horizontalOnly = horizontalOnly;
    this.downPoint = new PointF();
  }

  public final void handleTouch(MotionEvent event) {
    // Dereferences event so that a null event fails with NullPointerException before anything else
    // runs.
    event.getClass();

    ViewParent parent = this.view.getParent();
    if (parent == null) {
      return;
    }

    int action = event.getAction();
    if (action != MotionEvent.ACTION_DOWN) {
      if (action == MotionEvent.ACTION_MOVE) {
        float xdiff = event.getX() - this.downPoint.x;
        float ydiff = event.getY() - this.downPoint.y;

        float slop = (float) Math.hypot((double) Math.abs(xdiff), (double) Math.abs(ydiff));
        if (slop < ViewConfiguration.get(this.view.getContext()).getScaledTouchSlop()) {
          parent.requestDisallowInterceptTouchEvent(true);
          return;
        }

        // Angle from horizontal in radians, which the check below converts to degrees; for
        // example, xdiff 30 and ydiff 10 give about 18 degrees, so the claim holds.
        float slopAngle = (float) Math.atan2((double) Math.abs(ydiff), (double) Math.abs(xdiff));
        // A rightward move (positive xdiff) checks canScrollHorizontally(-1), and a leftward one
        // checks canScrollHorizontally(1).
        int deltaSign = (xdiff > (float) 0) ? -1 : 1;

        boolean canScrollDirectionally =
            (!horizontalOnly || this.view.canScrollHorizontally(deltaSign));

        // Keep the gesture while it stays within 40 degrees of horizontal.
        parent.requestDisallowInterceptTouchEvent(
            ((float) (slopAngle * 57.29577951308232) < 40.0F) && canScrollDirectionally);
      } else {
        // Up, cancel and other actions release the claim.
        if (action != MotionEvent.ACTION_CANCEL) {
          parent.requestDisallowInterceptTouchEvent(false);
        } else {
          parent.requestDisallowInterceptTouchEvent(false);
        }
      }
    } else {
      this.downPoint.set(event.getX(), event.getY());
      parent.requestDisallowInterceptTouchEvent(true);
    }
  }
}
