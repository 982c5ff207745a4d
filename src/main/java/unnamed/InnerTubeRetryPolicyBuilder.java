package unnamed;

import java.util.function.Predicate;

/**
 * Builds an InnerTubeRetryPolicy: the predicate that tells retryable errors, the callback that
 * may change a request's URI before it is sent, and the backoff.
 */
public final class InnerTubeRetryPolicyBuilder {
    /** Becomes the policy's uriMutator; null leaves the URI as it is. */
    public BitmapCallback callback;
    private Predicate errorPredicate;
    private ExponentialBackoff backoff;

    public InnerTubeRetryPolicyBuilder() {
    }

    public final void setBackoff(ExponentialBackoff backoff) {
        this.backoff = backoff;
    }

    public final void setErrorPredicate(Predicate errorPredicate) {
        this.errorPredicate = errorPredicate;
    }

    public final InnerTubeRetryPolicy build() {
        return new InnerTubeRetryPolicy(this.errorPredicate, this.callback, this.backoff);
    }
}
