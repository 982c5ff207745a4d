package unnamed;

/**
 * Continuation for PersistedStateStore.fetchSecondaryItem; it stores the resume result, flags the
 * resumption and re-enters the call.
 */
public final class FetchSecondaryItemContinuation extends awuv {
    public Object result;
    public int suspendState;
    final PersistedStateStore host;

    public FetchSecondaryItemContinuation(PersistedStateStore store, awuf continuation) {
        super(continuation);
        this.host = store;
    }

    @Override
    public final Object gT(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function restores its saved state.
        this.suspendState |= Integer.MIN_VALUE;
        return this.host.fetchSecondaryItem(this);
    }
}
