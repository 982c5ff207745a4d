/*
 * Immutable holder for the five retry settings passed to PlatypusOnesie.startOnesieFetch. Three
 * are in milliseconds: an initial delay, a maximum delay and an overall retry timeout. The other
 * two are backoff and jitter factors stored as doubles. The constructor stores each argument as
 * given, with no range checks, and the getters return them unchanged.
 */
package com.google.android.libraries.youtube.media.interfaces;

/**
 * Retry settings for Onesie fetches.
 */
public final class OnesieRetryConfig {
    public OnesieRetryConfig(
        long initialDelayMs,
        long maximumDelayMs,
        double backoffFactor,
        double jitterFactor,
        long maxRetryTimeoutMs
    ) {
        this.initialDelayMs = initialDelayMs;
        this.maximumDelayMs = maximumDelayMs;
        this.backoffFactor = backoffFactor;
        this.jitterFactor = jitterFactor;
        this.maxRetryTimeoutMs = maxRetryTimeoutMs;
    }

    public long getInitialDelayMs() {
        return initialDelayMs;
    }

    public long getMaximumDelayMs() {
        return maximumDelayMs;
    }

    public double getBackoffFactor() {
        return backoffFactor;
    }

    public double getJitterFactor() {
        return jitterFactor;
    }

    public long getMaxRetryTimeoutMs() {
        return maxRetryTimeoutMs;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, for example
        // OnesieRetryConfig{initialDelayMs=100,maximumDelayMs=5000,backoffFactor=2.0,jitterFactor=0.1,maxRetryTimeoutMs=30000}.
        return "OnesieRetryConfig" +
            "{" +
                "initialDelayMs=" + initialDelayMs + "," +
                "maximumDelayMs=" + maximumDelayMs + "," +
                "backoffFactor=" + backoffFactor + "," +
                "jitterFactor=" + jitterFactor + "," +
                "maxRetryTimeoutMs=" + maxRetryTimeoutMs +
            "}";
    }

    /**
     * These fields are package-private, so code in this package can read them without the getters.
     */
    final long initialDelayMs;
    final long maximumDelayMs;
    final double backoffFactor;
    final double jitterFactor;
    final long maxRetryTimeoutMs;
}
