/*
 * Compares two optional compositions in three steps. Each composition is turned into a schedule
 * state, settings are parsed from that state's entries, and three flags are derived once in the
 * constructor. Equality and hashing depend only on the two compositions, since every other field
 * is computed from them.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

/** Difference between a previous and a current composition. */
public final class CompositionDiff {
    private final Composition previousComposition;
    public final Composition currentComposition;

    public final ScheduleEvent previousState;
    public final ScheduleEvent currentState;
    public final Session3 previousSettings;
    public final Session3 currentSettings;

    /** True when exactly one side has no state. */
    public final boolean hasMissingSide;

    /** True when flag 0x2 is set in the previous settings but not in the current settings. */
    public final boolean isUpgrade;

    /** True when one side has no state, or the start, end or anchor of the two states differ. */
    public final boolean differs;

    public CompositionDiff(Composition previousComposition, Composition currentComposition) {
        this.previousComposition = previousComposition;
        this.currentComposition = currentComposition;
        // A null composition gives a null state, and a state without entries gives null settings.
        this.previousState = previousComposition != null ? SpanUtils.toState(previousComposition) : null;
        this.currentState = currentComposition != null ? SpanUtils.toState(currentComposition) : null;
        EntryList entries;
        this.previousSettings = previousState != null && (entries = previousState.entries) != null
                ? (Session3) SpanUtils.parseFrom(entries, Session3.parser) : null;
        entries = currentState != null ? currentState.entries : null;
        this.currentSettings = entries != null ? (Session3) SpanUtils.parseFrom(entries, Session3.parser) : null;

        // Exclusive-or of the two null tests: previous null with current present gives true, while
        // both null or both present gives false.
        this.hasMissingSide = (previousState == null ? currentState != null : currentState == null);
        // Example: previous flags 0x3 and current flags 0x1 give true; if either settings object
        // is missing, the result is false.
        this.isUpgrade = (previousSettings != null
                && (previousSettings.flags & 0x2) != 0
                && currentSettings != null
                && (currentSettings.flags & 0x2) == 0);

        if (hasMissingSide) {
            this.differs = true;
        } else if (previousState == null || currentState == null) {
            this.differs = false;
        } else {
            // A null position is replaced by Position.defaultInstance before comparing, so an
            // unset position and an explicit default one compare equal.
            boolean startDiff = !Intrinsics.areEqual(previousState.start == null ? Position.defaultInstance : previousState.start, currentState.start == null ? Position.defaultInstance : currentState.start);
            boolean endDiff = !Intrinsics.areEqual(previousState.end == null ? Position.defaultInstance : previousState.end, currentState.end == null ? Position.defaultInstance : currentState.end);
            boolean anchorDiff = !Intrinsics.areEqual(previousState.anchor == null ? Position.defaultInstance : previousState.anchor, currentState.anchor == null ? Position.defaultInstance : currentState.anchor);
            this.differs = startDiff || endDiff || anchorDiff;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompositionDiff)) return false;
        CompositionDiff diff = (CompositionDiff) other;
        return Intrinsics.areEqual(previousComposition, diff.previousComposition)
                && Intrinsics.areEqual(currentComposition, diff.currentComposition);
    }

    @Override
    public int hashCode() {
        // A null composition hashes as 0; for example, both null gives 0.
        int h = previousComposition == null ? 0 : previousComposition.hashCode();
        return h * 31 + (currentComposition == null ? 0 : currentComposition.hashCode());
    }

    @Override
    public String toString() {
        return "CompositionDiff(previousComposition=" + previousComposition
                + ", currentComposition=" + currentComposition + ")";
    }
}
