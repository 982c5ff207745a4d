/*
 * Immutable value that pairs a Deferred result with a flag saying whether the result was
 * coalesced. Equality, hashing and the text form all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;

public final class CoalescedResponse {
    public final Deferred response;
    public final boolean isCoalesced;

    public CoalescedResponse(Deferred response, boolean isCoalesced) {
        this.response = response;
        this.isCoalesced = isCoalesced;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof CoalescedResponse) {
                CoalescedResponse that = (CoalescedResponse)other;
                // The two Deferred objects are compared with their own equals, so two wrappers
                // match only when that holds and the flags are also the same.
                if (Intrinsics.areEqual(this.response, that.response) && this.isCoalesced == that.isCoalesced) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public int hashCode() {
        int responseHash = this.response.hashCode();
        int flagHash = Boolean.hashCode(this.isCoalesced);
        // Example: a response hash of 10 with a true flag gives 10 * 31 + 1231 = 1541, since
        // Boolean.hashCode(true) is 1231.
        return responseHash * 31 + flagHash;
    }

    public String toString() {
        return "CoalescedResponse(response=" + this.response + ", isCoalesced=" + this.isCoalesced + ")";
    }
}
