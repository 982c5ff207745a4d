/*
 * Abstract accessors for a clip's label, start time, duration and optional start and end
 * overrides, with no behaviour of its own.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

public abstract class ClipTiming {
    public abstract Optional getEndOverride();

    public abstract String getLabel();

    public abstract Optional getStartOverride();

    public abstract Duration getStartTime();

    public abstract Duration getDuration();
}
