/*
 * Network event reporting a request start and the handle of the network it belongs to; value
 * equality covers both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartedEvent implements NetworkEvent {
    public final RequestStart start;
    private final long networkHandle;

    public StartedEvent(RequestStart actionSpec, long networkHandle) {
        this.start = actionSpec;
        this.networkHandle = networkHandle;
    }

    @Override
    public final long getNetworkHandle() {
        return this.networkHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartedEvent)) {
            return false;
        }
        StartedEvent startedEvent = (StartedEvent) obj;
        return Intrinsics.areEqual(this.start, startedEvent.start) && this.networkHandle == startedEvent.networkHandle;
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences start directly, so it needs a non-null start even though equals
        // accepts null.
        return (this.start.hashCode() * 31) + Long.hashCode(this.networkHandle);
    }

    @Override
    public final String toString() {
        return "Started(start=" + this.start + ", networkHandle=" + this.networkHandle + ")";
    }
}
