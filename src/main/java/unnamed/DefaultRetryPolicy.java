/*
 * A retry policy that runs each request through a RequestAttempt. The attempt first uses the
 * policy supplied by scope and may fall back to fallback after a failure. GuardedListener reads
 * cache and cacheEnabled to decide whether a failure gets that second try.
 */
package unnamed;

import java.util.List;
import dagger.Lazy;

public final class DefaultRetryPolicy implements RetryPolicy5 {
    public final Lazy scope;
    public final RetryPolicy5 fallback;
    public final CacheLookup cache;
    public final boolean cacheEnabled;

    public DefaultRetryPolicy(Lazy scope, RetryPolicy5 fallback, CacheLookup cache, boolean cacheEnabled) {
        this.scope = scope;
        this.fallback = fallback;
        this.cache = cache;
        this.cacheEnabled = cacheEnabled;
    }

    /**
     * Returns true for every request, candidate list and error.
     */
    @Override
    public final boolean shouldRetry(RequestConfig2 request, List cacheSnapshot, Throwable error) {
        return true;
    }

    /**
     * Accepts every request.
     */
    @Override
    public final boolean isRetryable(RequestConfig2 request) {
        return true;
    }

    @Override
    public final RequestHandle createHandle(RequestConfig2 request, RequestBackend client, RequestTracker3 executor, CacheMetadata lock) {
        request.getClass();
        executor.getClass();
        return new RequestAttempt(this, request, client, executor, lock);
    }
}
