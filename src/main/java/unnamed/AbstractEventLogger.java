/*
 * Declares what every concrete event logger must provide. createEvent wraps an event and its kind
 * in a PendingAction. The deprecated log and schedule methods either queue a ClientErrorEvent at
 * once or defer building it through a Function. The constructor passes the handle and request
 * handler up to DelayedEventBinding with a null third argument and records one capability bit.
 * flush does nothing unless a subclass overrides it.
 */
package unnamed;

import java.util.function.Function;

public abstract class AbstractEventLogger extends DelayedEventBinding {
    public final boolean legacyEnabled;

    public AbstractEventLogger(DelayedEventHandle policy, DelayedEventRequestHandler delay) {
        super(policy, delay, null);
        // legacyEnabled is true only when bit 262144 of the handle's capability mask is set, and
        // it is fixed once the object is built.
        this.legacyEnabled = (policy.getCapabilities() & 262144) != 0;
    }

    public abstract PendingAction createEvent(Object event, EventKind code);

    @Deprecated
    public abstract boolean logEvent(ClientErrorEvent event);

    @Deprecated
    public abstract boolean logEventAt(ClientErrorEvent event, long entry);

    @Deprecated
    public abstract void logEventNow(ClientErrorEvent event);

    @Deprecated
    public abstract void logEventWithDetails(ClientErrorEvent event, Identity identity, long entry, LocaleKey locale);

    @Deprecated
    public abstract void logEventWithOptions(ClientErrorEvent event, ClientEventContext context);

    @Deprecated
    public abstract void logEventWithPayload(ClientErrorEvent event, Identity identity);

    @Deprecated
    public abstract void logEventWithTier(ClientErrorEvent event, DelayedEventTier tier);

    @Deprecated
    public abstract void scheduleLazyEvent(Function event);

    @Deprecated
    public abstract void scheduleLazyEventWithOptions(Function event, ClientEventContext context);

    // Default no-op
    public void flush() {
    }
}
