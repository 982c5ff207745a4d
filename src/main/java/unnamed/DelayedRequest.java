/*
 * Holds a count and a required delegate. A null delegate throws NullPointerException at
 * construction, and the two-argument constructor passes a zero Duration.
 */
package unnamed;

import java.time.Duration;

import java.util.Objects;

public class DelayedRequest {
    public final AdProgressListener delegate;
    public final int count;

    public DelayedRequest(int count, AdProgressListener delegate) {
        this(count, delegate, Duration.ZERO);
    }

    public DelayedRequest(int count, AdProgressListener delegate, Duration delay) {
        this.count = count;
        this.delegate = Objects.requireNonNull(delegate);
    }
}
