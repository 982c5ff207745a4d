package unnamed;

/**
 * Used to track the current tracking status of PlaybackTracker.
 */
public enum LoggedState {
    NEW,
    LOGGED_NEW_SCREEN,
    LOGGED_ATTACH_PLAYER,
    LOGGED_ATTACH_WATCH_NEXT;

    private LoggedState() {}

    /**
     * Compares declaration order, so the order of the constants defines progress.
     */
    public final boolean isAtLeast(LoggedState another) {
        return this.ordinal() >= another.ordinal();
    }
}
