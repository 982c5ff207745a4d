package unnamed;

import java.time.Duration;

/** Maps a frame timestamp to another duration. */
public interface FrameTimeMapper {
  /**
   * TimedFrameQueue maps a frame's timestamp with this before comparing it to the playback
   * position.
   */
  public Duration mapDuration(Duration duration);
}
