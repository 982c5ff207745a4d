/*
 * Computes once, at class load, a flag that is true only on API level 35 when the device
 * manufacturer or brand equals one fixed vendor string. TypefaceVariationSpan skips variation
 * settings when it is set.
 */
package unnamed;

import android.os.Build;

public final class HonorFontWorkaround {
    public static final boolean needsHonorWorkaround;
    public static volatile Boolean honorOverride;

    public static boolean isHonorWorkaroundNeeded() {
        return needsHonorWorkaround;
    }

    static {
        // MANUFACTURER and BRAND are null-checked before comparison; a match on either one is
        // enough.
        needsHonorWorkaround = Build.VERSION.SDK_INT == 35 && ((Build.MANUFACTURER != null && CommonHelpers.stringEquals("HONOR", Build.MANUFACTURER)) || (Build.BRAND != null && CommonHelpers.stringEquals("HONOR", Build.BRAND)));
    }
}
