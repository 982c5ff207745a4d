/*
 * Immutable value object for four fetch settings: connect and read timeouts plus two boolean
 * switches. equals, hashCode and toString all derive from exactly these four fields, so instances
 * with equal settings compare equal and hash alike.
 */
package unnamed;

public final class NetFetchConfig {
    public final int httpConnectTimeoutMs;
    public final int httpReadTimeoutMs;
    public final boolean mapInternetDisconnectedToNetUnavailable;
    public final boolean excludeFromQoeBandwidth;

    /**
     * Identity returns true at once; null or any other type yields false, and otherwise all four
     * fields must match.
     */
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof NetFetchConfig) {
                NetFetchConfig config = (NetFetchConfig) obj;
                if (!(this.httpConnectTimeoutMs == config.httpConnectTimeoutMs && this.httpReadTimeoutMs == config.httpReadTimeoutMs && this.mapInternetDisconnectedToNetUnavailable == config.mapInternetDisconnectedToNetUnavailable && this.excludeFromQoeBandwidth == config.excludeFromQoeBandwidth)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    public final int hashCode() {
        // Each field is folded in with XOR and a multiplier of 1000003, and the booleans
        // contribute 1231 for true and 1237 for false, as Boolean.hashCode does.
        return ((((((this.httpConnectTimeoutMs ^ 1000003) * 1000003) ^ this.httpReadTimeoutMs) * 1000003) ^ (!this.mapInternetDisconnectedToNetUnavailable ? 1237 : 1231)) * 1000003) ^ (!this.excludeFromQoeBandwidth ? 1237 : 1231);
    }

    public final String toString() {
        int connectTimeoutMs = this.httpConnectTimeoutMs;
        int readTimeoutMs = this.httpReadTimeoutMs;
        boolean mapDisconnected = this.mapInternetDisconnectedToNetUnavailable;
        return "NetFetchConfig{httpConnectTimeoutMs=" + connectTimeoutMs + ", httpReadTimeoutMs=" + readTimeoutMs + ", mapInternetDisconnectedToNetUnavailable=" + mapDisconnected + ", excludeFromQoeBandwidth=" + this.excludeFromQoeBandwidth + "}";
    }

    public NetFetchConfig(int httpConnectTimeoutMs, int httpReadTimeoutMs, boolean mapInternetDisconnectedToNetUnavailable, boolean excludeFromQoeBandwidth) {
        this.httpConnectTimeoutMs = httpConnectTimeoutMs;
        this.httpReadTimeoutMs = httpReadTimeoutMs;
        this.mapInternetDisconnectedToNetUnavailable = mapInternetDisconnectedToNetUnavailable;
        this.excludeFromQoeBandwidth = excludeFromQoeBandwidth;
    }

    /**
     * throw null raises NullPointerException, so the four-argument constructor is the only way to
     * build an instance.
     */
    public NetFetchConfig() {
        throw null;
    }
}
