/*
 * Wraps each ClientErrorEvent in a PendingAction and hands it to the dispatcher reached through
 * the action's policy. createEvent picks the kind's Timeout from the shared TimeoutTable. Each log
 * method then fills optional fields and stamps startTime from the dispatcher's creation time
 * before handing the action over. The two lazy methods instead compute a delay from the clock and
 * the DelayPolicy, then run a task on the executor that builds the event later. flush forwards to
 * the TimeoutTable once.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class EventLogger4 extends AbstractEventLogger {
    private final Clock5 clock;
    public final TimeoutTable eventTiers;
    private final Executor executor;
    private volatile boolean flushed;

    public EventLogger4(Clock5 visitorContext, Executor executorExecutor, DelayedEventHandle dispatcher, DelayPolicy fallbackLocale2, TimeoutTable eventTiers) {
        super(dispatcher, fallbackLocale2);
        this.clock = visitorContext;
        this.executor = executorExecutor;
        this.eventTiers = eventTiers;
    }

    @Override
    public final PendingAction createEvent(Object requestBuilder, EventKind clientTime) {
        int value = clientTime.value;
        TimeoutTable tiers = this.eventTiers;
        Timeout eventPayloadA;
        // Only kinds whose bit is set in the mask have a payload of their own
        if ((tiers.presentKinds & 1L << (value & 0x3f)) == 0L) {
            eventPayloadA = tiers.defaultPayload;
        } else {
            eventPayloadA = (Timeout) tiers.payloads.get(value);
            if (eventPayloadA == null) {
                eventPayloadA = tiers.defaultPayload;
            }
        }
        return new PendingAction(requestBuilder, clientTime, eventPayloadA, this);
    }

    @Override
    public final boolean logEvent(ClientErrorEvent errorEvent) {
        EventKind eventKind = EventKind.forNumber(errorEvent.b);
        PendingAction pendingAction = createEvent(errorEvent, eventKind);
        DelayedEventHandle dispatch2 = pendingAction.policy.dispatcher;
        pendingAction.startTime = dispatch2.getCreatedTime();
        dispatch2.addListener(pendingAction);
        return true;
    }

    @Override
    public final boolean logEventAt(ClientErrorEvent errorEvent, long offset) {
        EventKind eventKind = EventKind.forNumber(errorEvent.b);
        PendingAction eventA = createEvent(errorEvent, eventKind);
        eventA.timestamp = offset;
        DelayedEventHandle dispatch2 = eventA.policy.dispatcher;
        eventA.startTime = dispatch2.getCreatedTime();
        dispatch2.addListener(eventA);
        return true;
    }

    @Override
    public final void logEventWithOptions(ClientErrorEvent errorEvent, ClientEventContext context) {
        EventKind eventKind = EventKind.forNumber(errorEvent.b);
        PendingAction eventA = createEvent(errorEvent, eventKind);
        if (context.visitorContext.isPresent()) {
            LocaleKey locale = (LocaleKey) context.visitorContext.get();
            eventA.name = locale.name;
            eventA.flag = locale.flag;
        }
        if (context.identity.isPresent()) {
            Identity identity = (Identity) context.identity.get();
            eventA.key = identity.getId();
        }
        // Only a positive timestamp overrides the one createEvent set; zero or a negative value
        // leaves it as it was.
        long j = context.timestamp;
        if (j > 0) {
            eventA.timestamp = j;
        }
        if (context.isPageSystem) {
            eventA.mode = 2;
        }
        DelayedEventHandle dispatch2 = eventA.policy.dispatcher;
        eventA.startTime = dispatch2.getCreatedTime();
        dispatch2.addListener(eventA);
    }

    @Override
    public final void logEventNow(ClientErrorEvent errorEvent) {
        EventKind eventKind = EventKind.forNumber(errorEvent.b);
        PendingAction pendingAction = createEvent(errorEvent, eventKind);
        DelayedEventHandle dispatch2 = pendingAction.policy.dispatcher;
        pendingAction.startTime = dispatch2.getCreatedTime();
        dispatch2.removeListener(pendingAction);
    }

    @Override
    public final void scheduleLazyEvent(Function param) {
        long now = this.clock.getMillis();
        long delay = ((DelayPolicy) this.handler).computeDelay(now);
        ClientEventTask clientEventTask = new ClientEventTask(this, param, delay);
        this.executor.execute(clientEventTask);
    }

    @Override
    public final void scheduleLazyEventWithOptions(Function requestBuilder, ClientEventContext options) {
        long now = this.clock.getMillis();
        long delay = ((DelayPolicy) this.handler).computeDelay(now);
        LogEventTask logEventTask = new LogEventTask(this, requestBuilder, options, delay);
        this.executor.execute(logEventTask);
    }

    @Override
    public final void logEventWithTier(ClientErrorEvent errorEvent, DelayedEventTier tier) {
        EventKind eventKind = EventKind.forNumber(errorEvent.b);
        PendingAction eventA = createEvent(errorEvent, eventKind);
        // priority keeps the tier index. The delay is looked up only when the dispatcher has a
        // TimingTable snapshot; otherwise createEvent's delay stays.
        int tierIdx = eventA.priority = TimingTable.toIndex(tier);
        DelayedEventHandle dispatch2 = eventA.policy.dispatcher;
        TimingTable tierTable = dispatch2.getSnapshot();
        if (tierTable != null) {
            eventA.delay = tierTable.getDelay(tierIdx);
        }
        eventA.startTime = dispatch2.getCreatedTime();
        dispatch2.addListener(eventA);
    }

    @Override
    public final void logEventWithPayload(ClientErrorEvent errorEvent, Identity externalIdentity) {
        EventKind eventKind = EventKind.forNumber(errorEvent.b);
        PendingAction pendingAction = createEvent(errorEvent, eventKind);
        pendingAction.key = externalIdentity.getId();
        DelayedEventHandle dispatch2 = pendingAction.policy.dispatcher;
        pendingAction.startTime = dispatch2.getCreatedTime();
        dispatch2.addListener(pendingAction);
    }

    @Override
    public final void logEventWithDetails(ClientErrorEvent errorEvent, Identity identity, long delayNs, LocaleKey locale) {
        EventKind eventKind = EventKind.forNumber(errorEvent.b);
        PendingAction eventA = createEvent(errorEvent, eventKind);
        // A null locale or identity leaves those fields as createEvent set them. timestamp is
        // always overwritten here, unlike logEventWithOptions, which copies only positive values.
        if (locale != null) {
            eventA.name = locale.name;
            eventA.flag = locale.flag;
        }
        if (identity != null) {
            eventA.key = identity.getId();
        }
        eventA.timestamp = delayNs;
        DelayedEventHandle dispatch2 = eventA.policy.dispatcher;
        eventA.startTime = dispatch2.getCreatedTime();
        dispatch2.removeListener(eventA);
    }

    @Override
    public final synchronized void flush() {
        if (!this.flushed) {
            this.eventTiers.flush();
            this.flushed = true;
        }
    }

}
