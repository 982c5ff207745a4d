package unnamed;

/**
 * Resumes getActiveDevices. It stores the result and marks state with its top bit before
 * re-entering.
 */
final class DiscoveryFetchContinuation extends awuv {
    Object value;
    int state;
    String discoveryParams;
    final RemoteScreenClient manager;

    public DiscoveryFetchContinuation(RemoteScreenClient manager, awuf continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object gT(Object value) {
        this.value = value;
        state |= Integer.MIN_VALUE;
        return manager.getActiveDevices(null, null, this);
    }
}
