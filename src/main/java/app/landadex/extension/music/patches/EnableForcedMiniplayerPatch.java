package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

@SuppressWarnings("unused")
public final class EnableForcedMiniplayerPatch {
    private EnableForcedMiniplayerPatch() {
    }

    /**
     * Injection point.
     *
     * @param original Whether the app starts the player minimized.
     * @return Whether playback starts in the miniplayer.
     */
    public static boolean enableForcedMiniplayerPatch(boolean original) {
        return original || Settings.ENABLE_FORCED_MINIPLAYER.get();
    }
}
