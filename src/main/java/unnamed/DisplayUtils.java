package unnamed;

import android.util.DisplayMetrics;

/** Display size helpers. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Density-independent pixels to whole pixels, rounding half up: 10 dp at density 2.625 gives
     * 26. Negative values truncate toward zero.
     */
    public static int dpToPx(DisplayMetrics displayMetrics, float dp) {
        return (int) (dp * displayMetrics.density + 0.5f);
    }
}
