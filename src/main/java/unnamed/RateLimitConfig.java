/*
 * Immutable value with a permit limit, a wait-queue limit and an optional identity, using all
 * three for equality, hashing and text.
 */
package unnamed;

import java.util.Optional;

public final class RateLimitConfig {
    public final int maxPermits;
    public final int maxWaitQueueSize;
    public final Optional oauthIdentity;

    public RateLimitConfig(int i, int i2, Optional optional) {
        this.maxPermits = i;
        this.maxWaitQueueSize = i2;
        this.oauthIdentity = optional;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RateLimitConfig) {
            RateLimitConfig rateLimitConfig = (RateLimitConfig) obj;
            // oauthIdentity must not be null, since equals and hashCode call methods on it and the
            // constructor does not check it.
            return this.maxPermits == rateLimitConfig.maxPermits && this.maxWaitQueueSize == rateLimitConfig.maxWaitQueueSize && this.oauthIdentity.equals(rateLimitConfig.oauthIdentity);
        }
        return false;
    }

    public final int hashCode() {
        return ((((this.maxPermits ^ 1000003) * 1000003) ^ this.maxWaitQueueSize) * 1000003) ^ this.oauthIdentity.hashCode();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.oauthIdentity);
        int i = this.maxPermits;
        int i2 = this.maxWaitQueueSize;
        return "Config{maxPermits=" + i + ", maxWaitQueueSize=" + i2 + ", oauthIdentity=" + valueOf + "}";
    }

    /**
     * Throws NullPointerException on every call, so instances come only from the three-argument
     * constructor.
     */
    public RateLimitConfig() {
        throw null;
    }
}
