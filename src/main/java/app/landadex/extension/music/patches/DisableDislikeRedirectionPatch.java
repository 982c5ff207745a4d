package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;

@SuppressWarnings("unused")
public final class DisableDislikeRedirectionPatch {
    private DisableDislikeRedirectionPatch() {
    }

    /**
     * Injection point.
     *
     * @return Whether disliking a track keeps playing it instead of skipping to the next one.
     */
    public static boolean disableDislikeRedirection() {
        return Settings.DISABLE_DISLIKE_REDIRECTION.get();
    }
}
