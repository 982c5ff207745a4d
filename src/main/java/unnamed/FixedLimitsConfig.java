/*
 * Supplies constant ping limits: batch size 50, retry backoff 60, at most 3 retries, a TTL of 720
 * seconds, and delay disabled.
 */
package unnamed;

final class FixedLimitsConfig implements PingConfig {
    @Override public final int getBatchSize() {
        return 50;
    }

    @Override public final int getRetryBackoff() {
        return 60;
    }

    @Override public final int getMaxRetries() {
        return 3;
    }

    @Override public final int getTtlSeconds() {
        return 720;
    }

    @Override public final boolean isDelayEnabled() {
        return false;
    }

    public FixedLimitsConfig() {}
}
