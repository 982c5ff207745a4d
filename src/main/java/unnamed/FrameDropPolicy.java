/*
 * Frame timing rules for video release: frames are never ignored, and forced release defers to a
 * shared helper.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

final class FrameDropPolicy implements VideoFrameReleaseControl.FrameTimingEvaluator {
    @Override // unnamed.ckk
    public final boolean shouldForceReleaseFrame(long earlyUs, long elapsedUs) {
        return SharedHelpers.isEarlyTimestampRange(earlyUs, elapsedUs);
    }

    @Override // unnamed.ckk
    public final boolean shouldIgnoreFrame(long earlyUs, long positionUs, long elapsedRealtimeUs, boolean isLastFrame, boolean joining) {
        return false;
    }

    @Override // unnamed.ckk
    public final boolean shouldDropFrame(long earlyUs, long elapsedUs, boolean isLastFrame) {
        // Late frames have negative earlyUs; -30001 drops a frame and -30000 keeps it, and the
        // last frame is always kept.
        return earlyUs < -30000 && !isLastFrame;
    }
}
