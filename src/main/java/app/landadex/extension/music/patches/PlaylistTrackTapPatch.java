package app.landadex.extension.music.patches;

/**
 * Commands of tapped playlist tracks, before the album songs rewrite sees them.
 */
@SuppressWarnings("unused")
public final class PlaylistTrackTapPatch {
    private PlaylistTrackTapPatch() {
    }

    /**
     * Injection point: every routed command.
     *
     * @return The command to route: the app's own.
     */
    public static Object overrideCommand(Object command) {
        return command;
    }
}
