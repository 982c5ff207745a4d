package unnamed;

import java.time.Duration;
import java.util.List;

/**
 * A timeline item: a clip (TimedClip) or a segment (Segment2). ClipDiff compares two of them by
 * their enabled flag, start and end time and effects.
 */
public interface Item3 {
    Duration getStartTime();

    Duration getDuration();

    List getEffects();

    boolean isEnabled();

    /**
     * The start plus the duration, as Segment2.getEndTime and TimedClip.getTotalDuration give it.
     */
    default Duration getEndTime() {
        return getStartTime().plus(getDuration());
    }
}
