/*
 * Bundles the audio controller, the composition manager and a CompositionHistoryController that
 * may be null into one immutable value. Equality compares all three null-safely. Hashing requires
 * the first two to be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InitializedState2 {
    public final MediaUtil2 audioController;
    public final EditSessionRepository compositionManager;
    public final CompositionHistoryController compositionHistoryController;

    public InitializedState2(final MediaUtil2 audioController, final EditSessionRepository compositionManager, final CompositionHistoryController compositionHistoryController) {
        this.audioController = audioController;
        this.compositionManager = compositionManager;
        this.compositionHistoryController = compositionHistoryController;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof InitializedState2) {
                final InitializedState2 initializedState2 = (InitializedState2)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
                // a null history controller on both sides still compares equal.
                if (!Intrinsics.areEqual(this.audioController, initializedState2.audioController) || !Intrinsics.areEqual(this.compositionManager, initializedState2.compositionManager) || !Intrinsics.areEqual(this.compositionHistoryController, initializedState2.compositionHistoryController)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.audioController.hashCode();
        final int hashCode2 = this.compositionManager.hashCode();
        final CompositionHistoryController compositionHistoryController = this.compositionHistoryController;
        // This is the standard 31-based combination: with hashes 1 and 2 and a null history
        // controller, the result is (1*31 + 2)*31 + 0 = 1023. A null audioController or
        // compositionManager throws NullPointerException here.
        return (hashCode * 31 + hashCode2) * 31 + ((compositionHistoryController == null) ? 0 : compositionHistoryController.hashCode());
    }

    @Override
    public final String toString() {
        final MediaUtil2 audioController = this.audioController;
        final EditSessionRepository compositionManager = this.compositionManager;
        final CompositionHistoryController compositionHistoryController = this.compositionHistoryController;
        final StringBuilder sb = new StringBuilder();
        // The printed label is InitializedState rather than the class name. Appending an Object
        // prints null for a null history controller instead of failing.
        sb.append("InitializedState(audioController=");
        sb.append(audioController);
        sb.append(", compositionManager=");
        sb.append(compositionManager);
        sb.append(", compositionHistoryController=");
        sb.append(compositionHistoryController);
        sb.append(")");
        return sb.toString();
    }
}
