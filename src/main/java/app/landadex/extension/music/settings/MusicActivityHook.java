package app.landadex.extension.music.settings;

/**
 * Hooks that the app's activities call.
 */
@SuppressWarnings("unused")
public final class MusicActivityHook {
    private MusicActivityHook() {
    }

    /**
     * Injection point for the app's bold icons flag.
     *
     * @param original The value of the server flag.
     * @return Whether bold icons are used. The extension has no setting for them, so the server
     *         flag decides.
     */
    public static boolean useBoldIcons(boolean original) {
        return original;
    }
}
