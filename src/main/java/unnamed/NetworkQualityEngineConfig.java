/*
 * Immutable settings for the network quality estimator. They cover how long a request may run
 * before it counts as slow, how many slow requests, consecutive failures and consecutive successes
 * cross each threshold, and two switches for HTTP errors and bandwidth. The constructor rejects
 * any threshold that is not positive, and the no-argument form supplies defaults. equals, hashCode
 * and toString cover all six fields.
 */
package unnamed;

import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

public final class NetworkQualityEngineConfig {
    public static final long DEFAULT_SLOW_REQUEST_THRESHOLD;
    /**
     * Held in the same long form as the default; NetworkQualityEstimator compares the age of each
     * non-streaming request against it.
     */
    public final long slowRequestThreshold;
    /**
     * Minimum number of slow requests needed at once before the estimator picks a stall trigger;
     * the default of 1 means a single slow request is enough.
     */
    public final int slowRequestCountThreshold;
    /**
     * Failures needed in a row before the estimator reports reason 2; the default is 3.
     */
    public final int consecutiveFailuresThreshold;
    /**
     * Successes needed in a row before a degraded state can return to NONE; the default is 2.
     */
    public final int consecutiveSuccessesThreshold;
    public final boolean countHttpErrorsAsFailures;
    /**
     * When true, a bandwidth estimate from 1 up to but not including 200000 degrades quality.
     */
    public final boolean useBandwidthForDegradation;

    static {
        long unusedNanos = awyx.a_2;
        // Default slow-request threshold of six seconds, stored as the long that
        // DurationKt.toDuration produces.
        DEFAULT_SLOW_REQUEST_THRESHOLD = DurationKt.toDuration(6, DurationUnit.SECONDS);
    }

    public NetworkQualityEngineConfig(long slowRequestThreshold, int slowRequestCountThreshold,
                                      int consecutiveFailuresThreshold, int consecutiveSuccessesThreshold,
                                      boolean countHttpErrorsAsFailures, boolean useBandwidthForDegradation) {
        this.slowRequestThreshold = slowRequestThreshold;
        this.slowRequestCountThreshold = slowRequestCountThreshold;
        this.consecutiveFailuresThreshold = consecutiveFailuresThreshold;
        this.consecutiveSuccessesThreshold = consecutiveSuccessesThreshold;
        this.countHttpErrorsAsFailures = countHttpErrorsAsFailures;
        this.useBandwidthForDegradation = useBandwidthForDegradation;

        long unusedNanos = awyx.a_2;
        // Rejects a slow-request threshold that awyx.a ranks at or below zero, and awyx.h formats
        // the value for the message.
        if (awyx.a(slowRequestThreshold, 0L) <= 0) {
            throw new IllegalArgumentException(
                    "slowRequestThreshold must be positive: ".concat(awyx.h(slowRequestThreshold)));
        }

        // Each count threshold must be at least 1. Passing 0 for slowRequestCountThreshold throws
        // IllegalArgumentException, with the value joined to the message by
        // SharedHelpers.concatIntAfter.
        if (slowRequestCountThreshold <= 0) {
            throw new IllegalArgumentException(
                    SharedHelpers.concatIntAfter(slowRequestCountThreshold,
                            "slowRequestCountThreshold must be positive: "));
        }

        if (consecutiveFailuresThreshold <= 0) {
            throw new IllegalArgumentException(
                    SharedHelpers.concatIntAfter(consecutiveFailuresThreshold,
                            "consecutiveFailuresThreshold must be positive: "));
        }

        if (consecutiveSuccessesThreshold <= 0) {
            throw new IllegalArgumentException(
                    SharedHelpers.concatIntAfter(consecutiveSuccessesThreshold,
                            "consecutiveSuccessesThreshold must be positive: "));
        }
    }

    public NetworkQualityEngineConfig() {
        // Defaults are a six-second slow threshold, one slow request, three failures and two
        // successes, with both switches off.
        this(DEFAULT_SLOW_REQUEST_THRESHOLD, 1, 3, 2, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkQualityEngineConfig)) {
            return false;
        }
        NetworkQualityEngineConfig that = (NetworkQualityEngineConfig) other;

        long unusedNanos = awyx.a_2;
        // The duration field goes through SharedHelpers.longsEqual, while the other fields use
        // plain comparisons; all six must match.
        if (!SharedHelpers.longsEqual(this.slowRequestThreshold, that.slowRequestThreshold)) {
            return false;
        }
        if (this.slowRequestCountThreshold != that.slowRequestCountThreshold) {
            return false;
        }
        if (this.consecutiveFailuresThreshold != that.consecutiveFailuresThreshold) {
            return false;
        }
        if (this.consecutiveSuccessesThreshold != that.consecutiveSuccessesThreshold) {
            return false;
        }
        if (this.countHttpErrorsAsFailures != that.countHttpErrorsAsFailures) {
            return false;
        }
        if (this.useBandwidthForDegradation != that.useBandwidthForDegradation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long unusedNanos = awyx.a_2;
        // Uses a 31-multiplier chain over all six fields in declaration order, so equal configs
        // hash alike.
        int result = SharedHelpers.hashLong(this.slowRequestThreshold);
        result = 31 * result + this.slowRequestCountThreshold;
        result = 31 * result + this.consecutiveFailuresThreshold;
        result = 31 * result + this.consecutiveSuccessesThreshold;
        result = 31 * result + SharedHelpers.hashBoolean(this.countHttpErrorsAsFailures);
        result = 31 * result + SharedHelpers.hashBoolean(this.useBandwidthForDegradation);
        return result;
    }

    @Override
    public final String toString() {
        // The threshold is rendered through awyx.h rather than as a raw long.
        String threshold = awyx.h(this.slowRequestThreshold);
        int countThreshold = this.slowRequestCountThreshold;
        int failuresThreshold = this.consecutiveFailuresThreshold;
        int successesThreshold = this.consecutiveSuccessesThreshold;
        boolean countHttpErrorsAsFailures = this.countHttpErrorsAsFailures;
        boolean useBandwidthForDegradation = this.useBandwidthForDegradation;

        StringBuilder sb = new StringBuilder();
        sb.append("NetworkQualityEngineConfig(slowRequestThreshold=");
        sb.append(threshold);
        sb.append(", slowRequestCountThreshold=");
        sb.append(countThreshold);
        sb.append(", consecutiveFailuresThreshold=");
        sb.append(failuresThreshold);
        sb.append(", consecutiveSuccessesThreshold=");
        sb.append(successesThreshold);
        sb.append(", countHttpErrorsAsFailures=");
        sb.append(countHttpErrorsAsFailures);
        sb.append(", useBandwidthForDegradation=");
        sb.append(useBandwidthForDegradation);
        sb.append(")");
        return sb.toString();
    }
}
