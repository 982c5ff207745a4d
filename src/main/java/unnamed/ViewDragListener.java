/*
 * Drag callback given a View, two PointF values and float dx and dy.
 */
package unnamed;
import android.graphics.PointF;

import android.view.View;

public interface ViewDragListener {
    void onDrag(View view, PointF ruleSet1, PointF ruleSet2, float dx, float dy);
}
