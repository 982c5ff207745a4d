package unnamed;

/**
 * Resumes handleDiscoveryResponse. It stores the result and marks state with its top bit before
 * re-entering.
 */
final class DiscoveryManagerContinuation extends awuv {
    Object value;
    int state;
    final RemoteScreenClient manager;

    public DiscoveryManagerContinuation(RemoteScreenClient manager, awuf continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object gT(Object value) {
        this.value = value;
        state |= Integer.MIN_VALUE;
        return manager.handleDiscoveryResponse(null, this);
    }
}
