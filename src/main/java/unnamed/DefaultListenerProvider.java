/*
 * Always supplies the shared no-op Listener3, never null.
 */
package unnamed;

public final class DefaultListenerProvider implements ListenerSource {
    @Override
    public final Listener3 getListener() {
        return Listener3.NO_OP;
    }
}
