/*
 * Network event reporting a request completion together with the handle of the network it belongs
 * to; value equality over both fields makes identical reports compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedEvent implements NetworkEvent {
    public final RequestCompletion completion;
    private final long networkHandle;

    public FinishedEvent(RequestCompletion completion, long networkHandle) {
        this.completion = completion;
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
        if (!(obj instanceof FinishedEvent)) {
            return false;
        }
        FinishedEvent finishedEvent = (FinishedEvent) obj;
        return Intrinsics.areEqual(this.completion, finishedEvent.completion) && this.networkHandle == finishedEvent.networkHandle;
    }

    @Override
    public final int hashCode() {
        // completion is dereferenced without a check, so hashing needs a non-null completion,
        // while equals accepts null.
        return (this.completion.hashCode() * 31) + Long.hashCode(this.networkHandle);
    }

    @Override
    public final String toString() {
        return "Finished(completion=" + this.completion + ", networkHandle=" + this.networkHandle + ")";
    }
}
