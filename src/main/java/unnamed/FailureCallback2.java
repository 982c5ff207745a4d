/*
 * Handles a failed continuation request for a PanelSubscriptions owner. The failure is wrapped
 * first, the request is taken out of the owner's pending map, and the default and optional extra
 * listeners are told only if the request was still pending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.ConcurrentHashMap;

public final class FailureCallback2 implements Callback3 {
    public final PanelSubscriptions owner;
    public final Continuation request;
    public final ContinuationOptions state;

    public FailureCallback2(PanelSubscriptions owner, Continuation request, ContinuationOptions state) {
        this.owner = owner;
        this.request = request;
        this.state = state;
    }

    @Override
    public final void onFailure(Object obj) {
        handleFailure((Throwable)obj);
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        ChunkError wrapped = AndroidUtils.toWrappedException(throwable);
        PanelSubscriptions owner = this.owner;
        ConcurrentHashMap pendingRequests = owner.pendingRequests;
        // Removal works as a once-only guard: a request no longer in the map produces no
        // callbacks.
        Object removed = pendingRequests.remove(this.request);
        if (removed != null) {
            ContinuationOptions state = this.state;
            // Skipping the default listener does not skip the extra listener below.
            if (!state.skipDefaultContinuationListener) {
                owner.onContinuationFailed(wrapped, this.request);
            }
            ContinuationResultListener listener = (ContinuationResultListener) state.additionalContinuationListener.orNull();
            if (listener != null) {
                listener.onError(wrapped, this.request);
            }
        }
    }
}
