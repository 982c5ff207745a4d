package unnamed;

/**
 * Tells registered listeners about network requests.
 */
public final class RequestMonitor {
    public final RequestListenerSet listeners;

    public RequestMonitor(RequestListenerSet listeners) {
        this.listeners = listeners;
    }
}
