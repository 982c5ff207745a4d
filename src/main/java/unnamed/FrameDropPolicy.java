package unnamed;

final class FrameDropPolicy implements ckk {
    @Override // unnamed.ckk
    public final boolean bg(long earlyUs, long elapsedUs) {
        return SharedHelpers.isEarlyTimestampRange(earlyUs, elapsedUs);
    }

    /**
     * Always false, whatever the arguments.
     */
    @Override // unnamed.ckk
    public final boolean bh(long earlyUs, long positionUs, long elapsedRealtimeUs, boolean isLastFrame, boolean joining) {
        return false;
    }

    /**
     * True when earlyUs is below -30000, meaning more than 30 ms behind, unless the frame is the
     * last one.
     */
    @Override // unnamed.ckk
    public final boolean be(long earlyUs, long elapsedUs, boolean isLastFrame) {
        return earlyUs < -30000 && !isLastFrame;
    }
}
