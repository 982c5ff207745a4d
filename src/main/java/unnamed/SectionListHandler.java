/*
 * Holds one child's view of a section list: the continuable controller, the executor that runs
 * mutations, and the current SECTION_LIST_MUTATION continuation. ContinuationManager creates these
 * handlers and updates their controller and listener. The mutation continuation is refreshed from
 * panel state. Here, controller and reloadHandler are only cleared, and handled is only
 * initialised.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SectionListHandler {
    public CallbackToFutureAdapter.Completer controller;
    public PendingFetch reloadHandler;
    private ContinuationData mutationContinuation;
    public PanelSubscriptions continuableController;
    public final AtomicBoolean handled;
    public MutationExecutor listener;
    public final boolean continuable;

    public SectionListHandler(PanelSubscriptions continuableController, 
            ContinuationData mutationContinuation, MutationExecutor listener, boolean continuable) {
        
        this.mutationContinuation = mutationContinuation;
        this.continuableController = continuableController;
        this.handled = new AtomicBoolean(false);
        this.listener = listener;
        this.continuable = continuable;
    }

    /**
     * These static helpers null a field without taking the handler's lock, unlike the synchronized
     * setters below.
     */
    static void clearReloadHandler(SectionListHandler handler) {
        handler.reloadHandler = null;
    }

    static void clearController(SectionListHandler handler) {
        handler.controller = null;
    }

    public final synchronized ContinuationData getMutationContinuation() {
        return this.mutationContinuation;
    }

    public final synchronized void setContinuableController(PanelSubscriptions controller) {
        this.continuableController = controller;
    }

    public final synchronized void setListener(MutationExecutor listener) {
        this.listener = listener;
    }

    /**
     * Keeps the first SECTION_LIST_MUTATION continuation in the panel's list. Example: types
     * [other, mutation, mutation] keep index 1. If there is no match, or panelState is null, the
     * stored one is cleared rather than kept.
     */
    public final synchronized void updateMutationContinuation(PanelState6 panelState) {
        if (panelState != null) {
            List candidates = panelState.getContinuations();
            int size = candidates.size();
            
            for (int i = 0; i < size; i++) {
                ContinuationData item = (ContinuationData)candidates.get(i);
                ContinuationType type = item.getType();
                if (type == ContinuationType.SECTION_LIST_MUTATION) {
                    this.mutationContinuation = item;
                    return;
                }
            }
            this.mutationContinuation = null;
        } else {
            this.mutationContinuation = null;
        }
    }

    /**
     * Returns a future that is already complete, holding an OwnerRef whose detail carries the
     * fixed code 9 and the given message; no request is made.
     */
    public final static ListenableFuture buildPendingRequest(String message) {
        GeneratedMessageLite.Builder requestBuilder = OwnerRef.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder errorBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(errorBuilder);
        ((TaggedEntries)BuilderAccess.instance(errorBuilder)).code = 9;
        BuilderAccess.copyOnWrite(errorBuilder);
        ((TaggedEntries)BuilderAccess.instance(errorBuilder)).message = message;
        TaggedEntries error = (TaggedEntries)errorBuilder.build();
        BuilderAccess.copyOnWrite(requestBuilder);
        ((OwnerRef)BuilderAccess.instance(requestBuilder)).detail = error;
        ((OwnerRef)BuilderAccess.instance(requestBuilder)).owner |= 1;
        OwnerRef request = (OwnerRef)requestBuilder.build();
        return Futures.immediateFuture(request);
    }

    /**
     * True while either is unset; ContinuationManager.setContinuationSource makes it true by
     * giving every child a null listener.
     */
    public final boolean isIncomplete() {
        synchronized (this) {
            return this.continuableController == null || this.listener == null;
        }
    }
}
