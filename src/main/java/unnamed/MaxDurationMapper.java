package unnamed;

import java.time.Duration;

/** Maps every duration to the largest representable duration. */
public final class MaxDurationMapper implements FrameTimeMapper {

  @Override
  public Duration mapDuration(Duration timestamp) {
    // This is the largest Duration, so a mapped time is never earlier than any real timestamp.
    return Duration.ofSeconds(Long.MAX_VALUE);
  }
}
