/*
 * Logs client error events by building an EventContext on the calling thread and then handing the
 * event and context either to an executor or, in logEventNow and logEventWithDetails, straight to
 * the dispatcher from loggerProvider. Every context goes through
 * ClientEventContextFactory.createContext or fillContext with the page-system flag set to false.
 * Because the context is built before the executor runs, a "now" timestamp records the time of the
 * call, not the time of dispatch. The factory and dispatcher are fetched from their providers on
 * each call.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.function.Function;
import javax.inject.Provider;

public final class ClientEventLogger extends AbstractEventLogger {

    private final Executor executor;
    private final Provider contextFactoryProvider;
    public final Provider loggerProvider;

    /**
     * With null options the builder keeps newBuilder's -1 timestamp, so the factory uses the
     * current time; otherwise the options' timestamp, identity and visitor context are copied
     * over.
     */
    private EventContext buildContext(ClientEventContext options) {
        ClientEventContextBuilder clientEventContextBuilder = ClientEventContext.newBuilder();
        if (options != null) {
            clientEventContextBuilder.setTimestamp(options.timestamp);
            Optional identity = options.identity;
            if (identity.isPresent()) {
                clientEventContextBuilder.setIdentity((Identity)identity.get());
            }
            Optional visitorContext = options.visitorContext;
            if (visitorContext.isPresent()) {
                clientEventContextBuilder.setVisitorContext((LocaleKey)visitorContext.get());
            }
        }
        ClientEventContextFactory factory = (ClientEventContextFactory)contextFactoryProvider.get();
        // Set after the copy, so the context is never page-system even when the options had the
        // flag set.
        clientEventContextBuilder.setPageSystem(false);
        return factory.createContext(clientEventContextBuilder.build());
    }

    /**
     * Each argument is optional: Long.MIN_VALUE keeps the -1 default timestamp, and null skips
     * identity or visitor context, which matters because the builder setters reject null through
     * Optional.of.
     */
    private EventContext buildContextWith(long timestamp, Identity identity, LocaleKey visitorContext) {
        ClientEventContextBuilder clientEventContextBuilder = ClientEventContext.newBuilder();
        // Long.MIN_VALUE means no timestamp was given
        if (timestamp != 0x8000000000000000L) {
            clientEventContextBuilder.setTimestamp(timestamp);
        }
        if (identity != null) {
            clientEventContextBuilder.setIdentity(identity);
        }
        if (visitorContext != null) {
            clientEventContextBuilder.setVisitorContext(visitorContext);
        }
        ClientEventContextFactory factory = (ClientEventContextFactory)contextFactoryProvider.get();
        clientEventContextBuilder.setPageSystem(false);
        return factory.createContext(clientEventContextBuilder.build());
    }

    @Override
    public final boolean logEvent(ClientErrorEvent clientErrorEvent) {
        // Null options give the default context stamped with the current time.
        EventContext eventContext = buildContext(null);
        executor.execute(new DispatchRunnable19((AbstractEventLogger)this, clientErrorEvent, eventContext, 12, (short[])null));
        return true;
    }

    @Override
    public final PendingAction createEvent(Object data, EventKind kind) {
        // Tagged with the default timing tier and priority 3.
        PendingAction event = new PendingAction(data, kind, TimingTable.defaultTier, this);
        event.priority = 3;
        return event;
    }

    @Override
    public final boolean logEventAt(ClientErrorEvent clientErrorEvent, long timestamp)
    {
        // Only the timestamp is supplied; passing Long.MIN_VALUE here would fall back to the
        // current time.
        EventContext eventContext = buildContextWith(timestamp, null, null);
        executor.execute(new DispatchRunnable19(this, clientErrorEvent, eventContext, 13, (short[])null));
        return true;
    }

    @Override
    public final void logEventWithOptions(ClientErrorEvent clientErrorEvent, ClientEventContext options)
    {
        EventContext eventContext = buildContext(options);
        executor.execute(new DispatchRunnable19(this, clientErrorEvent, eventContext, 14, (short[])null));
    }

    @Override
    public final void logEventNow(ClientErrorEvent clientErrorEvent)
    {
        // Unlike logEvent, the event is converted to its builder and handed directly to the
        // dispatcher on the calling thread rather than queued on the executor.
        InnerTubeManager innertubeManager = (InnerTubeManager)loggerProvider.get();
        ClientErrorEvent clientErrorEvent1 = clientErrorEvent;
        ClientErrorEventBuilder clientErrorEventBuilder = (ClientErrorEventBuilder)clientErrorEvent1.toBuilder();
        EventContext eventContext = buildContext(null);
        innertubeManager.dispatchDelayedEvent(clientErrorEventBuilder, eventContext);
    }

    @Override
    public final void scheduleLazyEvent(Function eventProviderFunction)
    {
        // The event itself is produced later by the task from the function; only the context is
        // fixed at this point.
        EventContext eventContext = buildContext(null);
        executor.execute(new ScheduledEventTask(this, eventProviderFunction, eventContext));
    }

    @Override
    public final void scheduleLazyEventWithOptions(Function eventProviderFunction, ClientEventContext options)
    {
        EventContext eventContext = buildContext(options);
        executor.execute(new ScheduledOptionsTask(this, eventProviderFunction, eventContext));
    }

    @Override
    public final void logEventWithTier(ClientErrorEvent clientErrorEvent, DelayedEventTier delayedEventTier)
    {
        // Uses fillContext rather than createContext, so the tier preset on the builder carries
        // into the built context.
        ClientEventContextFactory factory = (ClientEventContextFactory)contextFactoryProvider.get();
        ClientEventContext clientEventContext = ClientEventContext.forPageSystem(false);
        EventContextBuilder eventContextBuilder = EventContext.newBuilder();
        eventContextBuilder.delayedEventTier = Optional.of(delayedEventTier);
        EventContext eventContext = factory.fillContext(eventContextBuilder, clientEventContext);
        executor.execute(new DispatchRunnable19(this, clientErrorEvent, eventContext, 11, (short[])null));
    }

    @Override
    public final void logEventWithPayload(ClientErrorEvent clientErrorEvent, Identity identity)
    {
        // Long.MIN_VALUE requests the current time, so only the identity is overridden.
        EventContext eventContext = buildContextWith(0x8000000000000000L, identity, null);
        executor.execute(new DispatchRunnable19(this, clientErrorEvent, eventContext, 15, (short[])null));
    }

    @Override
    public final void logEventWithDetails(ClientErrorEvent clientErrorEvent, Identity identity, long timestamp, LocaleKey visitorContext)
    {
        InnerTubeManager innertubeManager = (InnerTubeManager)loggerProvider.get();
        ClientErrorEvent clientErrorEvent1 = clientErrorEvent;
        ClientErrorEventBuilder clientErrorEventBuilder = (ClientErrorEventBuilder)clientErrorEvent1.toBuilder();
        EventContext eventContext = buildContextWith(timestamp, identity, visitorContext);
        innertubeManager.dispatchDelayedEvent(clientErrorEventBuilder, eventContext);
    }


    /**
     * The delayed-event handle and request handler are resolved once here; the other providers are
     * kept and queried on each call.
     */
    public ClientEventLogger(Provider delayedEventHandleProvider, Provider delayedEventRequestHandlerProvider, Provider contextFactoryProvider, Provider innertubeManagerProvider, Executor executor) {
        super((DelayedEventHandle)delayedEventHandleProvider.get(), (DelayedEventRequestHandler)delayedEventRequestHandlerProvider.get());
        this.contextFactoryProvider = contextFactoryProvider;
        loggerProvider = innertubeManagerProvider;
        this.executor = executor;
    }
}
