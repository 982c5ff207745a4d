package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

/**
 * Keeps the shuffle mode the user picks in the app's preferences.
 */
@SuppressWarnings("unused")
public final class RememberShuffleStatePatch {
    /** The player's shuffle controller, handed over when the shuffle button is made. */
    public static volatile Object shuffleClass;

    private RememberShuffleStatePatch() {
    }

    /**
     * Injection point: the shuffle mode after a click on the shuffle button.
     */
    public static void saveShuffleState(Enum<?> shuffleMode) {
        if (shuffleMode != null && Settings.REMEMBER_SHUFFLE_STATE.get()) {
            Settings.SHUFFLE_STATE.save(shuffleMode.name());
        }
    }
}
