/*
 * A value holder pairing two Optionals: equals() compares both, and hashCode() mixes them with the
 * constant 1000003, so equal pairs hash alike.
 */
package unnamed;

import java.util.Optional;

public final class RequestContinuationOptions {
    public final Optional continuationData;
    public final Optional formData;

    public RequestContinuationOptions(Optional optional, Optional optional2) {
        this.continuationData = optional;
        this.formData = optional2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // A reference to the same object returns true at once. Otherwise the other object must be
        // of this class with both Optionals equal.
        if (obj != this) {
            if (obj instanceof RequestContinuationOptions) {
                RequestContinuationOptions other = (RequestContinuationOptions) obj;
                if (this.continuationData.equals(other.continuationData) && this.formData.equals(other.formData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The first hash is XORed with 1000003, multiplied by 1000003 with int wraparound, then
        // XORed with the second hash. For two empty Optionals, whose hashes are 0, the result is
        // -721379959.
        return ((this.continuationData.hashCode() ^ 1000003) * 1000003) ^ this.formData.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        Optional optional = this.continuationData;
        Optional optional2 = this.formData;
        return "RequestContinuationOptions{continuationData=" + optional + ", formData=" + optional2 + "}";
    }

    public RequestContinuationOptions() {
        throw null;
    }
}
