/*
 * Base timeline item holding an enabled flag, start time, duration, an ordered list of effects and
 * an id. Subclasses implement copy, and clone routes through it. Each subclass's copy constructor
 * chains up to the copy constructor here, which keeps the same id, so a copy stands for the same
 * item. Effects are changed only through addEffect, removeEffect and clearEffects, because
 * getEffects hands out a read-only view.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public abstract class Segment2 implements Cloneable, Serializable, Item3 {
    public boolean enabled;
    public Duration startTime;
    public Duration duration;
    /**
     * Final list owned by the segment. The copy constructor starts a fresh list and passes each of
     * the source's entries to a SwitchingConsumer8 built on this segment.
     */
    public final List effects;
    public final UUID id;

    static {
        ClassLogger.forClass(Segment2.class);
    }

    protected Segment2() {
        this.effects = new ArrayList();
        this.enabled = true;
        this.startTime = Duration.ZERO;
        this.duration = Duration.ZERO;
        this.id = UUID.randomUUID();
    }

    /**
     * Lets a caller supply the id instead of a random one.
     */
    protected Segment2(UUID uuid) {
        this.effects = new ArrayList();
        this.enabled = true;
        this.startTime = Duration.ZERO;
        this.duration = Duration.ZERO;
        this.id = uuid;
    }

    protected Segment2(Segment2 segment) {
        this.effects = new ArrayList();
        this.enabled = true;
        this.startTime = Duration.ZERO;
        this.duration = Duration.ZERO;
        // The copy keeps the original's id, so the original and the copy share an identity.
        this.id = segment.id;
        segment.effects.forEach(new SwitchingConsumer8(this, 17));
        this.enabled = segment.enabled;
        this.startTime = segment.startTime;
        this.duration = segment.duration;
    }

    public abstract Segment2 copy();

    @Override
    public Object clone() {
        Segment2 segment = copy();
        return segment;
    }

    @Override
    public final Duration getStartTime() {
        Duration duration = this.startTime;
        return duration;
    }

    @Override
    public final List getEffects() {
        // Read-only view backed by the live list. Later addEffect calls show through it, but
        // callers cannot modify the list through it.
        List unmodifiableList = java.util.Collections.unmodifiableList(this.effects);
        return unmodifiableList;
    }

    @Override
    public final boolean isEnabled() {
        boolean z = this.enabled;
        return z;
    }

    @Override
    public Duration getDuration() {
        Duration duration = this.duration;
        return duration;
    }

    public final Duration getEndTime() {
        // Example: a start of 2 s and a duration of 3 s give an end of 5 s. Duration.plus throws
        // ArithmeticException if the sum overflows.
        Duration plus = this.startTime.plus(this.duration);
        return plus;
    }

    public final void addEffect(Effect2 effect) {
        this.effects.add(effect);
    }

    public final void clearEffects() {
        this.effects.clear();
    }

    @Override
    public String toString() {
        Optional hash;
        Locale locale = Locale.US;
        UUID uuid = this.id;
        Boolean valueOf = Boolean.valueOf(this.enabled);
        Duration duration = this.startTime;
        Duration duration2 = this.duration;
        // The Optional is built from null, so it is empty and the hash slot always prints -1.
        Optional ofNullable = Optional.ofNullable(null);
        if (true == ofNullable.isPresent()) {
            hash = Optional.ofNullable(Integer.valueOf(((IngredientValidationResult) ofNullable.get()).hashCode()));
        } else {
            hash = ofNullable;
        }
        String format = String.format(locale, "Segment{id: %s, enabled: %s, startTime: %s, duration: %s, c2paIngredientValidationResultHash: %s, effects: %s}", new Object[]{uuid, valueOf, duration, duration2, hash.orElse(-1), this.effects});
        return format;
    }

    public final void removeEffect(Effect2 effect) {
        // Removes the first element equal to the argument; an absent effect leaves the list
        // unchanged.
        this.effects.remove(effect);
    }

    public final void setDuration(Duration duration) {
        // The value passes through MediaUtils2.truncateToMicros before it is stored. setStartTime
        // does the same, while the constructors assign Duration.ZERO directly.
        this.duration = MediaUtils2.truncateToMicros(duration);
    }

    public final void setStartTime(Duration duration) {
        this.startTime = MediaUtils2.truncateToMicros(duration);
    }
}
