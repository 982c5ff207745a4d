/*
 * Contract for widget renderers: refresh one widget id with an int mode and an extras bundle, or
 * refresh a batch of ids.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface WidgetUpdater {
    void updateWidgets(Context context, int n, int n2, Bundle bundle);

    void updateWidgetIds(Context context, int[] nArray, int n, Bundle bundle);
}
