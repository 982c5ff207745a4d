/*
 * Sets the theme of an activity's platform splash screen from a style resource id.
 */
package app.landadex.extension.shared.theme;

import android.app.Activity;

final class SplashScreenTheme {
    /**
     * Injection point. Requires API 31+.
     */
    public static void apply(Activity activity, int splashScreenResId) {
        activity.getSplashScreen().setSplashScreenTheme(splashScreenResId);
    }

    /**
     * Private constructor keeps this static-only holder from being instantiated.
     */
    private SplashScreenTheme() {}
}
