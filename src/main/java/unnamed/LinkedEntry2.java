/*
 * Holds one key and value as a read-only map entry with public next and previous links to other
 * entries and a removable flag. Equality compares key and value using null-tolerant checks. The
 * hash code calls hashCode on both, so an entry with a null key or value throws there. setValue
 * never changes the value and returns what SharedHelpers.throwReadOnlyThird returns.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

final class LinkedEntry2 implements Map.Entry, KMappedMarker {
    /**
     * No method of this class reads or writes the links or the flag.
     */
    public LinkedEntry2 next;
    public LinkedEntry2 previous;
    public boolean removable;
    private final Object key;
    public final Object value;

    public LinkedEntry2(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkedEntry2) {
            LinkedEntry2 that = (LinkedEntry2) obj;
            if (Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.value, that.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 2 and a value hash of 5 give 2 * 31 + 5 = 67.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        return SharedHelpers.throwReadOnlyThird();
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
