package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

@SuppressWarnings("unused")
public final class RememberRepeatStatePatch {
    private RememberRepeatStatePatch() {
    }

    /**
     * Injection point.
     *
     * @return Whether a new playback keeps the repeat mode of the last one.
     */
    public static boolean rememberRepeatState() {
        return Settings.REMEMBER_REPEAT_STATE.get();
    }
}
