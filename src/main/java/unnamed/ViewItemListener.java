/*
 * Callback given a View and a PointF; ElementsHost2.setItemListener installs one.
 */
package unnamed;
import android.graphics.PointF;

import android.view.View;

public interface ViewItemListener {
    void onItem(View view, PointF ruleSet);
}
