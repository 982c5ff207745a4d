/*
 * Value object describing a crossfade by how long the outgoing and incoming items overlap,
 * compared and hashed by that Duration alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;

public final class CrossfadeTransition {
    public final Duration overlapDuration;

    public CrossfadeTransition(Duration duration) {
        this.overlapDuration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CrossfadeTransition) {
            CrossfadeTransition other = (CrossfadeTransition) o;
            // Kotlin's Intrinsics.areEqual is null-safe, so two null durations compare equal here,
            // while hashCode throws on a null duration.
            return Intrinsics.areEqual(this.overlapDuration, other.overlapDuration);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.overlapDuration.hashCode();
    }

    @Override
    public final String toString() {
        return "CrossfadeTransition(overlapDuration=" + this.overlapDuration + ")";
    }
}
