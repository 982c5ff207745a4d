/*
 * Holds the collaborators for one request alongside two mutable parts, the current key and a
 * pending-event queue; reset clears both and leaves the session, registry and timer unchanged.
 */
package unnamed;

public final class PendingRequestState {
    public final AccountWriter session;
    public final QueryFactory actionRegistry;
    public final RequestTimer timer;
    public final PendingEventQueue pendingEvents;
    public Key2 currentRequest;

    public PendingRequestState(AccountWriter session, QueryFactory actionRegistry, RequestTimer timer) {
        this.session = session;
        this.actionRegistry = actionRegistry;
        this.timer = timer;
        this.pendingEvents = new PendingEventQueue(0);
    }

    public final void reset() {
        this.currentRequest = null;
        this.pendingEvents.clear();
    }
}
