/*
 * Wraps an EffectNode with a UUID and two durations, and answers the Item3 queries for start,
 * duration, effects and enabled state by reading those fields or delegating to the content. The
 * duration setters pass their input through MediaUtils2.truncateToMicros before storing it. copy
 * and clone both go through the copy constructor, which copies the content but keeps the same
 * UUID.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import java.util.UUID;

/**
 * Clip with two separate durations: getStartTime returns baseDuration, getDuration returns
 * extraDuration, and getTotalDuration adds them.
 */
public class TimedClip implements Cloneable, Item3 {
    public final EffectNode content;
    public final UUID uuid;
    public Duration baseDuration = Duration.ZERO;
    public Duration extraDuration = Duration.ZERO;

    static {
        ClassLogger.forClass(TimedClip.class);
    }

    public TimedClip(EffectNode content, UUID uuid) {
        this.content = content;
        this.uuid = uuid;
    }

    public TimedClip(ClipSpec spec) {
        // The content is a new BasicEffect, and the UUID comes from the spec.
        this(new BasicEffect(), spec.uuid);

        boolean primaryFlag = spec.primaryFlag;
        boolean secondaryFlag = spec.secondaryFlag;
    }

    protected TimedClip(TimedClip other) {
        uuid = other.uuid;
        baseDuration = other.baseDuration;
        extraDuration = other.extraDuration;
        // The content is copied through its copy method while the UUID is kept, so a copy edits
        // its own content but keeps the original's UUID.
        content = other.content.copy();
    }

    public final Duration getTotalDuration() {
        // Both fields start at zero, so the total is zero until a setter runs; e.g. a 2 s base and
        // a 3 s extra give 5 s.
        return baseDuration.plus(extraDuration);
    }

    public TimedClip copy() {
        return new TimedClip(this);
    }

    @Override
    public Object clone() {
        // Delegates to copy, so a subclass that overrides copy gets matching clones.
        return copy();
    }

    public final void setExtraDuration(Duration duration) {
        extraDuration = MediaUtils2.truncateToMicros(duration);
    }

    public final void setBaseDuration(Duration duration) {
        baseDuration = MediaUtils2.truncateToMicros(duration);
    }

    @Override
    public final Duration getStartTime() {
        return baseDuration;
    }

    @Override
    public final List getEffects() {
        return content.getEffects();
    }

    @Override
    public final boolean isEnabled() {
        return content.enabled;
    }

    @Override
    public final Duration getDuration() {
        return extraDuration;
    }
}
