/*
 * Returns a boolean for a View and a PointF; ElementsHost2.setTouchInterceptor installs one.
 */
package unnamed;
import android.graphics.PointF;

import android.view.View;

public interface ViewTouchInterceptor {
    boolean intercept(View view, PointF ruleSet);
}
