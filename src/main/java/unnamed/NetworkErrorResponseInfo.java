/*
 * Value pairing an RPC status code with a set of type URLs, with equality and hashing over both
 * fields.
 */
package unnamed;

/**
 * Information regarding a network error response.
 */
public final class NetworkErrorResponseInfo {
    public final int rpcStatusCode;
    public final TypeUrlSet rpcTypeUrls;

    public NetworkErrorResponseInfo(final int rpcStatusCode, final TypeUrlSet rpcTypeUrls) {
        this.rpcStatusCode = rpcStatusCode;
        this.rpcTypeUrls = rpcTypeUrls;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkErrorResponseInfo) {
            NetworkErrorResponseInfo other = (NetworkErrorResponseInfo) o;
            // The sets are compared through CommonHelpers.equalValues and not by calling equals on
            // this object's set directly.
            return rpcStatusCode == other.rpcStatusCode && CommonHelpers.equalValues(rpcTypeUrls, other.rpcTypeUrls);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the code with 1000003, multiplies by 1000003 and XORs in the set's hash; for
        // example, code 1 gives 1000002 * 1000003, which wraps in int arithmetic.
        return ((rpcStatusCode ^ 1000003) * 1000003) ^ rpcTypeUrls.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkErrorResponseInfo{rpcStatusCode=" + rpcStatusCode + ", rpcTypeUrls=" + String.valueOf(rpcTypeUrls) + "}";
    }

    public NetworkErrorResponseInfo() {
        throw null;
    }
}
