/*
 * Handles a successful continuation response for a PanelSubscriptions owner, acting only when the
 * request is still pending. A refresh clears the cached tracking bytes first. A null continuation
 * drops the request type's key; a non-null one notifies the response listener, logs pending visual
 * elements and caches any tracking params. Then the state listener, the extra response listeners
 * and the default and extra continuation listeners run in that order.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Queue;

public final class SuccessCallback implements Function3 {
    public final PanelSubscriptions owner;
    public final ContinuationData request;
    public final ContinuationOptions state;

    public SuccessCallback(PanelSubscriptions owner, ContinuationData request, ContinuationOptions state) {
        this.owner = owner;
        this.request = request;
        this.state = state;
    }

    @Override
    public final void onSuccess(Object obj) {
        ContinuationHolder continuation = (ContinuationHolder)obj;
        ContinuationOptions state = this.state;
        CommandProto parentCmd = (CommandProto) state.parentCommand.orNull();
        PanelSubscriptions owner = this.owner;
        ConcurrentHashMap pendingRequests = owner.pendingRequests;
        Object removed = pendingRequests.remove(this.request);
        // Same once-only guard as the failure path: a request that is no longer pending does
        // nothing.
        if (removed == null) return;

        if (state.isRefresh) {
            // Clearing before any new bytes are added leaves only this response's tracking params
            // after a refresh.
            owner.cachedBytes.clear();
        }

        if (continuation == null) {
            // A null holder removes the key for this request type.
            owner.requestKeys.remove(this.request.getType());
        } else {
            ResponseListener listener = owner.getResponseListener();
            if (listener != null) {
                listener.onResponse(this.request, parentCmd);
                // Pending visual elements are logged only when a response listener exists, and the
                // queue is iterated without being drained.
                for (VeContainer vp : (Queue<VeContainer>) owner.pendingVisualElements) {
                    owner.interactionLogger.logPending(vp);
                }
            }
            // Tracking bytes are cached and logged only when the holder contains a continuation.
            if (continuation.getContinuation() != null) {
                byte[] cont = continuation.getRequestTrackingParams();
                owner.cachedBytes.add(cont);
                owner.interactionLogger.logTrackingParams(new ByteArrayRequest(cont));
            }
        }

        StateListener2 sl = owner.stateListener;
        if (sl != null) {
            sl.onStateChanged(continuation, this.request.getType());
        }

        List additional = state.additionalContinuationResponseListeners;
        for (int i = 0; i < ((EmptyList)additional).size; i++) {
            // Each extra listener gets the same continuation and request type as the owner's state
            // listener.
            StateListener2 other = (StateListener2) additional.get(i);
            other.onStateChanged(continuation, this.request.getType());
        }

        if (!state.skipDefaultContinuationListener) {
            // A null holder is passed on as a null continuation.
            owner.onContinuationReceived(continuation == null ? null : continuation.getContinuation(), this.request);
        }

        ContinuationResultListener cntListener = (ContinuationResultListener) state.additionalContinuationListener.orNull();
        if (cntListener != null) {
            cntListener.onContinuation(continuation == null ? null : continuation.getContinuation(), this.request);
        }
    }
}
