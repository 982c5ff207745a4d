/*
 * Latency logger for one action, identified by actionType and actionNonce. Each public call stamps
 * a time, either now from clock or one the caller passes. It then builds an EventContext on the
 * calling thread from the lazyEvent builder and queues a runnable holding this logger and that
 * context on executor, so the work runs later on the executor. sendSession emits the action's
 * type-and-nonce config through the shared LatencyLogDispatcher at most once. For actionType 42
 * the logger checks that automated use matches the event source; on a mismatch it logs a severe
 * message and reports a client error.
 */
package unnamed;
import com.google.common.flogger.StackSize;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

// LoggingThreadLatencyActionLogger
public final class ThreadLatencyActionLogger implements ActionLoggerInstance, InteractionLogger4 {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/logging/latency/LoggingThreadLatencyActionLogger");

    private final Clock5 clock;
    public final Executor executor;
    private final ClientEventContextFactory eventFactory;
    public final LatencyLogDispatcher eventSender;
    private final FlagBufferStore flags;
    private final Provider loggerProvider;
    public final int actionType;
    public final String actionNonce;
    /**
     * Decides the lazyEvent source at construction and, for actionType 42, which consistency check
     * applies.
     */
    private final boolean automated;
    final Supplier lazyEvent;
    public final Optional emptyOptional = Optional.empty();
    public boolean enabled = false;
    /**
     * Set after the first sendSession, so the type-and-nonce config goes out once per logger.
     */
    private boolean baselineSent = false;
    /**
     * Tick names already logged with dedupe on; only its keys matter.
     */
    private final ConcurrentHashMap seenTicks = new ConcurrentHashMap();
    public final ArrayList pendingEvents = new ArrayList();

    public ThreadLatencyActionLogger(Clock5 clock,
                                     Executor executor,
                                     ClientEventContextFactory eventFactory,
                                     LatencyLogDispatcher eventSender,
                                     FlagBufferStore flags,
                                     Provider loggerProvider,
                                     int actionType,
                                     String actionNonce,
                                     boolean automated) {
        this.clock = clock;
        this.executor = executor;
        this.eventFactory = eventFactory;
        this.eventSender = eventSender;
        this.flags = flags;
        this.loggerProvider = loggerProvider;
        this.automated = automated;
        this.actionType = actionType;
        this.actionNonce = actionNonce;

        // Automated and non-automated loggers get their context builder from different suppliers
        // over the same eventFactory.
        if (automated) {
            lazyEvent = LazyValues.memoize(new ValueProducer(eventFactory, 0));
        } else {
            lazyEvent = LazyValues.memoize(new ValueSupplier3(eventFactory, 5));
        }
    }

    @Override
    public final void logEvent(ClientConfig2 event, LogEventSource source) {
        logEventAt(event, clock.getInstant().toEpochMilli(), source);
    }

    @Override
    public final void setAutomatedLogEventSource(LogEventSource source) {
        // Passes the current time in the delay parameter, which logDelayed uses as the event's
        // timestamp.
        long now = clock.getInstant().toEpochMilli();
        logDelayed(now, source);
    }

