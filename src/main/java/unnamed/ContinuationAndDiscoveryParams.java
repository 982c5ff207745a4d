/*
 * Immutable pair of an optional continuation token and optional discovery parameters, compared by
 * value. The polling coroutine sends the parameters with no token on its first request, and only
 * the token after that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationAndDiscoveryParams {
    public final String continuation;
    public final String discoveryParams;

    public ContinuationAndDiscoveryParams(String continuation, String discoveryParams) {
        this.continuation = continuation;
        this.discoveryParams = discoveryParams;
    }

    /**
     * Either field may be null, and areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) return z;
        if (!(o instanceof ContinuationAndDiscoveryParams)) return false;
        ContinuationAndDiscoveryParams other = (ContinuationAndDiscoveryParams) o;
        return Intrinsics.areEqual(continuation, other.continuation) && Intrinsics.areEqual(discoveryParams, other.discoveryParams) ? z : false;
    }

    /**
     * Nulls hash to 0, so a pair of two nulls hashes to 0. Otherwise the result is 31 times the
     * token hash plus the parameters hash.
     */
    @Override
    public final int hashCode() {
        String continuation = this.continuation;
        int i = continuation == null ? 0 : continuation.hashCode();
        String discoveryParams = this.discoveryParams;
        return (i * 31) + (discoveryParams != null ? discoveryParams.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContinuationAndDiscoveryParams(continuation=" + continuation + ", discoveryParams=" + discoveryParams + ")";
    }
}
