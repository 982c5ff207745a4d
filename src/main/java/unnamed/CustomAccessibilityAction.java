/*
 * Pairs a text label with a Kotlin no-argument function and gives the pair value equality, so
 * instances can be compared, hashed and printed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CustomAccessibilityAction {

    private final String label;

    private final Function0 action;

    public CustomAccessibilityAction(String label, Function0 function0) {
        this.label = label;
        this.action = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Labels compare by content through Intrinsics.areEqual, but actions compare by reference,
        // so two separate lambdas with identical bodies are unequal.
        return (obj instanceof CustomAccessibilityAction) && Intrinsics.areEqual(this.label, ((CustomAccessibilityAction) obj).label) && this.action == ((CustomAccessibilityAction) obj).action;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes so equal instances hash alike.
        return (this.label.hashCode() * 31) + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
