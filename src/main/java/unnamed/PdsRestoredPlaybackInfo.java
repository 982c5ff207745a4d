/*
 * Immutable value record of a video id, a start position in seconds and a client timestamp in
 * milliseconds. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PdsRestoredPlaybackInfo {
    public final String videoId;
    public final long startPositionSeconds;
    public final long lastUpdatedClientTimestampMs;

    public PdsRestoredPlaybackInfo(String videoId, long startPositionSeconds, long lastUpdatedClientTimestampMs) {
        // Throws NullPointerException on a null id, which lets hashCode call videoId.hashCode
        // without a check.
        videoId.getClass();
        this.videoId = videoId;
        this.startPositionSeconds = startPositionSeconds;
        this.lastUpdatedClientTimestampMs = lastUpdatedClientTimestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true. Otherwise, another instance matches only when all three
        // fields are equal.
        if (this != obj) {
            if (obj instanceof PdsRestoredPlaybackInfo) {
                PdsRestoredPlaybackInfo other = (PdsRestoredPlaybackInfo) obj;
                if (Intrinsics.areEqual(this.videoId, other.videoId) && this.startPositionSeconds == other.startPositionSeconds && this.lastUpdatedClientTimestampMs == other.lastUpdatedClientTimestampMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with the usual multiplier of 31, so instances that are
        // equal under equals hash alike.
        return (((this.videoId.hashCode() * 31) + SharedHelpers.hashLong(this.startPositionSeconds)) * 31) + SharedHelpers.hashLong(this.lastUpdatedClientTimestampMs);
    }

    @Override
    public final String toString() {
        return "PdsRestoredPlaybackInfo(videoId=" + this.videoId + ", startPositionSeconds=" + this.startPositionSeconds + ", lastUpdatedClientTimestampMs=" + this.lastUpdatedClientTimestampMs + ')';
    }
}
