package unnamed;

/**
 * Accepts each response and returns awsp.a without acting on it.
 */
public final class NoOpPollingCallback implements axen {
    /**
     * One shared instance, since the class holds no state.
     */
    public static final NoOpPollingCallback NO_OP = new NoOpPollingCallback();

    @Override
    public final Object lj(Object o, awuf continuation) {
        GetActiveDevicesResponse devicesResponse = (GetActiveDevicesResponse) o;
        return awsp.a;
    }
}
