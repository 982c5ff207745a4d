/*
 * Immutable event naming a key and the pin state it was set to. Two events are equal when both
 * fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PinStateChange {

    public final String pinStatusEntityKey;

    public final boolean isPinned;

    public PinStateChange(String str, boolean z) {
        this.pinStatusEntityKey = str;
        this.isPinned = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinStateChange)) {
            return false;
        }
        PinStateChange pinStateChange = (PinStateChange) obj;
        return Intrinsics.areEqual(this.pinStatusEntityKey, pinStateChange.pinStatusEntityKey) && this.isPinned == pinStateChange.isPinned;
    }

    @Override
    public final int hashCode() {
        // 31 times the key's hash plus the flag's hash. A null key throws here, although equals
        // accepts it.
        return (31 * this.pinStatusEntityKey.hashCode()) + SharedHelpers.hashBoolean(this.isPinned);
    }

    @Override
    public final String toString() {
        return "PinStateChange(pinStatusEntityKey=" + this.pinStatusEntityKey + ", isPinned=" + this.isPinned + ")";
    }
}
