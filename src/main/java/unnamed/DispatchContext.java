/*
 * Binds a delayed-event client to a ping request handler by passing both straight to the base
 * class.
 */
package unnamed;

public final class DispatchContext extends DelayedEventBinding {
    public DispatchContext(DelayedEventHandle delayedEventClient, PingRequestHandler handler) {
        super(delayedEventClient, handler);
    }
}
