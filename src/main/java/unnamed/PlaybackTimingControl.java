package unnamed;

import java.time.Duration;

/**
 * A renderer in the composition's graph: it gives the frame step for a playback time, keeps a
 * playback position, reports how far ahead it has buffered, and is closed when the graph is torn
 * down.
 */
public interface PlaybackTimingControl extends AutoCloseable {
    /** The step to render at this time. */
    RenderFrame createSegment(Duration time);

    /** The step at this time as the renderer's trimmed output. */
    RenderFrame createTrimmedSegment(Duration time);

    Duration getBufferDuration();

    Duration getPlaybackDuration();

    void setPlaybackDuration(Duration duration);
}
