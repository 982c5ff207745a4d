/*
 * Creates a context whose resources resolve as hdpi: it copies the base configuration, forces the
 * density, and recomputes the dp screen sizes from physical pixels so they match that density.
 */
package app.landadex.density;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Wraps a base context with density [DisplayMetrics.DENSITY_HIGH] (hdpi).
 */
public final class DensityOverride {

    private static final int TARGET_DENSITY = DisplayMetrics.DENSITY_HIGH;

    private DensityOverride() {
    }

    public static Context wrap(Context base) {
        if (base == null) {
            return null;
        }
        Configuration current = base.getResources().getConfiguration();
        // Works on a copy so the base context's configuration is left unchanged.
        Configuration adjusted = new Configuration(current);
        DisplayMetrics dm = base.getResources().getDisplayMetrics();

        adjusted.densityDpi = TARGET_DENSITY;

        // Correct screen dims from physical pixels to the new density.
        if (dm.widthPixels > 0) {
            // Integer math, e.g. 1080 px * 160 / 240 = 720 dp; a 1 px width truncates to 0, hence
            // the clamp to 1.
            adjusted.screenWidthDp = dm.widthPixels * 160 / TARGET_DENSITY;
            if (adjusted.screenWidthDp < 1) adjusted.screenWidthDp = 1;
        }
        if (dm.heightPixels > 0) {
            adjusted.screenHeightDp = dm.heightPixels * 160 / TARGET_DENSITY;
            if (adjusted.screenHeightDp < 1) adjusted.screenHeightDp = 1;
        }
        // If either size is still zero or less, the smallest width copied from the base is kept.
        if (adjusted.screenWidthDp > 0 && adjusted.screenHeightDp > 0) {
            adjusted.smallestScreenWidthDp = Math.min(adjusted.screenWidthDp, adjusted.screenHeightDp);
        }
        return base.createConfigurationContext(adjusted);
    }
}
