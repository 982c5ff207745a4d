package unnamed;

/**
 * Resumes discoverDevices. It stores the result and marks state with its top bit before
 * re-entering.
 */
final class DiscoveryResponseContinuation extends awuv {
    Object first;
    Object second;
    int state;
    final RemoteScreenClient manager;

    public DiscoveryResponseContinuation(RemoteScreenClient manager, awuf continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object gT(Object second) {
        this.second = second;
        state |= Integer.MIN_VALUE;
        return manager.discoverDevices(null, null, this);
    }
}
