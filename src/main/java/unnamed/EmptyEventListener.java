package unnamed;

/**
 * Ignores every code and payload.
 */
public final class EmptyEventListener implements PlayerEventListener {
    @Override
    public final void handleMessage(int code, Object payload) {
    }
}
