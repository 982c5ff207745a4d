package unnamed;

import java.util.Objects;

/**
 * Backoff policy of innertube requests: the first delay, the largest delay, the most attempts, the
 * overall timeout (-1 for none) and the factor each delay grows by.
 */
public final class ExponentialBackoff {
    public final long initialDelayMs;
    public final long maxDelayMs;
    public final long maxAttempts;
    public final long timeoutMs;
    public final double multiplier;

    public ExponentialBackoff(long initialDelayMs, long maxDelayMs, long maxAttempts, long timeoutMs, double multiplier) {
        this.initialDelayMs = initialDelayMs;
        this.maxDelayMs = maxDelayMs;
        this.maxAttempts = maxAttempts;
        this.timeoutMs = timeoutMs;
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExponentialBackoff)) {
            return false;
        }
        ExponentialBackoff other = (ExponentialBackoff) obj;
        return initialDelayMs == other.initialDelayMs && maxDelayMs == other.maxDelayMs
                && maxAttempts == other.maxAttempts && timeoutMs == other.timeoutMs
                && Double.compare(multiplier, other.multiplier) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(initialDelayMs, maxDelayMs, maxAttempts, timeoutMs, multiplier);
    }
}
