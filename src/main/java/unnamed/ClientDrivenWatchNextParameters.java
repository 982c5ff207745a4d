/*
 * Immutable value holder for five optional watch-next request settings. equals, hashCode and
 * toString all cover the same five fields. Each field is a java.util.Optional, and an absent
 * setting is Optional.empty() rather than null. Every field is dereferenced in equals and
 * hashCode, so all five must be non-null.
 */
package unnamed;

import java.util.Optional;

public final class ClientDrivenWatchNextParameters {
    public final Optional formData;
    public final Optional isReloadWatchNextRequest;
    public final Optional priority;
    public final Optional watchInitialContextToken;
    public final Optional watchNextType;

    /**
     * The parameter order is formData, priority, watchNextType, reload flag, then token, which
     * differs from the field declaration order. Callers must follow this signature.
     */
    public ClientDrivenWatchNextParameters(Optional formData, Optional priority, Optional watchNextType, Optional isReloadWatchNextRequest, Optional watchInitialContextToken) {
        this.formData = formData;
        this.priority = priority;
        this.watchNextType = watchNextType;
        this.isReloadWatchNextRequest = isReloadWatchNextRequest;
        this.watchInitialContextToken = watchInitialContextToken;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientDrivenWatchNextParameters) {
            ClientDrivenWatchNextParameters clientDrivenWatchNextParameters = (ClientDrivenWatchNextParameters) obj;
            // Optional.equals compares contents, so two empty Optionals count as equal, and an
            // empty Optional never equals a present one.
            if (this.formData.equals(clientDrivenWatchNextParameters.formData) && this.priority.equals(clientDrivenWatchNextParameters.priority) && this.watchNextType.equals(clientDrivenWatchNextParameters.watchNextType) && this.isReloadWatchNextRequest.equals(clientDrivenWatchNextParameters.isReloadWatchNextRequest) && this.watchInitialContextToken.equals(clientDrivenWatchNextParameters.watchInitialContextToken)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded in constructor order: XOR the running value with a field's hash, then
        // multiply by 1000003. Swapping two fields' values therefore usually changes the hash.
        return ((((((((this.formData.hashCode() ^ 1000003) * 1000003) ^ this.priority.hashCode()) * 1000003) ^ this.watchNextType.hashCode()) * 1000003) ^ this.isReloadWatchNextRequest.hashCode()) * 1000003) ^ this.watchInitialContextToken.hashCode();
    }

    public final String toString() {
        return "ClientDrivenWatchNextParameters{formData=" + String.valueOf(this.formData) + ", priority=" + String.valueOf(this.priority) + ", watchNextType=" + String.valueOf(this.watchNextType) + ", isReloadWatchNextRequest=" + String.valueOf(this.isReloadWatchNextRequest) + ", watchInitialContextToken=" + String.valueOf(this.watchInitialContextToken) + "}";
    }

    public ClientDrivenWatchNextParameters() {
        // `throw null` makes the no-argument constructor always fail with NullPointerException.
        throw null;
    }
}