    @Override
    public final void logDelayed(long delayMillis, LogEventSource source) {
        // This first check catches a non-automated logger for type 42. The second, below, catches
        // an automated one whose source is neither page system nor elements, so a type-42 call can
        // trip at most one of them.
        enforceAutomatedReelWatch("logBaseline", source);
        if (automated && actionType == 42) {
            boolean isPage = (source == LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_PAGE_SYSTEM || source == LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_ELEMENTS);
            if (!isPage) {
                int flagBase = FeatureFlags6.baseValue;
                // Both flags must be on for the mismatch to be reported. The severe log is then
                // limited to once every 5 seconds and carries a full stack trace; otherwise the
                // baseline is queued silently.
                if (flags.getBoolean(1073829998) && flags.getBoolean(1073830120)) {
                    String msg = "Non-Automated baseline for LatencyActionReelWatch (missed requestPage): source=" + source + " isPageSystem=true";
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).atMostEvery(5, TimeUnit.SECONDS))
                            .withStackTrace(StackSize.FULL))
                            .withInjectedLogSite("com/google/android/libraries/youtube/logging/latency/LoggingThreadLatencyActionLogger",
                                    "enforceAutomatedBaselineForReelWatchLogging", 341, "LoggingThreadLatencyActionLogger.java"))
                            .log("Non-Automated baseline for LatencyActionReelWatch (missed requestPage): source=%s isPageSystem=%s", source, true);
                    reportError(msg, 9);
                }
            }
        }
        // delayMillis is the event time here, not a wait: setTimeoutMillis and
        // setAutomatedLogEventSource both pass a timestamp through it.
        EventContext context = buildContext(delayMillis, source);
        executor.execute(RunnableWrapper.wrap(new TaskRunnable12(this, context, 12)));
    }

    @Override
    public final void logWithId(String id, LogEventSource source) {
        EventContext context = buildContext(clock.getInstant().toEpochMilli(), source);
        executor.execute(RunnableWrapper.wrap(new DispatchRunnable19(this, id, context, 20)));
    }

    @Override
    public final void logWithBuilder(PerformanceEvent event, LogEventSource source) {
        long now = clock.getInstant().toEpochMilli();
        logTick(event.label, now, false, source);
    }

    @Override
    public final void onEvent(PerformanceEvent event) {
        long now = clock.getInstant().toEpochMilli();
        logTick(event.label, now, false, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Override
    public final void onEventWithDelay(PerformanceEvent event, long delayMillis) {
        // The second argument is used as the tick's timestamp.
        logTick(event.label, delayMillis, false, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Override
    public final void applyConfig(ClientConfig2 event) {
        logEventAt(event, clock.getInstant().toEpochMilli(), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    public final void logEventAt(ClientConfig2 event, long timeMillis, LogEventSource source) {
        // The context is built before queuing, so its time is the one given here even if the
        // runnable runs much later.
        EventContext context = buildContext(timeMillis, source);

        executor.execute(RunnableWrapper.wrap(new DispatchRunnable25(this, event, context, 0)));
    }

    // Sends the action's type and nonce once per logger
    public final void sendSession(EventContext context) {
        if(!baselineSent) {
            GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();

            int type = actionType;
            BuilderAccess.copyOnWrite(builder);
            ClientConfig2 message = (ClientConfig2) BuilderAccess.instance(builder);
            // kind stores the type minus one, so actionType 42 is written as 41, with bit 4
            // marking it set.
            message.kind = type - 1;
            message.bitField0 |= 4;

            String nonce = actionNonce;
            BuilderAccess.copyOnWrite(builder);
            message = (ClientConfig2) BuilderAccess.instance(builder);
            message.bitField0 |= 8;
            message.label = nonce;

            // sendEvent rejects an empty label, so an empty nonce is reported as an error there
            // while baselineSent still becomes true.
            eventSender.sendEvent((ClientConfig2) builder.build(), context);

            baselineSent = true;
        }
    }

    @Override
    public final void reset() {
        // reset sends a baseline at the current time with an unknown source.
        setAutomatedLogEventSource(LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Override
    public final void setTimeoutMillis(long timestamp) {
        logDelayed(timestamp, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Override
    public final void setLabel(String id) {
        logWithId(id, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Deprecated
    @Override
    public final void setLegacyLabel(String tickName) {
        logTick(tickName, clock.getInstant().toEpochMilli(), false, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Deprecated
    @Override
    public final void setLegacyCounter(String tickName, long timestamp) {
        logTick(tickName, timestamp, false, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    @Deprecated
    @Override
    public final void setLegacyFlag(String tickName, long timestamp, boolean dedupe) {
        logTick(tickName, timestamp, dedupe, LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
    }

    private final void logTick(String tickName, long time, boolean dedupe, LogEventSource source) {
        // With dedupe off every tick is queued. With it on, putIfAbsent returns null only the
        // first time, so a second setLegacyFlag("x", t, true) drops "x".
        if (!dedupe || (Boolean) seenTicks.putIfAbsent(tickName, true) == null) {
            // The type-42 check runs before queuing, on the caller's thread.
            enforceAutomatedReelWatch("logTick", source);
            executor.execute(RunnableWrapper.wrap(new TickRunnable(this,
                    tickName,
                    buildContext(time, source),
                    13)));
        }
    }

    @Override
    public final int getCount() {
        // Reports the action type, so a reel watch logger returns 42 like NoOpReelWatchLogger.
        return actionType;
    }

    private final EventContext buildContext(long time, LogEventSource source) {
        // The builder from lazyEvent is filled with time and source on each call.
        return eventFactory.fillLatency((EventContextBuilder) lazyEvent.get(), time, source);
    }

    // Reports use of a non-automated logger for reel watch latency
    private final void enforceAutomatedReelWatch(String funcName, LogEventSource source) {
        // Only a non-automated logger for action type 42 is checked, and only when both flags are
        // on.
        if (!automated && actionType == 42) {
            int flagBase = FeatureFlags6.baseValue;
            if (flags.getBoolean(1073829998) && flags.getBoolean(1073830120)) {
                String msg = "Non-automated Logger used for LatencyActionReelWatch during " + funcName + ": source=" + source.toString() + " isPageSystem=false";
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).atMostEvery(5, TimeUnit.SECONDS))
                        .withStackTrace(StackSize.FULL))
                        .withInjectedLogSite("com/google/android/libraries/youtube/logging/latency/LoggingThreadLatencyActionLogger",
                                "enforceAutomatedLoggerForReelWatchLogging", 313, "LoggingThreadLatencyActionLogger.java"))
                        .log("Non-automated Logger used for LatencyActionReelWatch during %s: source=%s isPageSystem=%s", funcName, source, Boolean.FALSE);
                reportError(msg, 8);
            }
        }
    }

    private final void reportError(String msg, int code) {
        ClientErrorListener listener = (ClientErrorListener) loggerProvider.get();
        // With no listener from the provider, the error is dropped after the severe log already
        // written.
        if (listener != null) {
            ErrorBuilder2 builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.category = 13;

            GeneratedMessageLite.Builder counterBuilder = PanelCounter.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(counterBuilder);
            PanelCounter counter = (PanelCounter) BuilderAccess.instance(counterBuilder);
            // Stores code minus one, so 8 becomes 7 and 9 becomes 8, with bit 1 of count marking
            // the index set.
            counter.index = code - 1;
            counter.count |= 1;

            builder.setExtension((PanelCounter) counterBuilder.build());
            builder.setMessage(msg);
            // The throwable carries the same message and records the stack where the error was
            // reported.
            builder.setThrowableException(new Throwable(msg));
            listener.onLoggable(builder.build());
        }
    }
}
