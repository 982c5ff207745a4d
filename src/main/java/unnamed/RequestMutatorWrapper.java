/*
 * Value holder around one BitmapCallback, read from command args under request_mutator; equality,
 * hash and text all derive from that callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMutatorWrapper {
    public final BitmapCallback requestMutator;

    public RequestMutatorWrapper(BitmapCallback requestMutator) {
        
        this.requestMutator = requestMutator;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // The same reference is equal at once; otherwise only another wrapper whose callbacks
        // compare equal counts, and two null callbacks count as equal.
        if (this != other) {
            if (other instanceof RequestMutatorWrapper) {
                RequestMutatorWrapper implicitParam = (RequestMutatorWrapper) other;
                if (Intrinsics.areEqual(this.requestMutator, implicitParam.requestMutator)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null callback, unlike equals.
        return this.requestMutator.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestMutatorWrapper(requestMutator=" + this.requestMutator + ")";
    }

}
