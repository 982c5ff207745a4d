/*
 * Holds a cpn, a playing flag and an elapsed time in milliseconds as an immutable value. equals
 * and hashCode cover all three fields, so distinctUntilChanged in PlaybackWatcher drops
 * consecutive states whose fields all match. The no-argument constructor gives ("", false, 0), the
 * same state PlaybackWatcher seeds its scan with.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerStateInfo {
    public final String cpn;
    public final boolean isPlaying;
    public final long elapsedTimeMillis;

    public VideoPlayerStateInfo(String cpn, boolean isPlaying, long elapsedTimeMillis) {
        this.cpn = cpn;
        this.isPlaying = isPlaying;
        this.elapsedTimeMillis = elapsedTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof VideoPlayerStateInfo) {
                VideoPlayerStateInfo videoPlayerStateInfo = (VideoPlayerStateInfo) obj;
                // Two instances are equal only when cpn, isPlaying and elapsedTimeMillis all
                // match; any other object type is unequal.
                if (Intrinsics.areEqual(this.cpn, videoPlayerStateInfo.cpn) && this.isPlaying == videoPlayerStateInfo.isPlaying && this.elapsedTimeMillis == videoPlayerStateInfo.elapsedTimeMillis) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with multiplier 31 as ((cpn hash * 31) + boolean hash) * 31 +
        // long hash, which matches equals' field set.
        int hashCode = this.cpn.hashCode() * 31;
        long elapsed = this.elapsedTimeMillis;
        return (hashCode + SharedHelpers.hashBoolean(this.isPlaying)) * 31 + SharedHelpers.hashLong(elapsed);
    }

    @Override
    public final String toString() {
        return "VideoPlayerStateAndTimeInfo(cpn=" + this.cpn + ", isPlaying=" + this.isPlaying + ", elapsedTimeMillis=" + this.elapsedTimeMillis + ")";
    }

    /**
     * Defaults are an empty cpn, not playing, and 0 ms.
     */
    public VideoPlayerStateInfo() {
        this("", false, 0L);
    }
}
