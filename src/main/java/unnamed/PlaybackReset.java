/*
 * Event with no data. INSTANCE is the shared value, equals accepts any PlaybackReset, and hashCode
 * and toString return constants, so all instances compare and hash alike.
 */
package unnamed;

public final class PlaybackReset implements WatchPlaybackEvent {
    public static final PlaybackReset INSTANCE;

    static {
        PlaybackReset playbackReset = new PlaybackReset(0);
        INSTANCE = playbackReset;
    }

    private PlaybackReset() {}

    public PlaybackReset(int i) {}

    @Override
    public final boolean equals(Object other) {
        if (this != other) return (other instanceof PlaybackReset);
        return true;
    }

    @Override
    public final int hashCode() {
        return -1082015028;
    }

    @Override
    public final String toString() {
        return "PlaybackReset";
    }
}
