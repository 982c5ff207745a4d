/*
 * Binds a DelayedEventHandle to a DelayedEventRequestHandler. A null for either argument throws
 * NullPointerException. The byte array is ignored, and deferred is always false.
 */
package unnamed;

public class DelayedEventBinding {
    public final DelayedEventHandle dispatcher;
    public final boolean deferred;
    public final DelayedEventRequestHandler handler;

    public DelayedEventBinding(DelayedEventHandle handle, DelayedEventRequestHandler handler, byte[] unused) {
        handle.getClass();
        handler.getClass();
        this.dispatcher = handle;
        this.handler = handler;
        this.deferred = false;
    }

    public DelayedEventBinding(DelayedEventHandle handle, DelayedEventRequestHandler handler) {
        this(handle, handler, null);
    }
}
