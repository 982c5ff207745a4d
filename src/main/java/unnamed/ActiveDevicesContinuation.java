package unnamed;

/**
 * Resumes refreshActiveDevices. It stores the result and marks state with its top bit before
 * re-entering.
 */
final class ActiveDevicesContinuation extends awuv {
    Object value;
    int state;
    RemoteScreenClient store;
    final RemoteScreenClient manager;

    public ActiveDevicesContinuation(RemoteScreenClient manager, awuf continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object gT(Object value) {
        this.value = value;
        state |= Integer.MIN_VALUE;
        return manager.refreshActiveDevices(null, this);
    }
}
