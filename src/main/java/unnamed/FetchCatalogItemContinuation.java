package unnamed;

/**
 * Continuation for PersistedStateStore.fetchCatalogItem; it stores the resume result and re-enters
 * the same call.
 */
public final class FetchCatalogItemContinuation extends awuv {
    public Object result;
    public int suspendState;
    final PersistedStateStore host;

    public FetchCatalogItemContinuation(PersistedStateStore store, awuf continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function restores its saved state.
        this.suspendState |= Integer.MIN_VALUE;
        return this.host.fetchCatalogItem(this);
    }
}
