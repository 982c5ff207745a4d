/*
 * Token for one dispatcher session: checkActive throws SessionInactiveException unless the
 * dispatcher's volatile session field still points to this object, which stops holding once reset
 * clears it.
 */
package unnamed;

public final class DispatchSession {
    public volatile boolean active;
    public final PlaybackDispatcher dispatcher;
    public CloseConfirmationHost player;

    public DispatchSession(PlaybackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        active = false;
        dispatcher.clock.getMillis();
    }

    public final void checkActive() {
        if (dispatcher.session != this) {
            throw new SessionInactiveException();
        }
    }
}
