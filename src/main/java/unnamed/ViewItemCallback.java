/*
 * Callback given a View and a PointF; ElementsHost2.setItemCallback installs one.
 */
package unnamed;
import android.graphics.PointF;

import android.view.View;

public interface ViewItemCallback {
    void onItemBound(View view, PointF ruleSet);
}
