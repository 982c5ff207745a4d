package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** Static helpers for views and their contexts. */
public final class AppHelpers {

    private AppHelpers() {
    }

    /** The activity the context wraps, unwrapping context wrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        return SharedHelpers.unwrapActivity(context);
    }

    /**
     * The view's extent in screen coordinates. Example: a view at (10, 20) on screen that is 100
     * wide and 50 high gives (10, 20, 110, 70).
     */
    public static Rect getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
