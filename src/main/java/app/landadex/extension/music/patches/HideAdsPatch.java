package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

@SuppressWarnings("unused")
public final class HideAdsPatch {
    private HideAdsPatch() {
    }

    /**
     * Injection point.
     *
     * @param original Whether the app hides the video ads.
     * @return Whether the video ads are hidden.
     */
    public static boolean hideVideoAds(boolean original) {
        return original || Settings.HIDE_VIDEO_ADS.get();
    }
}
