package unnamed;

import java.time.Duration;

/**
 * The seek settings of the double tap to seek overlay: how far one tap seeks.
 */
public interface SeekController {
    Duration getStepDuration();
}
