package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Window size helpers for telling tablets from phones.
 */
public final class TinyDisplay {
    private TinyDisplay() {
    }

    /**
     * The bounds of the current window; before API 30 the full real size of the default display.
     */
    public static Rect windowBounds(WindowManager windowManager) {
        if (Build.VERSION.SDK_INT >= 30) {
            return windowManager.getCurrentWindowMetrics().getBounds();
        }
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new Rect(0, 0, size.x, size.y);
    }

    /**
     * The width of the bounds in density-independent pixels.
     */
    public static float widthDp(DisplayMetrics metrics, Rect bounds) {
        return bounds.width() / metrics.density;
    }
}
