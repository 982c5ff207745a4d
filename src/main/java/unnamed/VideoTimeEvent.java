package unnamed;

/**
 * A player time update, posted while a video plays: the playback position, how far it is
 * buffered, a secondary position (0 where an ad's time is rebased), the duration, the seekable
 * window (whose end is the live edge), the wall-clock time, whether the video is live, and the
 * id of the video it is about (the trace key of its handlers).
 */
public final class VideoTimeEvent {
    public final long positionMs;
    public final long bufferedPositionMs;
    public final long secondaryPositionMs;
    public final long durationMs;
    public final long seekableStartMs;
    public final long seekableEndMs;
    public final long wallClockMs;
    public final boolean isLive;
    public final String videoId;

    public VideoTimeEvent(long positionMs, long bufferedPositionMs, long secondaryPositionMs, long durationMs,
            long seekableStartMs, long seekableEndMs, long wallClockMs, boolean isLive, String videoId) {
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.secondaryPositionMs = secondaryPositionMs;
        this.durationMs = durationMs;
        this.seekableStartMs = seekableStartMs;
        this.seekableEndMs = seekableEndMs;
        this.wallClockMs = wallClockMs;
        this.isLive = isLive;
        this.videoId = videoId;
    }
}
