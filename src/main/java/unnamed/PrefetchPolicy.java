/*
 * Immutable settings that steer ClientPrefetchController: which neighbours to prefetch, the wrap
 * flag handed to advanceIndex, and callbacks passed to dispatchRequest. DEFAULT comes from
 * builder(), whose scope is NONE and callbacks NO_CALLBACKS, so applying DEFAULT clears the
 * controller's state.
 */
package unnamed;

import java.util.Objects;

public final class PrefetchPolicy extends AbstractValue {

    /**
     * Built once from builder(); fields the builder leaves at its defaults keep those defaults.
     */
    public static final PrefetchPolicy DEFAULT = builder().buildPrefetchPolicy();

    public final PrefetchScope prefetchPolicy;

    /**
     * Passed as-is to AppSearchUtil.advanceIndex when neighbours are enqueued.
     */
    public final boolean wrappedSequence;

    public final ErrorCodes prefetchCallbacks;

    public PrefetchPolicy(PrefetchScope prefetchPolicy, boolean wrappedSequence, ErrorCodes prefetchCallbacks) {
        // Scope and callbacks must be non-null; getClass throws otherwise.
        prefetchPolicy.getClass();
        prefetchCallbacks.getClass();
        this.prefetchPolicy = prefetchPolicy;
        this.wrappedSequence = wrappedSequence;
        this.prefetchCallbacks = prefetchCallbacks;
    }

    public static PrefetchPolicyBuilder builder() {
        PrefetchPolicyBuilder builder = new PrefetchPolicyBuilder();
        // Defaults to no prefetching, so a policy must set a scope explicitly to enqueue anything.
        builder.target = PrefetchScope.NONE;
        builder.setCanSwitchAccountsForRoute(false);
        ErrorCodes source = PrefetchRequest.NO_CALLBACKS;
        if (source == null) {
            throw new NullPointerException("Null prefetchCallbacks");
        }
        builder.source = source;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PrefetchPolicy)) {
            return false;
        }
        PrefetchPolicy prefetchPolicy = (PrefetchPolicy) object;
        // Equality over all three fields, consistent with hashCode below.
        if (this.wrappedSequence == prefetchPolicy.wrappedSequence && Objects.equals(this.prefetchPolicy, prefetchPolicy.prefetchPolicy) && Objects.equals(this.prefetchCallbacks, prefetchPolicy.prefetchCallbacks)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((SharedHelpers.hashBoolean(this.wrappedSequence) * 31) + Objects.hashCode(this.prefetchPolicy)) * 31 + Objects.hashCode(this.prefetchCallbacks);
    }

    @Override
    public final String toString() {
        PrefetchScope prefetchScope = this.prefetchPolicy;
        Boolean valueOf = this.wrappedSequence;
        ErrorCodes errorCodes = this.prefetchCallbacks;
        Object[] objArr = {prefetchScope, valueOf, errorCodes};
        // Names paired by position with objArr, yielding prefix[name=value, ...].
        String[] strArr = "prefetchPolicy;wrappedSequence;prefetchCallbacks".split(";");
        StringBuilder sb = new StringBuilder("abxv[");
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            sb.append(strArr[i]);
            sb.append('=');
            sb.append(objArr[i]);
            if (i != length - 1) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
