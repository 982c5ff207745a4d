/*
 * Immutable record of one quality change: the old and new quality, a numeric trigger, when it
 * happened and an engine snapshot. Equality covers all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkQualityTransition {
    public final NetworkQuality previous;
    public final NetworkQuality current;
    /**
     * 1 is STALL, 2 CONSECUTIVE_FAILURES, 3 LOW_BANDWIDTH and 4 RECOVERED; 0 and any other value
     * print as NETWORK_CHANGED.
     */
    public final int trigger;
    public final EngineSnapshot snapshot;
    private final long uptime;

    public NetworkQualityTransition(NetworkQuality previous, NetworkQuality current, int trigger,
                                    long uptime, EngineSnapshot snapshot) {
        this.previous = previous;
        this.current = current;
        this.trigger = trigger;
        this.uptime = uptime;
        this.snapshot = snapshot;

        // The fields are assigned before these checks, but a null previous or current still throws
        // NullPointerException and no instance is returned.
        previous.getClass();
        current.getClass();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkQualityTransition)) {
            return false;
        }
        NetworkQualityTransition that = (NetworkQualityTransition) other;
        if (!Intrinsics.areEqual(this.previous, that.previous)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.current, that.current)) {
            return false;
        }
        if (this.trigger != that.trigger) {
            return false;
        }
        long unusedNanos = awyx.a_2;
        // The time is compared with SharedHelpers.longsEqual, as in the other duration-valued
        // records here.
        if (!SharedHelpers.longsEqual(this.uptime, that.uptime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snapshot, that.snapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.previous.hashCode() * 31) + this.current.hashCode();
        long unusedNanos = awyx.a_2;
        // Calls snapshot.hashCode directly, so hashing needs a non-null snapshot, while equals
        // accepts null.
        return (((result * 31 + this.trigger) * 31) + SharedHelpers.hashLong(this.uptime)) * 31 + this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        // The time is printed via awyx.h, and trigger 4, for example, appears as RECOVERED.
        String uptimeStr = awyx.h(this.uptime);
        return "NetworkQualityTransition(previous=" + this.previous + ", current=" + this.current + ", trigger=" + (this.trigger != 0
                ? this.trigger != 1
                ? this.trigger != 2
                ? this.trigger != 3
                ? this.trigger != 4
                ? "NETWORK_CHANGED"
                : "RECOVERED"
                : "LOW_BANDWIDTH"
                : "CONSECUTIVE_FAILURES"
                : "STALL"
                : "NETWORK_CHANGED") + ", uptime=" + uptimeStr + ", snapshot=" + this.snapshot + ')';
    }
}
