/*
 * Coordinates the gate that holds back finished-request reports. notifyCollected completes the
 * RequestGate in callback and then, if the FinishedInfoListener in listener stored a report while
 * the gate was still open, posts that report on the listener's executor. Both steps run under this
 * object's monitor, the same lock FinishedInfoListener takes.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;
import javax.inject.Provider;

import org.chromium.net.RequestFinishedInfo;

public final class RequestTracker3 {
    public final RequestInfoListener cache;
    public final Provider scope;
    public final Executor executor;
    /**
     * Public and assigned from outside; notifyCollected does nothing while it is null.
     */
    public RequestGate callback;
    public FinishedInfoListener listener;

    public RequestTracker3(RequestInfoListener requestListener,
                           Executor executor,
                           Provider provider) {

        this.cache = requestListener;
        this.executor = executor;
        this.scope = provider;
    }

    public final void notifyCollected(Collection collected) {
        synchronized (this) {
            RequestGate requestGate = this.callback;
            // With no gate set, the collected items are not passed anywhere and no held report is
            // dispatched.
            if (requestGate != null) {
                requestGate.complete(collected);
                FinishedInfoListener listener = this.listener;
                if (listener != null) {
                    RequestFinishedInfo finishedInfo = listener.finishedInfo;
                    // The held report is handed to the listener's executor, wrapped through
                    // RunnableWrapper, rather than delivered within this call.
                    if (finishedInfo != null) {
                        // Deliver the finished info that was held back.
                        listener.getExecutor().execute(RunnableWrapper.wrap(new FinishedInfoTask((Object) listener, (Object) finishedInfo, 19, (byte[]) null)));
                    }
                }
            }
        }
    }
}
