package unnamed;
import java.util.function.Predicate;

/**
 * Retry policy with backoff for InnerTube requests.
 */
public final class InnerTubeRetryPolicy {

    /**
     * Shared by both factory methods, so every builder made here gets this same predicate
     * instance.
     */
    private static final Predicate DEFAULT_RETRY_HANDLER = new RetryErrorPredicate(3);

    public static final int ZERO = 0;

    /**
     * Predicate handling retries for various types of errors.
     */
    public final Predicate isErrorRetryable;

    /**
     * Callback to modify the URI of request before it's sent.
     */
    public final BitmapCallback uriMutator;

    /**
     * Backoff policy for innertube.
     */
    public final ExponentialBackoff exponentialBackoffPolicy;

    /**
     * Creates a {@link InnerTubeRetryPolicy}.
     *
     * @param isErrorRetryable a predicate for handling retries for various types of errors
     * @param backoffPolicy    default backoff policy for the given network request
     */
    public InnerTubeRetryPolicy(final Predicate isErrorRetryable, final BitmapCallback uriMutator, final ExponentialBackoff backoffPolicy) {
        this.isErrorRetryable = isErrorRetryable;
        this.uriMutator = uriMutator;
        this.exponentialBackoffPolicy = backoffPolicy;
    }

    /**
     * Creates a builder preset with the default backoff and retry predicate.
     *
     * @param timeoutMs the backoff timeout in milliseconds, or 0 for 120 seconds
     */
    public static InnerTubeRetryPolicyBuilder createRetryPolicy(final long timeoutMs) {
        // A timeoutMs of 0 becomes 120000 ms. Any other value, including a negative one, is passed
        // unchanged. A fresh backoff is built on every call.
        ExponentialBackoff backoffPolicy = new ExponentialBackoff(1000L, 30000L,
                Integer.MAX_VALUE, (timeoutMs == 0) ? 120000L : timeoutMs, 2.0);
        InnerTubeRetryPolicyBuilder builder = new InnerTubeRetryPolicyBuilder();
        builder.setBackoff(backoffPolicy);
        builder.setErrorPredicate(DEFAULT_RETRY_HANDLER);
        return builder;
    }

    @Deprecated
    private static final ExponentialBackoff DEFAULT_POLICY;

    static  {
        // Built once and reused by every createDefaultRetryPolicy call, unlike createRetryPolicy.
        DEFAULT_POLICY = new ExponentialBackoff(100L, 10000L, 3L, -1L, 2.0);
    }

    /**
     * Creates a builder preset with the legacy default backoff and retry predicate.
     */
    @Deprecated
    public static InnerTubeRetryPolicyBuilder createDefaultRetryPolicy() {
        InnerTubeRetryPolicyBuilder builder = new InnerTubeRetryPolicyBuilder();
        builder.setBackoff(DEFAULT_POLICY);
        builder.setErrorPredicate(DEFAULT_RETRY_HANDLER);
        return builder;
    }

    public boolean hasUriMutator() {
        return uriMutator != null;
    }

    @Override
    public String toString() {
        return "InnerTubeRetryPolicy{isErrorRetryable=" + isErrorRetryable + ", uriMutator=" + uriMutator + ", exponentialBackoffPolicy=" + exponentialBackoffPolicy + "}";
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InnerTubeRetryPolicy) {
            InnerTubeRetryPolicy other = (InnerTubeRetryPolicy) o;
            // uriMutator may be null and is compared null-safely. The other two fields must be
            // non-null, or equals and hashCode throw NullPointerException.
            return isErrorRetryable.equals(other.isErrorRetryable) && (uriMutator == null ? other.uriMutator == null : uriMutator.equals(other.uriMutator)) && exponentialBackoffPolicy.equals(other.exponentialBackoffPolicy);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Mixes the three fields with multiplier 1000003, in the same order equals compares them.
        return ((((1000003 ^ isErrorRetryable.hashCode()) * 1000003) ^ (uriMutator == null ? 0 : uriMutator.hashCode())) * 1000003) ^ exponentialBackoffPolicy.hashCode();
    }

    public InnerTubeRetryPolicy() {
        throw null;
    }
}
