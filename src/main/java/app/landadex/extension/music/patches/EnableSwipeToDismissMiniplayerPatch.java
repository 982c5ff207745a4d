package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

@SuppressWarnings("unused")
public final class EnableSwipeToDismissMiniplayerPatch {
    private EnableSwipeToDismissMiniplayerPatch() {
    }

    /**
     * Injection point.
     *
     * @return Whether the miniplayer can be swiped away.
     */
    public static boolean enableSwipeToDismissMiniplayer() {
        return Settings.ENABLE_SWIPE_TO_DISMISS_MINIPLAYER.get();
    }

    /**
     * Injection point: the dock state at which the player is dismissed. The state is handed back as
     * it is: a player only reaches it when swiping is allowed, which the other injection point
     * decides.
     */
    public static <T> T enableSwipeToDismissMiniplayer(T dismissedState) {
        return dismissedState;
    }
}
