/*
 * Holds an optional maximum check-in time in seconds for playlists and compares by that value
 * alone.
 */
package unnamed;

import java.util.Optional;

public final class PlaylistSyncResult {
    public final Optional maxCheckInSeconds;

    public PlaylistSyncResult(Optional maxCheckInSeconds) {
        this.maxCheckInSeconds = maxCheckInSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (other instanceof PlaylistSyncResult) {
            PlaylistSyncResult otherResult = (PlaylistSyncResult)other;
            result = maxCheckInSeconds.equals(otherResult.maxCheckInSeconds);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Xor with 1000003 uses the same mixing constant as the other sync value classes.
        return maxCheckInSeconds.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        // The text labels the field maxCheckInSecondsForPlaylists rather than using its field
        // name.
        return "PlaylistSyncResult{maxCheckInSecondsForPlaylists=" + maxCheckInSeconds.toString() + "}";
    }

    public PlaylistSyncResult() {
        throw null;
    }
}
