/*
 * Serves as the renderer's stream clock. It reports either the renderer's reading position or a
 * counter that the renderer sets on position reset and stream offset updates. lastValue records
 * every reported position for the renderer's end check. Playback parameters are fixed at the
 * default, and any other value throws.
 */
package unnamed;
import androidx.media3.exoplayer.BaseRenderer;

final class StreamOffsetClock implements StreamClock {
    private final Renderer playbackClock;
    private final boolean fromPlayer;
    public boolean pendingIncrement = false;
    public long counter = 0;
    /**
     * The starting value is Long.MIN_VALUE + 1, the same marker onPositionReset restores.
     */
    public long lastValue = -9223372036854775807L;

    public StreamOffsetClock(Renderer playbackClock, ExoPlayerConfiguration flags) {
        this.playbackClock = playbackClock;
        this.fromPlayer = flags.enableReadingPositionBasedClock;
    }

    @Override
    public final long getPositionUs() {
        long j;
        // The first read after a reset goes one microsecond past the reset point. Example:
        // onPositionReset(5000) sets counter to 5000 and arms pendingIncrement. The next call
        // makes counter 5001 and returns 5001 (or the reading position + 1), and later calls
        // return 5001 until the counter changes.
        if (this.pendingIncrement) {
            this.pendingIncrement = false;
            long j2 = this.counter + 1;
            this.counter = j2;
            j = this.fromPlayer ? ((BaseRenderer) this.playbackClock).getReadingPositionUs() + 1 : j2;
        } else if (this.fromPlayer) {
            long jJ = ((BaseRenderer) this.playbackClock).getReadingPositionUs();
            // End of source is reported as a fixed large position.
            j = jJ == Long.MIN_VALUE ? 922337203685477580L : jJ;
        } else {
            j = this.counter;
        }
        this.lastValue = j;
        return j;
    }

    @Override
    public final PlaybackParams2 getPlaybackParameters() {
        return PlaybackParams2.DEFAULT;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParams2 playbackParameters) {
        if (!PlaybackParams2.DEFAULT.equals(playbackParameters)) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isSkipSilenceEnabled() {
        return false;
    }
}
