/*
 * Measures two-finger rotation and pinch span from the first and last pointers of a MotionEvent,
 * keeping the previous angle and span, an accumulated angle and an active flag for the listener.
 * Thresholds come from the display scale and the system touch slop.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchGeometry {
   public final RotateScrollController listener;
   public final int spanThreshold;
   public final int touchSlop;
   public Float previousAngle;
   public float accumulatedAngle;
   public Float previousSpan;
   public boolean active;
   /**
    * Scratch buffer shared by getAngle and getSpan and overwritten on every call.
    */
   private final float[] pointerCoords;

   public MultiTouchGeometry(Context context, RotateScrollController listener, float scale) {
      int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      this.active = false;
      this.pointerCoords = new float[2];
      this.listener = listener;
      // Span threshold scales with the given factor, e.g. scale 2.5 gives 100 pixels.
      this.spanThreshold = (int)(scale * 40.0F);
      this.touchSlop = scaledTouchSlop;
   }

   /**
    * From API 29 the raw screen position of each pointer is read; older versions fall back to
    * view-relative coordinates.
    */
   private static final void readPointerPosition(MotionEvent event, int pointerIndex, float[] out) {
      if (Build.VERSION.SDK_INT >= 29) {
         out[0] = event.getRawX(pointerIndex);
         out[1] = event.getRawY(pointerIndex);
      } else {
         out[0] = event.getX(pointerIndex);
         out[1] = event.getY(pointerIndex);
      }

   }

   /**
    * Returns the shortest signed turn from one angle to another, kept within minus pi and pi: from
    * 0.1 to 6.0 the forward turn 5.9 exceeds pi, so the result is 6.0 minus (0.1 + 2 pi), about
    * -0.38.
    */
   public final float normalizeAngleDelta(float from, float to) {
      float result;
      if (to >= from) {
         float forward = to - from;
         float wrapped = from + (float)Math.PI * 2.0F;
         result = forward <= (float)Math.PI ? forward : to - wrapped;
      } else {
         result = -normalizeAngleDelta(to, from);
      }

      return result;
   }

   public final float getAngle(MotionEvent event) {
      int lastIndex = event.getPointerCount() - 1;
      float[] coords = this.pointerCoords;
      readPointerPosition(event, lastIndex, coords);
      float lastX = coords[0];
      float lastY = coords[1];
      readPointerPosition(event, 0, coords);
      // Passing x before y to atan2 measures the angle from the y axis rather than the x axis.
      return (float)Math.atan2((double)(lastX - coords[0]), (double)(lastY - coords[1]));
   }

   public final float getSpan(MotionEvent event) {
      int lastIndex = event.getPointerCount() - 1;
      float[] coords = this.pointerCoords;
      readPointerPosition(event, lastIndex, coords);
      float lastX = coords[0];
      float lastY = coords[1];
      readPointerPosition(event, 0, coords);
      return (float)Math.hypot((double)(lastX - coords[0]), (double)(lastY - coords[1]));
   }
}
