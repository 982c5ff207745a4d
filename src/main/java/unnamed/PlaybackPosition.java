/*
 * Immutable value that pairs a video's length with the last playback position, both in seconds;
 * equality and hashing use both fields.
 */
package unnamed;

public final class PlaybackPosition {
    public final long videoLengthSeconds;
    public final long lastPlaybackPositionSeconds;

    public PlaybackPosition(long videoLengthSeconds, long lastPlaybackPositionSeconds) {
        this.videoLengthSeconds = videoLengthSeconds;
        this.lastPlaybackPositionSeconds = lastPlaybackPositionSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof PlaybackPosition && videoLengthSeconds == ((PlaybackPosition) obj).videoLengthSeconds && lastPlaybackPositionSeconds == ((PlaybackPosition) obj).lastPlaybackPositionSeconds);
    }

    @Override
    public final int hashCode() {
        long lastPosition = this.lastPlaybackPositionSeconds;
        long videoLength = this.videoLengthSeconds;
        // Each long is folded to an int by XORing its high and low halves and is mixed in with
        // 1000003. For example, length 0 and position 0 give (1000003 * 1000003) ^ 0, which wraps
        // past the int range.
        return (((int) ((videoLength >>> 32) ^ videoLength) ^ 1000003) * 1000003) ^
                (int) ((lastPosition >>> 32) ^ lastPosition);
    }

    @Override
    public final String toString() {
        return "VideoLengthAndLastPlaybackPosition{videoLengthSeconds=" + this.videoLengthSeconds + ", lastPlaybackPositionSeconds=" + this.lastPlaybackPositionSeconds + "}";
    }

    // Not meant to be called.
    public PlaybackPosition() {
        // Throwing null raises a NullPointerException, so this constructor never yields an
        // instance.
        throw null;
    }
}
