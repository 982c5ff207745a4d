/*
 * Extends the dav1d-based AV1 renderer with a realtime gate in aq: it returns false when the
 * output time is invalid, or when more than droppedFrameThresholdUs has passed since the last
 * false, and true otherwise. G restarts that gate's clock, and K tags the current video session's
 * logger with this decoder's track info.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.decoder.av1.Libdav1dVideoRenderer;
import androidx.media3.exoplayer.ExoPlaybackException;

final class AV1VideoRenderer extends Libdav1dVideoRenderer {
    private final long droppedFrameThresholdUs;
    private final CrossfadeSession playback;
    /**
     * Realtime of the most recent call to aq that returned false; G sets it back to zero.
     */
    private long lastSkipTimeUs;

    public AV1VideoRenderer(Handler handler, VideoOutput output, int width, int height, int j, int k, boolean usePlanarYuv, int maxDroppedFramesToNotify, CrossfadeSession playback, long droppedFrameThresholdUs) {
        super(5000L, handler, output, 10, width, height, j, k, usePlanarYuv, maxDroppedFramesToNotify);
        NoOpListener listener = NoOpListener.INSTANCE;
        this.playback = playback;
        this.droppedFrameThresholdUs = droppedFrameThresholdUs;
    }

    @Override
    protected final void G(long positionUs, boolean joining, boolean reset) throws ExoPlaybackException {
        super.G(positionUs, joining, reset);
        this.lastSkipTimeUs = 0L;
    }

    @Override
    public final void K() {
        super.K();
        PlaybackSession4 session = this.playback.currentVideo;
        if (session != null) {
            session.logger.setTrackInfo(TrackInfo7.fromDecoder("video/av01", true, "Libdav1dVideoRenderer"));
        }
    }

    @Override
    protected final boolean aq(long outputTimeUs, long realtimeUs) {
        // Example with a threshold of 100000: lastSkipTimeUs 0 and realtimeUs 150000 return false
        // and store 150000, so a call at 200000 returns true if outputTimeUs is valid. A threshold
        // of zero or less turns only the time test off.
        if ((this.droppedFrameThresholdUs > 0L && realtimeUs - this.lastSkipTimeUs > this.droppedFrameThresholdUs) || !TimeUtil.isValidTimeUs(outputTimeUs)) {
            this.lastSkipTimeUs = realtimeUs;
            return false;
        }
        return true;
    }
}
