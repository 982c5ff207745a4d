/*
 * Runnable queued by EventLogger4.scheduleLazyEventWithOptions. It builds a ClientErrorEvent by
 * applying the stored Function to a fresh builder, then picks the kind's Timeout from the logger's
 * TimeoutTable the same way createEvent does. It copies the options onto a new PendingAction,
 * records the delay computed at scheduling time and registers the action with the dispatcher.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;

public final class LogEventTask implements Runnable {
    public final Function requestBuilder;
    public final EventLogger4 owner;
    public final long scheduledMillis;
    public final ClientEventContext options;

    public LogEventTask(EventLogger4 owner, Function eventParam, ClientEventContext options, long scheduledMillis) {
        this.owner = owner;
        this.requestBuilder = eventParam;
        this.options = options;
        this.scheduledMillis = scheduledMillis;
    }

    @Override
    public final void run() {
        ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        ClientErrorEventBuilder event = (ClientErrorEventBuilder) this.requestBuilder.apply(builder);
        // The builder that the Function returns is the one used, not necessarily the fresh one
        // passed in. Its kind must resolve, since a null kind fails at kind.value.
        EventKind kind = EventKind.forNumber(((ClientErrorEvent) BuilderAccess.instance(event)).b);
        int value = kind.value;
        EventLogger4 eventLoggerRuntime = this.owner;
        TimeoutTable tiers = eventLoggerRuntime.eventTiers;
        Timeout payload;
        // Only kinds whose bit is set in the mask have a payload of their own
        if ((tiers.presentKinds & 1L << (value & 0x3f)) == 0L) {
            payload = tiers.defaultPayload;
        } else {
            payload = (Timeout) tiers.payloads.get(value);
            if (payload == null) {
                payload = tiers.defaultPayload;
            }
        }
        ClientEventContext context = this.options;
        PendingAction delayedEvent = new PendingAction(event, kind, payload, eventLoggerRuntime);

        if (context.visitorContext.isPresent()) {
            LocaleKey localeKey = (LocaleKey) context.visitorContext.get();
            delayedEvent.name = localeKey.name;
            delayedEvent.flag = localeKey.flag;
        }
        if (context.identity.isPresent()) {
            delayedEvent.key = ((Identity) context.identity.get()).getId();
        }
        // As in logEventWithOptions, only a positive timestamp is copied.
        if (context.timestamp > 0L) {
            delayedEvent.timestamp = context.timestamp;
        }
        if (context.isPageSystem) {
            delayedEvent.mode = 2;
        }
        // scheduledMillis holds the result of computeDelay from scheduling time, which is -1 under
        // NoDelayPolicy. It is the only field this path sets that logEventWithOptions does not.
        delayedEvent.scheduledMillis = this.scheduledMillis;
        DelayedEventHandle dispatcher = delayedEvent.policy.dispatcher;
        delayedEvent.startTime = dispatcher.getCreatedTime();
        dispatcher.addListener(delayedEvent);
    }
}
