package app.landadex.extension.shared.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.landadex.extension.shared.Utils;

/**
 * Sizes in density-independent pixels (dp) converted to pixels of the display.
 */
public final class Dim {
    public static final int dp2 = dp(2);
    public static final int dp4 = dp(4);
    public static final int dp6 = dp(6);
    public static final int dp8 = dp(8);
    public static final int dp10 = dp(10);
    public static final int dp12 = dp(12);
    public static final int dp16 = dp(16);
    public static final int dp20 = dp(20);
    public static final int dp32 = dp(32);
    public static final int dp36 = dp(36);
    public static final int dp48 = dp(48);

    private Dim() {
    }

    /**
     * @return dp converted to pixels, rounded to the nearest pixel.
     */
    public static int dp(float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics()));
    }

    /**
     * @return The eight radii (x and y of each corner) of a rectangle whose corners are all
     *         rounded by radiusDp, as {@link android.graphics.drawable.shapes.RoundRectShape} takes
     *         them.
     */
    public static float[] roundedCorners(float radiusDp) {
        float radius = dp(radiusDp);
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    /**
     * Metrics of the app's resources, or of the system's before the app has a context.
     */
    private static DisplayMetrics displayMetrics() {
        Context context = Utils.getContext();
        return context != null
                ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }
}
