/*
 * Measures the angle and distance between the first and last pointers of a multi-touch event, in
 * screen-space coordinates, and gives the signed wrapped difference between two angles. On older
 * platforms the stored view must be set, because pointers are mapped through its rotation, pivot
 * and position.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

public final class PointerAngleTracker {
    public final SharedHelper listener;
    public final int mode;
    public final int threshold;
    public boolean active = false;
    public Float startAngle = null;
    public Float startDistance = null;
    public float rotation = 0.0f;
    public View view = null;

    public PointerAngleTracker(SharedHelper sharedHelper, int i, int i2) {
        this.listener = sharedHelper;
        this.mode = i;
        this.threshold = i2;
    }

    // Before API 29 there are no per-pointer raw coordinates, so the pointer is
    // mapped through the view's rotation and position instead.
    private final float[] mapPointerToView(MotionEvent motionEvent, int i) {
        float x;
        float y;
        if (Build.VERSION.SDK_INT >= 29) {
            x = motionEvent.getRawX(i);
            y = motionEvent.getRawY(i);
        } else {
            // Only this branch reads the view field, so it must be non-null before API 29.
            View view2 = this.view;
            Matrix matrix = new Matrix();
            matrix.postRotate(view2.getRotation(), view2.getPivotX(), view2.getPivotY());
            matrix.postTranslate((float) view2.getLeft(), (float) view2.getTop());
            float[] fArr = {motionEvent.getX(i), motionEvent.getY(i)};
            matrix.mapPoints(fArr);
            x = fArr[0];
            y = fArr[1];
        }
        return new float[]{x, y};
    }

    public final float angle(MotionEvent motionEvent) {
        float[] mapPointerToView = mapPointerToView(motionEvent, motionEvent.getPointerCount() - 1);
        float[] mapPointerToView2 = mapPointerToView(motionEvent, 0);
        // Arguments are (dx, dy), so the angle is measured from the y axis toward the x axis. A
        // last pointer 10 pixels right of the first gives π/2, and one directly below it gives 0.
        return (float) Math.atan2((double) (mapPointerToView[0] - mapPointerToView2[0]), (double) (mapPointerToView[1] - mapPointerToView2[1]));
    }

    public final float distance(MotionEvent motionEvent) {
        float[] mapPointerToView = mapPointerToView(motionEvent, motionEvent.getPointerCount() - 1);
        float[] mapPointerToView2 = mapPointerToView(motionEvent, 0);
        // Straight-line span between the two pointers; offsets of 3 and 4 give 5.
        return (float) Math.hypot((double) (mapPointerToView[0] - mapPointerToView2[0]), (double) (mapPointerToView[1] - mapPointerToView2[1]));
    }

    // Signed angular difference from f to f2, wrapping around a full turn.
    public final float angleDifference(float f, float f2) {
        if (f2 >= f) {
            // Keeps the result in (−π, π]. For example, from 0.1 to 6.2 the raw gap 6.1 exceeds π,
            // so the result is 6.1 − 2π ≈ −0.18; a smaller second angle recurses with the
            // arguments swapped and negates the result.
            return (f2 - f) <= 3.1415927f ? f2 - f : (f2 - f) - 6.2831855f;
        }
        return -angleDifference(f2, f);
    }
}
