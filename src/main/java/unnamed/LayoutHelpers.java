package unnamed;

import android.content.Context;

/**
 * Helpers of the notification customizers: the result for a check status, and the conversion of
 * the layout config's dp sizes to pixels.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /**
     * The result for a customizer's check status: 1 the feature is off, 3 the layout is not
     * supported, 4 the template has nothing for the customizer. Status 2 (go on) has no result.
     */
    public static CustomizationResult resultOf(int status) {
        switch (status) {
            case 1:
                return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_FEATURE_DISABLED;
            case 3:
                return CustomizationResult.CUSTOMIZATION_NOT_APPLIED_UNSUPPORTED;
            case 4:
                return CustomizationResult.CUSTOMIZATION_NOT_APPLICABLE;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** A length in dp as whole pixels, rounded to the nearest. */
    public static int toPixels(int dp, Context context) {
        return AdFeatureFlags.dpToPx(dp, context.getResources().getDisplayMetrics());
    }

    /** A length in dp as pixels. */
    public static float toFloatPixels(float dp, Context context) {
        return AdFeatureFlags.toPixels(dp, context.getResources().getDisplayMetrics());
    }
}
