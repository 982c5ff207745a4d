/*
 * A RequestHandle that chooses which policy's handle does the actual work and forwards cancel to
 * that handle. start uses the policy supplied by scope, behind a GuardedListener, when that policy
 * accepts the request; otherwise it uses the fallback directly. GuardedListener may later call
 * startWith again. Synchronizing on the listeners object keeps cancel and the replacement of the
 * handle apart.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import dagger.Lazy;

final class RequestAttempt implements RequestHandle {
    public final RequestConfig2 request;
    private final RequestBackend client;
    private final RequestTracker3 executor;
    private final CacheMetadata lock;
    final DefaultRetryPolicy strategy;
    private final ReentrantLock listeners;
    /**
     * Once this is set, startWith creates no further handles.
     */
    private boolean cancelled;
    /**
     * The handle created most recently; cancel reaches only this one.
     */
    private RequestHandle handle;

    public RequestAttempt(DefaultRetryPolicy strategy, RequestConfig2 request, RequestBackend client, RequestTracker3 executor, CacheMetadata lock) {
        this.strategy = strategy;
        this.request = request;
        this.client = client;
        this.executor = executor;
        this.lock = lock;
        this.listeners = new ReentrantLock();
    }

    @Override
    public final void cancel() {
        synchronized (this.listeners) {
            if (!this.cancelled) {
                this.cancelled = true;
                RequestHandle current = this.handle;
                if (current != null) {
                    current.cancel();
                }
            }
        }
    }

    public final void startWith(RetryPolicy5 policy, ResponseListener4 listener) {
        RequestHandle created;
        // The handle is created under the lock, so a cancel running at the same time either finds
        // the new handle or prevents it from being created. start runs outside the lock, so
        // listener callbacks do not run while it is held.
        synchronized (this.listeners) {
            if (this.cancelled) {
                return;
            }
            created = policy.createHandle(this.request, this.client, this.executor, this.lock);
            this.handle = created;
        }

        // A policy may return null. Nothing is started then, and the listener gets no callback.
        if (created != null) {
            created.start(listener);
        }

    }

    @Override
    public final void start(ResponseListener4 listener) {
        listener.getClass();
        DefaultRetryPolicy strategy = this.strategy;
        Lazy scope = strategy.scope;
        // A null scope, or a policy that refuses the request, skips the guarded path and so the
        // fallback retry as well.
        if (scope != null && ((RetryPolicy5) scope.get()).isRetryable(this.request)) {
            GuardedListener guarded = new GuardedListener(listener, this, strategy);
            Object provided = scope.get();
            provided.getClass();
            startWith((RetryPolicy5) provided, guarded);
        } else {
            startWith(strategy.fallback, listener);
        }
    }

}
