package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for PersistedStateStore.fetchCatalogItem; it stores the resume result and re-enters
 * the same call.
 */
public final class FetchCatalogItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int suspendState;
    final PersistedStateStore host;

    public FetchCatalogItemContinuation(PersistedStateStore store, Continuation continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function restores its saved state.
        this.suspendState |= Integer.MIN_VALUE;
        return this.host.fetchCatalogItem(this);
    }
}
