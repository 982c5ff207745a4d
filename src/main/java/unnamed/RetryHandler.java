/*
 * Decides, for each failure of one request, whether to retry it and after what delay. A
 * RequestException2 gets one immediate retry, after the signed-in identity's token is invalidated.
 * Other failures qualify if they are network errors or match the policy predicate, and the request
 * has retries enabled. A DefaultMessage2 seen while compression is active also qualifies and marks
 * the gzip support as used. getRetryDelay returns null for no retry, while checkRetryable throws
 * the error instead; both set committed when a retry is granted and share the one-shot refresh
 * flag.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.time.Duration;

/**
 * Decides whether and after which delay a failed InnerTube request is retried.
 */
public final class RetryHandler {

    private final InnerTubeRequest request;

    private final boolean experimentEnabled;

    private final GzipSupport tokenManager;

    private final SessionFactory3 listener;

    private final ExperimentFlags experiments;

    /**
     * Set true once any retry is granted; volatile so other threads see it without taking the
     * lock.
     */
    public volatile boolean committed = false;

    /**
     * Limits the identity-refresh path to one retry for the handler's lifetime; read and written
     * only inside synchronized methods.
     */
    private boolean retryAttempted = false;

    public final InnerTubeRetryPolicy retryPolicy;

    public final BackoffTracker backoff;

    public RetryHandler(final EventLogger4 eventLogger, final SessionFactory3 sessionFactory, final GzipSupport gzipSupport,
            final ExperimentFlags flags, final InnerTubeRequest innerTubeRequest,
            final InnerTubeRetryPolicy retryPolicy) {
        this.request = Preconditions.checkNotNull(innerTubeRequest);
        this.retryPolicy = retryPolicy;
        this.backoff = eventLogger.createTracker(retryPolicy.exponentialBackoffPolicy);
        this.listener = sessionFactory;
        this.tokenManager = gzipSupport;
        this.experiments = flags;
        // Only one half of the compression check; isCompressionEnabled also requires the gzip
        // support to be enabled.
        this.experimentEnabled = innerTubeRequest.compressionRequested
                || flags.getBooleanFlagFromProvider(73, 45427814L);
    }

    public synchronized Duration getRetryDelay(final ChunkError error) {
        long retryAfterMs;
        boolean attemptIdentityRefresh = error instanceof RequestException2;
        // Runs before the other checks because it also logs; a TrimSettings error is logged as a
        // compressed-request warning even though it returns false and does not qualify.
        boolean isCompressedError = handleCompressedError(error);
        if (!(attemptIdentityRefresh || isRetryableError(error)) && !isCompressedError) {
            return null;
        }
        if (!attemptIdentityRefresh) {
            // A negative value from the tracker means the backoff is used up, so no retry is
            // given.
            retryAfterMs = this.backoff.nextDelayMillis();
            if (retryAfterMs < 0) {
                return null;
            }
        } else {
            if (retryAttempted) {
                return null;
            }
            Identity identity = this.request.getIdentity();
            if (!identity.isSignedOut() && this.listener != null) {
                this.listener.create(identity).invalidateToken(identity);
            }
            retryAttempted = true;
            // The refresh retry is immediate: a first RequestException2 yields a zero Duration,
            // and a second one yields null.
            retryAfterMs = 0;
        }
        if (isCompressedError) {
            this.tokenManager.markUsed();
        }
        this.committed = true;
        return Duration.ofMillis(retryAfterMs);
    }

    public synchronized void checkRetryable(final ChunkError error) throws ChunkError {
        final boolean isIdentityRefresh = error instanceof RequestException2;
        final boolean isCompressedError = handleCompressedError(error);
        if (!isIdentityRefresh && !isRetryableError(error) && !isCompressedError) {
            throw error;
        }
        // Asks the tracker canRetry rather than nextDelayMillis, so no delay is taken from it
        // here.
        if (!isIdentityRefresh && !this.backoff.canRetry()) {
            throw error;
        }

        if (isCompressedError) {
            this.tokenManager.markUsed();
        }
        if (isIdentityRefresh) {
            if (retryAttempted) {
                throw error;
            }
            final Identity identity = this.request.getIdentity();
            if (!identity.isSignedOut() && this.listener != null) {
                this.listener.create(identity).invalidateToken(identity);
            }
            retryAttempted = true;
        }
        this.committed = true;
    }

    private boolean handleCompressedError(final ChunkError t) {
        if (isCompressionEnabled()) {
            if (t instanceof DefaultMessage2) {
                logCompressedError("415 received from compressed request", t);
                return true;
            }
            if (t instanceof TrimSettings) {
                logCompressedError("400 received from compressed request", t);
            }
        }
        return false;
    }

    private static void logCompressedError(final String errorMessage, final Throwable t) {
        ErrorReportConfig.log(Severity.WARNING, LogCategory2.innertube, errorMessage, t);
    }

    private boolean isCompressionEnabled() {
        synchronized (this) {
            return this.experimentEnabled && this.tokenManager.enabled;
        }
    }

    private boolean isRetryableError(final ChunkError t) {
        // RequestException2 is excluded because it takes the separate identity-refresh path in
        // both callers.
        return !(t instanceof RequestException2)
                && (NetworkErrorUtil.isNetworkError(t) || retryPolicy.isErrorRetryable.test(t))
                && isPolicyAllowed();
    }

    public boolean isPolicyAllowed() {
        return this.request.retryEnabled;
    }
}
