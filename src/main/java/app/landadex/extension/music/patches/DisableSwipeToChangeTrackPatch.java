package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

@SuppressWarnings("unused")
public final class DisableSwipeToChangeTrackPatch {
    private DisableSwipeToChangeTrackPatch() {
    }

    /**
     * Injection point: whether the player's track pager takes swipes.
     *
     * @param pager    The pager whose input is set.
     * @param original What the app sets.
     */
    public static boolean isUserInputEnabled(Object pager, boolean original) {
        return original && !Settings.DISABLE_SWIPE_TO_CHANGE_TRACK.get();
    }
}
