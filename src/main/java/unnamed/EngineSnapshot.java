/*
 * Immutable value type grouping request counters, failure and success streaks, a bandwidth
 * estimate, a pruned-request count and an optional triggering request. equals, hashCode and
 * toString each cover every field, so two snapshots with the same readings compare equal and hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EngineSnapshot {
    public final int consecutiveFailures;
    public final int consecutiveSuccesses;
    public final long estimatedBandwidthBps;
    public final int inFlightCount;
    public final int staleRequestsPruned;
    public final int stallableInFlightCount;
    /**
     * May be null; both equals and hashCode handle that case.
     */
    public final TriggeringRequest triggeringRequest;

    public EngineSnapshot(int inFlightCount, int stallableInFlightCount, int consecutiveFailures, int consecutiveSuccesses, long estimatedBandwidthBps, int staleRequestsPruned, TriggeringRequest triggeringRequest) {
        this.inFlightCount = inFlightCount;
        this.stallableInFlightCount = stallableInFlightCount;
        this.consecutiveFailures = consecutiveFailures;
        this.consecutiveSuccesses = consecutiveSuccesses;
        this.estimatedBandwidthBps = estimatedBandwidthBps;
        this.staleRequestsPruned = staleRequestsPruned;
        this.triggeringRequest = triggeringRequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EngineSnapshot)) {
            return false;
        }
        EngineSnapshot engineSnapshot = (EngineSnapshot) other;
        // Compares the primitive fields first and checks the nullable request last, with a
        // null-aware comparison.
        return this.inFlightCount == engineSnapshot.inFlightCount && this.stallableInFlightCount == engineSnapshot.stallableInFlightCount && this.consecutiveFailures == engineSnapshot.consecutiveFailures && this.consecutiveSuccesses == engineSnapshot.consecutiveSuccesses && this.estimatedBandwidthBps == engineSnapshot.estimatedBandwidthBps && this.staleRequestsPruned == engineSnapshot.staleRequestsPruned && Intrinsics.areEqual(this.triggeringRequest, engineSnapshot.triggeringRequest);
    }

    @Override
    public final int hashCode() {
        TriggeringRequest triggeringRequest = this.triggeringRequest;
        int triggeringHash = triggeringRequest == null ? 0 : triggeringRequest.hashCode();
        // Folds the fields with multiplier 31 in constructor order, and a null request contributes
        // 0; for example, all counts and bandwidth at 0 with a null request give a hash of 0.
        return (((((this.inFlightCount * 31 + this.stallableInFlightCount) * 31 + this.consecutiveFailures) * 31 + this.consecutiveSuccesses) * 31 + Long.hashCode(this.estimatedBandwidthBps)) * 31 + this.staleRequestsPruned) * 31 + triggeringHash;
    }

    @Override
    public final String toString() {
        return "EngineSnapshot(inFlightCount=" + this.inFlightCount + ", stallableInFlightCount=" + this.stallableInFlightCount + ", consecutiveFailures=" + this.consecutiveFailures + ", consecutiveSuccesses=" + this.consecutiveSuccesses + ", estimatedBandwidthBps=" + this.estimatedBandwidthBps + ", staleRequestsPruned=" + this.staleRequestsPruned + ", triggeringRequest=" + this.triggeringRequest + ")";
    }
}
