/*
 * Callback given a View, a PointF and the raw MotionEvent.
 */
package unnamed;
import android.graphics.PointF;

import android.view.MotionEvent;
import android.view.View;

public interface ViewMotionListener {
    void onMotion(View view, PointF ruleSet, MotionEvent motionEvent);
}
