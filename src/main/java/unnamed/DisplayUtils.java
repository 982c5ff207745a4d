package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;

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

    /** Density-independent pixels to pixels, unrounded: 10 dp at density 2.625 gives 26.25. */
    public static float applyDimension(DisplayMetrics displayMetrics, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /** The display's current width in pixels, as the context's resources report it. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The display's current height in pixels, as the context's resources report it. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The display's current size in pixels as (width, height), as the context's resources report it. */
    public static Pair getDisplaySize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Pair.create(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
