/*
 * Wraps a response id string as a value type: two ids are equal when their strings are equal, and
 * hashing and printing both use that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseId {
    private final String value;

    public ResponseId(String value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        return (other instanceof ResponseId) && Intrinsics.areEqual((Object) this.value, (Object) ((ResponseId) other).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "ResponseId(value=" + this.value + ")";
    }
}
