package app.landadex.extension.shared.patches;

import android.view.View;

import app.landadex.extension.shared.settings.SharedSettings;

@SuppressWarnings("unused")
public final class HideFullscreenAdsPatch {
    private HideFullscreenAdsPatch() {
    }

    /**
     * Injection point: the container the app shows fullscreen ads in. May be null.
     */
    public static void hideFullscreenAds(View container) {
        if (container != null && SharedSettings.HIDE_FULLSCREEN_ADS.get()) {
            container.setVisibility(View.GONE);
        }
    }
}
