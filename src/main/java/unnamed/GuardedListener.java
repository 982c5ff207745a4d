/*
 * Wraps the caller's listener for the first try of a RequestAttempt. When a failure comes before
 * any success, it may start the attempt again with the fallback policy instead of reporting the
 * failure. Successes and cancels pass straight through.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class GuardedListener implements ResponseListener4 {
    /**
     * Set on the first success. After that, failures are passed on without a retry, so a request
     * that has already delivered a result is never restarted.
     */
    private boolean completed;
    final ResponseListener4 delegate;
    final RequestAttempt attempt;
    final DefaultRetryPolicy policy;

    public GuardedListener(ResponseListener4 delegate, RequestAttempt attempt, DefaultRetryPolicy policy) {
        this.delegate = delegate;
        this.attempt = attempt;
        this.policy = policy;
    }

    @Override
    public final void onCanceled() {
        this.delegate.onCanceled();
    }

    /**
     * With cacheEnabled, the cached entries for the request's key go to shouldRetry of the policy
     * supplied by scope, which chooses between the fallback and reporting the failure. Without it,
     * the fallback runs for any error except a CancellationException or an error caused by one.
     */
    @Override
    public final void onFailed(Throwable error) {
        if (this.completed) {
            this.delegate.onFailed(error);
        } else {
            RequestAttempt attempt = this.attempt;
            DefaultRetryPolicy policy = this.policy;
            Object provided = policy.scope.get();
            provided.getClass();

            RetryPolicy5 retryPolicy = (RetryPolicy5)provided;
            DefaultRetryPolicy dp = attempt.strategy;
            if (dp.cacheEnabled) {
                RequestConfig2 request = attempt.request;
                CacheLookup cacheLookup = dp.cache;
                String key = request.getCacheKey();
                key.getClass();

                List candidates = cacheLookup.lookup(key, request);
                if (retryPolicy.shouldRetry(request, candidates, error)) {
                    RetryPolicy5 fallback = policy.fallback;
                    ResponseListener4 delegate = this.delegate;
                    // startWith creates a new handle for the attempt. It returns without doing
                    // anything if the attempt was cancelled, and the failure is then not reported
                    // here.
                    attempt.startWith(fallback, delegate);
                } else {
                    this.delegate.onFailed(error);
                }
            } else if (!(error instanceof CancellationException) && !(error.getCause() instanceof CancellationException)) {
                RetryPolicy5 fallback = policy.fallback;
                ResponseListener4 delegate = this.delegate;
                attempt.startWith(fallback, delegate);
            } else {
                this.delegate.onFailed(error);
            }
        }

    }

    @Override
    public final void onSucceeded(ExecutionOptions result) {
        this.completed = true;
        this.delegate.onSucceeded(result);
    }
}
