/*
 * Sends reliability probes and parses network responses, with the same final fields filled by one
 * of two constructors that give them different types. In the probing form, scheduleProbe queues
 * work on a sequential executor, and logProbes visits each probe destination in a shuffled order:
 * HTTP pings built by sendProbe, a metric event and a Clearcut record. In the response form,
 * splitAndParseResponse scans raw response buffers. It shortens field 1 by dropping its nested
 * field 32 and, unless flagEnabled is set, drops field 777. It then either rewrites the first
 * buffer's array in place and restores it afterwards, or splices buffer slices, and then starts
 * async work and parses. processResponseAsync and collectFutures map the parsed message, record it
 * through recordResponse and gather the futures of async payloads.
 */
package unnamed;

import kotlin.ExceptionsKt;
import com.google.common.flogger.GoogleLogger;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import com.google.common.base.Supplier;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Every field is final and set by one of two constructors. The Object-typed fields hold different
 * kinds of object depending on which constructor ran, so each method casts them to the types that
 * constructor supplies and works only with that form.
 */
public final class AdMetrics {
    /**
     * An AbstractEventLogger in the probing form; a ServiceRegistry that starts async payload
     * processing in the response form.
     */
    public final Object eventLogger;
    /**
     * A ClearcutClient that sends NamedRecord2 events in the probing form; a Mapper that turns a
     * parsed message into a ResponseContext in the response form.
     */
    public final Object protoDeserializer;
    /**
     * An Android Context in the probing form; a Clock5 whose getMillis feeds elapsedTime and
     * createSession in the response form.
     */
    public final Object clock;
    /**
     * Cast to InnerTubeRequestState or InnerTubeRequest by the response methods, which read its
     * identity, context builder and parse lifecycle.
     */
    public final Object requestContext;
    /**
     * A Flogger logger for failed Clearcut probes in the probing form; in the response form, the
     * MessageLite whose parser reads the response body.
     */
    public final Object logger;
    /**
     * The ResponseCallback notified at the start of each parseResponse.
     */
    public final Object completionHandler;
    /**
     * When true, field 777 is still parsed into an AsyncPayload but left in the bytes that the
     * main parser reads.
     */
    public final boolean flagEnabled;
    public final Provider clearcutProvider;
    private final Provider requestSenderProvider;
    /**
     * The client version string, used for the cver query parameter and the NamedRecord2 title.
     */
    public final kotlin.Lazy versionSupplier;
    public final Provider loggingHelperProvider;
    public final Object experimentFlags;
    /**
     * A ClientType2 whose name and number label probes in the probing form; in the response form,
     * a Set of MessageConverter consulted for convertible messages and async payloads.
     */
    public final Object clientType;
    /**
     * A sequential executor in the probing form; a Set of RequestCallback3 notified by
     * recordResponse in the response form.
     */
    public final Object executor;
    /**
     * The ProtoListHelper that creates readers over the response buffers and decides whether
     * in-place rewriting is allowed.
     */
    public final Object responseParser;
    /**
     * Yields the HttpPingService for probes and the InnerTubeManager for recordResponse, so what
     * it provides depends on the constructor.
     */
    private final Provider publisherProvider;

    /**
     * Probing form: stores the event logger, ping and Clearcut dependencies, then builds a
     * sequential executor and a lazy version supplier.
     */
    public AdMetrics(AbstractEventLogger eventLogger, Clock5 experimentFlags, Provider publisherProvider,
            Provider requestSenderProvider, CompletionListener completionHandler, ResponseSplitter responseParser,
            ClientType2 clientType, Provider clearcutProvider, ExecutorProvider executorProvider,
            ClearcutClient protoDeserializer, Context clock, ProberDependency dependency,
            ProberRequestContext requestContext, Provider loggingHelperProvider, boolean flagEnabled) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set; dependency is only checked, never stored.
        eventLogger.getClass();
        experimentFlags.getClass();
        publisherProvider.getClass();
        requestSenderProvider.getClass();
        completionHandler.getClass();
        responseParser.getClass();
        executorProvider.getClass();
        clock.getClass();
        dependency.getClass();
        requestContext.getClass();
        loggingHelperProvider.getClass();
        this.eventLogger = eventLogger;
        this.experimentFlags = experimentFlags;
        this.publisherProvider = publisherProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.completionHandler = completionHandler;
        this.responseParser = responseParser;
        this.clientType = clientType;
        this.clearcutProvider = clearcutProvider;
        this.protoDeserializer = protoDeserializer;
        this.clock = clock;
        this.requestContext = requestContext;
        this.loggingHelperProvider = loggingHelperProvider;
        this.flagEnabled = flagEnabled;
        // Log site used when a Clearcut probe fails in logProbes.
        logger = LoggerFactory.forClassName(
                "com/google/android/libraries/youtube/logging/reliability/DefaultLoggingReliabilityProber");
        // Wrapping this executor makes probes queued through scheduleProbe run one after another
        // in submission order, never concurrently.
        Executor probeExecutor = (Executor) executorProvider.getExecutor(5);
        executor = MoreExecutors.newSequentialExecutor(probeExecutor);
        // The version string is computed by this function when versionSupplier is first read, not
        // in the constructor.
        ProberFunction versionFunction = new ProberFunction(this, 6);
        versionSupplier = new LazyHolder(versionFunction);
    }

    /**
     * Returns list itself when the future is null; otherwise returns a list with the future first.
     * For an empty list that list is an immutable singleton; otherwise it is a new ArrayList, e.g.
     * future f and [a, b] give [f, a, b], and the argument is left untouched.
     */
    public static final List prependFuture(ListenableFuture listenableFuture, List list) {
        List singletonList;
        if (listenableFuture != null) {
            if (list.isEmpty()) {
                singletonList = Collections.singletonList(listenableFuture);
                singletonList.getClass();
            } else {
                singletonList = new ArrayList(list.size() + 1);
                singletonList.add(listenableFuture);
                singletonList.addAll(list);
            }
        } else {
            singletonList = list;
        }
        return singletonList;
    }

    /**
     * Builds a cache entry for response via BufferedRangeUtil, reading time from prober.clock,
     * which therefore must be the Clock5 of the response form.
     */
    public static final CacheMetadata createSession(Map cacheManager, AdMetrics prober, ResponseContext response) {
        return BufferedRangeUtil.buildCacheEntry(cacheManager, response, (Clock5) prober.clock, true);
    }

    /**
     * Reads versionSupplier; as a kotlin.Lazy it yields the same value on every call after the
     * first.
     */
    private final String getVersionString() {
        return (String) versionSupplier.getValue();
    }

    /**
     * Builds a reliability-probe URL and sends it as an HTTP ping. When attemptDirect is true the
     * ping is named delayed and carries delayed=1; otherwise it is the direct ping with delayed=0.
     * duration goes into seq and label into sid.
     */
    private final void sendProbe(int scenario, long timestampMs, boolean attemptDirect, long duration, String label, Identity clientName, String clientVersion, String fexp) {
        Uri parsed = Uri.parse("https://www.youtube.com/api/stats/reliability_probe");
        parsed.getClass();
        Uri.Builder builder = parsed.buildUpon()
                .appendQueryParameter("scenario", String.valueOf(scenario - 2))
                .appendQueryParameter("clientTimestampMs", String.valueOf(timestampMs));
        String clientTypeString = ((ClientType2) this.clientType).name();
        // Locale.ROOT keeps the lowercase client type independent of the device locale, where
        // rules such as Turkish dotless i would change the letters.
        clientTypeString = clientTypeString.toLowerCase(Locale.ROOT);
        clientTypeString.getClass();

        String clientVersionUri = getVersionString();
        String seq = String.valueOf(duration);
        builder = builder.appendQueryParameter("c", clientTypeString)
                .appendQueryParameter("cver", clientVersionUri)
                .appendQueryParameter("delayed", attemptDirect ? "1" : "0")
                .appendQueryParameter("seq", seq)
                .appendQueryParameter("sid", label);

        // fexp is added only when logProbes joined at least one experiment id; an empty or null
        // list leaves it out.
        if (fexp.length() > 0) builder.appendQueryParameter("fexp", fexp);

        Uri uri = builder.build();
        // In the probing form this provider yields the HttpPingService, and requestSenderProvider
        // yields the PingRequester passed along with the spec.
        Object httpPingService = this.publisherProvider.get();
        httpPingService.getClass();
        String pingName = attemptDirect ? "delayed_reliability_probe" : "direct_reliability_probe";
        PingRequestSpec httpPingSpec = new PingRequestSpec(1, pingName);
        httpPingSpec.setUri(uri);
        httpPingSpec.delayed = attemptDirect;
        httpPingSpec.identity = clientName;
        httpPingSpec.clientVersion = clientVersion;
        httpPingSpec.setPingType(HttpPingType.HTTP_PING_VIDEO_STATS_2_CLIENT);
        ((HttpPingService) httpPingService).sendPing((PingRequester) requestSenderProvider.get(), httpPingSpec,
                new RetryPolicy(0));
    }

    /**
     * Feeds one ResponseContext into request-side state: expiring keys and recorded responses on
     * the InnerTube context builder, TTL entries from secondary flags, the rollout token and the
     * registered callbacks. A null response still reaches the first two calls but skips the rest.
     */
    private final void recordResponse(ResponseContext response) {
        InnerTubeRequestState requestState = (InnerTubeRequestState) this.requestContext;
        GeneratedMessageLite.Builder contextBuilder = requestState.getContextBuilder();
        ((InnerTubeManager) publisherProvider.get()).addExpiringKey(contextBuilder, response);
        ((ContextInjector) requestSenderProvider.get()).recordResponse(contextBuilder, response);
        NetworkStateMonitor2 networkStateMonitor2 = (NetworkStateMonitor2) loggingHelperProvider.get();
        // Leaving this block early skips only the TTL update; the rollout token and the callbacks
        // below still run.
        checkLabel:
        {
            if (response != null) {
                FlagSet responseFlagSet = response.flagSet;
                // Only responses carrying secondary flags trigger the TTL update; a missing flag
                // set is treated as the default instance.
                if ((responseFlagSet == null ? FlagSet.DEFAULT_INSTANCE : responseFlagSet).secondaryFlags.size() > 0) {
                    Identity identity = requestState.identity;
                    // Marks the monitor enabled before resolving the account, so the flag stays
                    // set even if the resolution throws.
                    networkStateMonitor2.enabled = true;
                    AccountId accountId;
                    // With this experiment flag on, an anonymous identity that cannot be resolved
                    // skips the update, while for a signed-in identity the IllegalStateException
                    // still propagates. With the flag off, every failure propagates.
                    if (((ExperimentFlags) networkStateMonitor2.flagsProvider)
                            .getBooleanFlagSafe(67, 45845664L, false)) {
                        try {
                            accountId = ((BackgroundTaskScheduler) networkStateMonitor2.legacyObserver)
                                    .resolveAccountId(identity);
                        } catch (IllegalStateException ise) {
                            if (!identity.isAnonymous()) {
                                throw ise;
                            }
                            break checkLabel;
                        }
                    } else {
                        accountId = ((BackgroundTaskScheduler) networkStateMonitor2.legacyObserver)
                                .resolveAccountId(identity);
                    }
                    // Looks up the account's FeatureProvider; its feature set supplies both the
                    // clock and the store map for the TTL update.
                    InnerTubeManager featureSet = ((FeatureProvider) EntryPointLookup.get(
                            (Context) networkStateMonitor2.loggingHelperProvider, FeatureProvider.class, accountId))
                            .getFeatureSet();
                    Object featureClock = featureSet.delegate;

                    List contextFlags;
                    // The request's own secondary flags come from the request config of the
                    // InnerTube context. Without a context builder the list is empty, so only the
                    // response flags are compared against nothing.
                    if (contextBuilder != null) {
                        RequestConfigMessage requestConfig =
                                ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(contextBuilder)).f;
                        FlagSet configFlagSet = (requestConfig == null ? RequestConfigMessage.defaultInstance
                                : requestConfig).flagSet;
                        contextFlags = (configFlagSet == null ? FlagSet.DEFAULT_INSTANCE : configFlagSet).secondaryFlags;
                    } else {
                        contextFlags = ImmutableList.of();
                    }
                    FlagSet currentFlagSet = response.flagSet;
                    List responseFlags = (currentFlagSet == null ? FlagSet.DEFAULT_INSTANCE : currentFlagSet).secondaryFlags;
                    // Compares the flags sent with the request against those returned and updates
                    // TTL entries in the store, using the feature clock.
                    BufferedRangeUtil.updateTtlEntries((Clock5) featureClock, contextFlags, responseFlags,
                            (Map) featureSet.store);
                }
            }
        }
        ServiceRegistry commandRouterPeer = (ServiceRegistry) clearcutProvider.get();
        // The rollout token is stored only when bit 0x2000000 of kind is set and the label is
        // non-empty.
        if (response != null && (response.kind & 0x2000000) != 0 && !response.label.isEmpty()) {
            Object rolloutTokenStore = commandRouterPeer.delegate;
            String label = response.label;
            ((RolloutTokenStore) rolloutTokenStore).setRolloutToken(label);
        }
        if (response != null) {
            // In the response form executor is a Set of callbacks. Each callback gets onCancel and
            // then onRequestBuilt with the current identity, in set iteration order.
            for (Iterator iterIterator = ((Set) executor).iterator(); iterIterator.hasNext(); ) {
                RequestCallback3 requestCallback3 = (RequestCallback3) iterIterator.next();
                Object requestCtx = this.requestContext;
                requestCallback3.onCancel();
                Identity identity = ((InnerTubeRequestState) requestCtx).currentIdentity();
                requestCallback3.onRequestBuilt((InnerTubeRequest) requestCtx, response, identity);
            }
        }
    }

    /**
     * Wraps a ProbeTask for this scenario and queues it on the sequential executor, so the task
     * runs off the calling thread and after any probe queued before it.
     */
    public final void scheduleProbe(int scenario) {
        ProbeTask probeTask = new ProbeTask(this, scenario, 4);
        Runnable runnable = RunnableWrapper.wrap(probeTask);
        ((Executor) executor).execute(runnable);
    }

    /**
     * Sends one probe per ProbeDestination in random order. Only failures of the Clearcut record
     * are caught and logged; an exception from any other destination leaves the loop and skips the
     * destinations not yet reached.
     */
    public final void logProbes(int scenario, long timestampMs, long durationMs, String sessionId, Identity clientName, String clientVersion, List experimentsIds) {
        int[] experiments;
        List experimentsList;
        // A null experiment list counts as empty: no experiment ids on the Clearcut event and an
        // empty fexp.
        if (experimentsIds != null) {
            experimentsList = experimentsIds;
            experiments = CollectionsKt.toIntArray(experimentsIds);
        } else {
            experimentsList = kotlin.collections.EmptyList.INSTANCE;
            experiments = new int[0];
        }
        // Joins ids with commas and no limit (-1), e.g. [11, 22] gives "11,22", and an empty list
        // gives an empty string.
        String expConcat = CollectionsKt.joinToString(experimentsList, ",", "", "", -1, "...", null);
        // A mutable copy is shuffled, so ProbeDestination.ALL keeps its order while each call
        // visits destinations in a fresh random order.
        List shuffled = CollectionsKt.toMutableList(ProbeDestination.ALL);
        Collections.shuffle(shuffled);
        for (Iterator iterator = shuffled.iterator(); iterator.hasNext(); ) {
            ProbeDestination destination = (ProbeDestination) iterator.next();
            int ordinal = destination.ordinal();
            // Ordinal 1 sends the delayed ping and ordinal 2 the direct one, with the same query
            // fields.
            if (ordinal == 1) {
                this.sendProbe(scenario, timestampMs, true, durationMs, sessionId, clientName, clientVersion, expConcat);
                continue;
            }
            if (ordinal == 2) {
                this.sendProbe(scenario, timestampMs, false, durationMs, sessionId, clientName, clientVersion, expConcat);
                continue;
            }
            if (ordinal == 3) {
                // Each mutation is preceded by copyOnWrite so that the builder owns the instance
                // it changes; the bits or-ed into b mark count, timestamp and name as set.
                GeneratedMessageLite.Builder metricBuilder = MetricMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(metricBuilder);
                MetricMessage metricMessage = (MetricMessage) BuilderAccess.instance(metricBuilder);
                metricMessage.b |= 2;
                // Uses the same offset by two as the ping's scenario parameter; the duration, not
                // the client timestamp, goes into timestamp.
                metricMessage.count = scenario - 2;
                BuilderAccess.copyOnWrite(metricBuilder);
                MetricMessage metricMessage2 = (MetricMessage) BuilderAccess.instance(metricBuilder);
                metricMessage2.b |= 4;
                metricMessage2.timestamp = durationMs;
                BuilderAccess.copyOnWrite(metricBuilder);
                MetricMessage metricMessage3 = (MetricMessage) BuilderAccess.instance(metricBuilder);
                metricMessage3.b |= 8;
                metricMessage3.name = sessionId;
                metricBuilder.getClass();
                AbstractEventLogger clearcutLogger = (AbstractEventLogger) this.eventLogger;
                // With legacyEnabled, the metric becomes a pending action stamped with its
                // dispatcher's creation time and registered as its listener. Otherwise the built
                // metric is wrapped in a ClientErrorEvent with a fixed code and logged directly.
                if (clearcutLogger.legacyEnabled) {
                    PendingAction pendingAction = clearcutLogger.createEvent(metricBuilder, EventKind.LOGGING_RELIABILITY_PROBE);
                    DelayedEventHandle actionDispatcher = pendingAction.policy.dispatcher;
                    long ms = actionDispatcher.getCreatedTime();
                    pendingAction.startTime = ms;
                    actionDispatcher.addListener(pendingAction);
                } else {
                    ClientErrorEventBuilder clientErrorEventBuilder =
                            (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(clientErrorEventBuilder);
                    ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(clientErrorEventBuilder);
                    MetricMessage metric = (MetricMessage) metricBuilder.build();
                    metric.getClass();
                    clientErrorEvent.d = metric;
                    clientErrorEvent.c = 540;
                    GeneratedMessageLite built = clientErrorEventBuilder.build();
                    built.getClass();
                    ClientErrorEvent clientErrorEvent3 = (ClientErrorEvent) built;
                    clearcutLogger.logEvent(clientErrorEvent3);
                }
                continue;
            }
            // Ordinal 0 is the Clearcut record; any ordinal above 3 throws UnmatchedBranchError.
            if (ordinal != 0) {
                throw new UnmatchedBranchError();
            }

            try {
                // Builds a NamedRecord2 with scenario code, client timestamp, version, client type
                // number, duration and session id; each or-ed flag bit marks one of these as
                // present.
                GeneratedMessageLite.Builder recordBuilder = NamedRecord2.DEFAULT_INSTANCE.newBuilderForType();
                recordBuilder.getClass();
                BuilderAccess.copyOnWrite(recordBuilder);
                NamedRecord2 namedRecord2Instance = (NamedRecord2) BuilderAccess.instance(recordBuilder);
                namedRecord2Instance.flags |= 2;
                namedRecord2Instance.code = scenario - 2;
                BuilderAccess.copyOnWrite(recordBuilder);
                NamedRecord2 namedRecord2Instance2 = (NamedRecord2) BuilderAccess.instance(recordBuilder);
                namedRecord2Instance2.flags |= 4;
                namedRecord2Instance2.timestampMs = timestampMs;
                String clientVersionString = getVersionString();
                clientVersionString.getClass();
                BuilderAccess.copyOnWrite(recordBuilder);
                NamedRecord2 namedRecord2Instance3 = (NamedRecord2) BuilderAccess.instance(recordBuilder);
                namedRecord2Instance3.flags |= 8;
                namedRecord2Instance3.title = clientVersionString;
                int i = ((ClientType2) this.clientType).number;
                BuilderAccess.copyOnWrite(recordBuilder);
                NamedRecord2 namedRecord2Instance4 = (NamedRecord2) BuilderAccess.instance(recordBuilder);
                namedRecord2Instance4.itemCount = i;
                namedRecord2Instance4.flags |= 0x10;
                BuilderAccess.copyOnWrite(recordBuilder);
                namedRecord2Instance = (NamedRecord2) BuilderAccess.instance(recordBuilder);
                namedRecord2Instance.flags |= 0x20;
                namedRecord2Instance.durationMs = durationMs;
                BuilderAccess.copyOnWrite(recordBuilder);
                NamedRecord2 namedRecord2Instance5 = (NamedRecord2) BuilderAccess.instance(recordBuilder);
                namedRecord2Instance5.flags |= 0x40;
                namedRecord2Instance5.label = sessionId;
                GeneratedMessageLite built = recordBuilder.build();
                built.getClass();
                NamedRecord2 namedRecord2 = (NamedRecord2) built;
                Object clearcutClient = this.protoDeserializer;
                Object context = this.clock;
                ProtoPayload provider = new ProtoPayload(null);
                ComponentUtils.createWithContext((Context) context, provider);
                // The caller's experiment ids are attached to the log event before it is sent.
                SettingsHolder settingsHolder = ((ClearcutClient) clearcutClient).newLogEvent(namedRecord2);
                settingsHolder.setExperimentIds(experiments);
                settingsHolder.send();
            } catch (Exception e) {
                ProberLogger proberLogger = (ProberLogger) logger;
                GoogleLogger.Api logRecord2 = (GoogleLogger.Api) ((GoogleLogger.Api) proberLogger.newRecord())
                        .withCause(e)
                        .withInjectedLogSite("com/google/android/libraries/youtube/logging/reliability/DefaultLoggingReliabilityProber",
                                "logToClearcut",
                                312,
                                "DefaultLoggingReliabilityProber.kt");
                logRecord2.log("Failed to send Clearcut reliability probe");
            }
        }
    }

    /**
     * Returns the Clock5 time in milliseconds only when supplier2 yields true, otherwise 0. When
     * it yields false, differences of two calls are 0, so timing is switched off. Works only in
     * the response form, where clock is a Clock5.
     */
    public final long elapsedTime(Supplier supplier2) {
        return ((Boolean) supplier2.get()).booleanValue() ? ((Clock5) this.clock).getMillis() : 0L;
    }

    /**
     * Parses the body with the parser of messageLite and the generated extension registry, then
     * maps it to a ResponseContext. The reported time covers only the parse and the map, between
     * the lifecycle start and end callbacks.
     */
    public final ParseNetworkResponseProtoResult parseResponse(ExecutionOptions executionOptions, ProtoReader reader, MessageLite messageLite, ResponseCallback responseCallback, Supplier supplier2) {
        responseCallback.onResponseReceived();
        ParseLifecycle lifecycle = ((InnerTubeRequestState) this.requestContext).parseLifecycle;
        if (lifecycle != null) {
            lifecycle.onStart();
        }
        long millis = this.elapsedTime(supplier2);
        ProtoParser protoParser = messageLite.getParserForType();
        protoParser.getClass();
        Object message = protoParser.parse(reader, ExtensionAccess.generatedRegistry());
        message.getClass();
        Object output = ((Mapper) this.protoDeserializer).map(message);
        long elapsedTime = this.elapsedTime(supplier2) - millis;
        if (lifecycle != null) {
            lifecycle.onEnd();
        }
        ByteString options = null;
        // Options are kept only when non-empty, else null. The null check on output runs before
        // requireNonNull, which throws NullPointerException if the mapper returned null.
        if (output != null && !((ResponseContext) output).options.isEmpty()) {
            options = ((ResponseContext) output).options;
        }
        return new ParseNetworkResponseProtoResult((MessageLite) message, Objects.requireNonNull((ResponseContext) output),
                elapsedTime, executionOptions.getResponseInfo(), options);
    }

    /**
     * Scans the top-level fields of the response bytes for field 1 holding nested field 32 and for
     * field 777, and records byte ranges to replace or drop. It applies them either in place or by
     * slicing buffers, then starts async processing of field 777, passes the nested header to
     * function and parses the rest. Checked exceptions escape undeclared through sneakyThrow.
     */
    public final ParseSource splitAndParseResponse(Executor executor, ExecutionOptions executionOptions, Supplier supplier2, Function1 function) {
        try {
            Object buffers;
            AsyncPayload asyncPayload;
            HeaderPayload headerPayload;
            Object restorer;
            try {
                Object responseParser = this.responseParser;
                Iterable iterable = executionOptions.getBuffers();
                buffers = iterable;
                buffers.getClass();
                boolean flagEnabled = this.flagEnabled;
                // In-place rewriting needs the helper to allow it and the caller's buffers to be
                // writable.
                boolean inPlace = ((ProtoListHelper) responseParser).isInPlaceEnabled() && executionOptions.isBufferMutable();
                ProtoReader reader = ((ProtoListHelper) responseParser).newReader(iterable);
                // Each ReplacementRange covers [start, end) in offsets counted across all buffers;
                // a null replacement drops those bytes. Ranges are added in scan order, so they
                // are ascending and non-overlapping, which both rewrite paths rely on.
                ArrayList ranges = new ArrayList<>();
                headerPayload = null;
                asyncPayload = null;
                while (!reader.isAtEnd()) {
                    // Offset of this field's tag, used as the start of any range covering the
                    // whole field.
                    int fieldStart = reader.getTotalBytesRead();
                    int tag = reader.readTag();
                    // Tag 0 means there are no more fields, so the scan ends there.
                    if (tag == 0) {
                        break;
                    }
                    if (tag == 10) {
                        // Removes the nested field 32 from field 1 and rewrites field 1's length prefix.
                        long headerStart = fieldStart;
                        // headerEnd is the offset just after field 1's length prefix, so
                        // [headerStart, headerEnd) spans the tag and old length that will be
                        // replaced.
                        int length = reader.readRawVarint32();
                        long headerEnd = reader.getTotalBytesRead();
                        int limit = reader.pushLimit(length);
                        long nestedEnd = -1L;
                        long nestedStart = -1L;
                        // Reset for each field 1, so only the last field 1 seen supplies the
                        // header payload.
                        headerPayload = null;
                        while (!reader.isAtEnd()) {
                            long nestedFieldStart = reader.getTotalBytesRead();
                            int nestedTag = reader.readTag();
                            if (nestedTag == 0) {
                                break;
                            }
                            // Tag 258 is field 32 with the length-delimited wire type, and its
                            // bounds become the range to drop. A later field 32 inside the same
                            // field 1 overwrites the earlier bounds.
                            if (nestedTag == 258) {
                                int nestedLimit = reader.pushLimit(reader.readRawVarint32());
                                HeaderPayload defaultInstance = HeaderPayload.DEFAULT_INSTANCE;
                                headerPayload = (HeaderPayload) HeaderPayload.DEFAULT_INSTANCE.getParserForType()
                                        .parse(reader, ProtoListHelper.extensionRegistry);
                                reader.popLimit(nestedLimit);
                                nestedEnd = reader.getTotalBytesRead();
                                nestedStart = nestedFieldStart;
                            } else {
                                reader.skipField(nestedTag);
                            }
                        }
                        reader.popLimit(limit);
                        if (headerPayload != null && nestedStart != -1L) {
                            // Field 1 shrinks by the size of the dropped nested field, e.g. length
                            // 300 with a 40-byte field 32 gives 260. For 260 there are 23 leading
                            // zeros, so (352 - 207) >>> 6 = 2 varint bytes and a 3-byte header;
                            // any length under 128 needs one byte.
                            int newLength = length - (int) (nestedEnd - nestedStart);
                            // One tag byte plus the varint size of the new length.
                            ByteBuffer header = ByteBuffer.allocate(1
                                    + (352 - Integer.numberOfLeadingZeros(newLength) * 9 >>> 6));
                            header.getClass();
                            // The writer needs a writable buffer backed by either a heap array or
                            // direct memory; anything else is rejected.
                            if (header.isReadOnly()) {
                                throw new IllegalArgumentException("ByteBuffer is read-only");
                            }
                            ProtoWriter writer;
                            if (header.hasArray()) {
                                writer = new DataAccessor(header.array(), header.arrayOffset() + header.position(),
                                        header.remaining(), new BufferPositionUpdater(header));
                            } else {
                                if (!header.isDirect()) {
                                    throw new IllegalArgumentException("ByteBuffer mut be either direct or array");
                                }
                                writer = new DirectBufferWriter(header);
                            }
                            // Writes field 1's tag with wire type 2, then the new length. flip
                            // then makes exactly these bytes readable as the replacement.
                            writer.writeTag(1, 2);
                            writer.writeUInt32NoTag(newLength);
                            writer.flush();
                            ((Buffer) header).flip();
                            // A shortened field 1 yields two ranges: one replaces the old tag and
                            // length with the new header, and the other drops the nested field.
                            // The bytes between and after them stay.
                            ranges.add(new ReplacementRange(headerStart, headerEnd, header));
                            ranges.add(new ReplacementRange(nestedStart, nestedEnd, null));
                        }
                    } else if (tag != 6218) {
                        reader.skipField(tag);
                    } else {
                        // Field 777 is parsed separately and, unless flagEnabled is set, cut from the response.
                        int limit = reader.pushLimit(reader.readRawVarint32());
                        AsyncPayload defaultInstance = AsyncPayload.DEFAULT_INSTANCE;
                        asyncPayload = (AsyncPayload) AsyncPayload.DEFAULT_INSTANCE.getParserForType()
                                .parse(reader, ProtoListHelper.extensionRegistry);
                        reader.popLimit(limit);
                        // When flagEnabled is false, the whole field, from tag through payload, is
                        // dropped from what the main parser sees.
                        if (!flagEnabled) {
                            int fieldEnd = reader.getTotalBytesRead();
                            ranges.add(new ReplacementRange(fieldStart, fieldEnd, null));
                        }
                    }
                }

                // Tries to apply the ranges directly to the first buffer's backing array.
                ObjectPair rewrite = null;
                inPlaceRewrite:
                if (inPlace && !ranges.isEmpty() && ((ProtoListHelper) responseParser).isInPlaceEnabled()) {
                    // The in-place path handles only one shape: a shortened field 1 at the very
                    // start of the first buffer, optionally followed by one dropped field that
                    // ends exactly at that buffer's end.
                    ByteBuffer buffer = (ByteBuffer) CollectionsKt.firstOrNull(iterable);
                    if (buffer != null && buffer.hasArray() && (ranges.size() == 2 || ranges.size() == 3)) {
                        ReplacementRange headerRange = (ReplacementRange) ranges.get(0);
                        ReplacementRange removedRange = (ReplacementRange) ranges.get(1);
                        ByteBuffer header = headerRange.replacement;
                        if (header != null && headerRange.start == 0L && removedRange.replacement == null) {
                            long removedStart = removedRange.start;
                            long headerEnd = headerRange.end;
                            if (removedStart >= headerEnd) {
                                int remaining = buffer.remaining();
                                if (ranges.size() == 3) {
                                    ReplacementRange trailingRange = (ReplacementRange) ranges.get(2);
                                    if (trailingRange.replacement != null) {
                                        break inPlaceRewrite;
                                    }
                                    long trailingStart = trailingRange.start;
                                    if (trailingStart < removedRange.end || trailingRange.end != remaining) {
                                        break inPlaceRewrite;
                                    }
                                    // The trailing dropped field is cut off by lowering the limit
                                    // rather than by moving bytes.
                                    remaining = (int) trailingStart;
                                }
                                int oldHeaderEnd = (int) headerEnd;
                                int removedEnd = (int) removedRange.end;
                                // keptLength is the run of field 1 bytes between the old header
                                // and the dropped nested field. Those bytes move right to close
                                // the gap, and the new header goes just before them.
                                int keptLength = (int) removedStart - oldHeaderEnd;
                                int headerLength = header.remaining();
                                // Worked case: old header 0..3, kept bytes 3..50, nested field
                                // 50..90, new 2-byte header. keptLength is 47 and newStart is 90 -
                                // 47 - 2 = 41, so the kept bytes land at 43..90 and the header at
                                // 41..43.
                                int newStart = removedEnd - keptLength - headerLength;
                                // Bytes move only when there are at most 16384 kept bytes, the new
                                // start stays inside the buffer, and more than twice the kept
                                // bytes follow the dropped field; otherwise the copying path runs.
                                if (keptLength <= 16384 && newStart >= 0 && remaining - removedEnd > keptLength << 1) {
                                    byte[] bytes = buffer.array();
                                    bytes.getClass();
                                    int base = buffer.arrayOffset() + buffer.position();
                                    int headerOffset = base + newStart;
                                    int removedEndOffset = base + removedEnd;
                                    // The region about to be overwritten, from the new start to
                                    // the end of the dropped field, is saved first so that the
                                    // restorer can put the original bytes back.
                                    byte[] saved = ArrayCopies.copyRange(bytes, headerOffset, removedEndOffset);
                                    // System.arraycopy copies overlapping source and target
                                    // regions as if through a temporary array, so moving the kept
                                    // bytes right is correct.
                                    System.arraycopy(bytes, base + oldHeaderEnd, bytes, removedEndOffset - keptLength, keptLength);
                                    header.duplicate().get(bytes, headerOffset, headerLength);
                                    AtomicBoolean restored = new AtomicBoolean();
                                    // The caller's buffer keeps its position and limit; a
                                    // duplicate views the rewritten message from newStart up to
                                    // remaining.
                                    ByteBuffer rewritten = buffer.duplicate();
                                    ((Buffer) rewritten).position(buffer.position() + newStart);
                                    ((Buffer) rewritten).limit(buffer.position() + remaining);
                                    List rewrittenBuffers = new ArrayList<>();
                                    rewrittenBuffers.add(rewritten);
                                    // Buffers after the first are passed on unchanged, as
                                    // duplicates.
                                    Iterator restIterator = iterable.iterator();
                                    restIterator.next();
                                    while (restIterator.hasNext()) {
                                        rewrittenBuffers.add(((ByteBuffer) restIterator.next()).duplicate());
                                    }
                                    BufferRestorer bufferRestorer = new BufferRestorer(restored, saved, bytes, base, newStart);
                                    rewrite = new ObjectPair((Object) rewrittenBuffers, (Object) bufferRestorer, (byte[]) null);
                                }
                            }
                        }
                    }
                }

                if (rewrite != null) {
                    buffers = rewrite.first;
                } else if (!ranges.isEmpty()) {
                    // Copying path: walks buffers and ranges together by global offset. It emits
                    // slices outside the ranges, emits replacements at range starts and skips
                    // range bytes, without modifying any buffer's contents.
                    int capacity = ((Collection) buffers).size() + ranges.size();
                    ArrayList output = new ArrayList<>(capacity);
                    Iterator rangeIterator = ranges.iterator();
                    ReplacementRange range = rangeIterator.hasNext() ? (ReplacementRange) rangeIterator.next() : null;
                    Iterator bufferIterator = iterable.iterator();
                    long bufferStart = 0L;
                    while (bufferIterator.hasNext()) {
                        ByteBuffer buffer = (ByteBuffer) bufferIterator.next();
                        long bufferEnd = buffer.remaining() + bufferStart;
                        // A buffer that ends before the next range starts, or any buffer once the
                        // ranges run out, is passed on whole as a duplicate.
                        if (range != null && bufferEnd > range.start) {
                            LongHolder offset = new LongHolder();
                            offset.value = bufferStart;
                            IntHolder position = new IntHolder(0);
                            position.value = buffer.position();
                            while (true) {
                                long current = offset.value;
                                if (current >= bufferEnd) {
                                    break;
                                }
                                // Moves to the next range once the current one is passed. A range
                                // that spans a buffer boundary carries over to the next buffer
                                // because skips are clamped to bufferEnd.
                                if (current >= range.end) {
                                    range = rangeIterator.hasNext() ? (ReplacementRange) rangeIterator.next() : null;
                                }
                                long sliceStart = offset.value;
                                if (range == null) {
                                    ProtoListHelper.appendBufferSlice(buffer, position, output, offset, (int) (bufferEnd - sliceStart));
                                    break;
                                }
                                long rangeStart = range.start;
                                if (sliceStart < rangeStart) {
                                    ProtoListHelper.appendBufferSlice(buffer, position, output, offset,
                                            (int) (Math.min(bufferEnd, rangeStart) - offset.value));
                                } else {
                                    // The replacement is emitted only at the range's exact start,
                                    // so a range that continues into the next buffer does not add
                                    // it twice.
                                    if (sliceStart == rangeStart) {
                                        ByteBuffer replacement = range.replacement;
                                        if (replacement != null) {
                                            output.add(replacement);
                                        }
                                    }
                                    // Skipping advances the buffer position and the global offset
                                    // by the same count, stopping at the buffer end.
                                    long skipEnd = Math.min(bufferEnd, range.end);
                                    long skipStart = offset.value;
                                    int positionValue = position.value;
                                    int skipped = (int) (skipEnd - skipStart);
                                    position.value = positionValue + skipped;
                                    offset.value = skipStart + skipped;
                                }
                            }
                        } else {
                            output.add(buffer.duplicate());
                        }
                        bufferStart = bufferEnd;
                    }
                    buffers = output;
                }
                // Only the in-place path has a restorer; it must run after parsing, because the
                // parser reads the rewritten array.
                if (rewrite != null) {
                    restorer = rewrite.second;
                } else {
                    restorer = null;
                }
            } catch (IOException e) {
                // A failure while scanning or splitting becomes a failed ProtoSource instead of an
                // exception.
                LogUtil2.log(6, "Failed to split response", e);
                return new ProtoSource(new ResponseParseException(e));
            }

            ParseSource result;
            try {
                ListenableFuture future = null;
                // Async processing of field 777 starts before the main parse and runs on the given
                // executor. Its future is attached to the trace span, and the span is closed on
                // both success and failure.
                if (asyncPayload != null) {
                    TraceTag processTrace = TraceSpans.beginAsync(88, "processFutAsync", TraceOptions.defaultOptions(), true);
                    try {
                        Object commandRouter = this.eventLogger;
                        Identity identity = ((InnerTubeRequestState) this.requestContext).identity;
                        future = ((ServiceRegistry) commandRouter).processAsync(executor, identity, asyncPayload);
                        processTrace.attach(future);
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(processTrace, throwable);
                        throw throwable;
                    }
                    CloseableKt.closeFinally(processTrace, null);
                }
                // The header payload from nested field 32 is handed to function before the main
                // parse.
                if (function != null && headerPayload != null) {
                    function.invoke(headerPayload);
                }
                TraceTag parseTrace = TraceSpans.begin(93, "parseResponseProto");
                ParseNetworkResponseProtoResult itemsRendererResponse;
                try {
                    Object responseParser = this.responseParser;
                    // The reader depends on the helper. If in-place rewriting is enabled, it reads
                    // the final buffers. Otherwise the original input stream is used when buffers
                    // is the same object getBuffers returns; if not, a reader is built over the
                    // spliced buffers.
                    itemsRendererResponse = this.parseResponse(executionOptions,
                            ((ProtoListHelper) responseParser).isInPlaceEnabled()
                                    ? ((ProtoListHelper) responseParser).newReader((Iterable) buffers)
                                    : buffers == executionOptions.getBuffers()
                                            ? executionOptions.getInputStream()
                                            : ProtoReader.fromBuffers((Iterable) buffers),
                            (MessageLite) this.logger, (ResponseCallback) this.completionHandler, supplier2);
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(parseTrace, throwable);
                    throw throwable;
                }
                CloseableKt.closeFinally(parseTrace, null);
                result = new FutureSource(itemsRendererResponse, future);
            } catch (Throwable throwable) {
                // Only protobuf parse errors become a failed ProtoSource; any other throwable runs
                // the restorer and propagates.
                if (!(throwable instanceof InvalidProtocolBufferException)) {
                    SpanUtils.runIfNotNull((Function0) restorer);
                    throw throwable;
                }
                try {
                    LogUtil2.log(6, "Failed while attempting to deserialize network response", throwable);
                    result = new ProtoSource(new ResponseParseException((InvalidProtocolBufferException) throwable));
                } catch (Throwable logFailure) {
                    SpanUtils.runIfNotNull((Function0) restorer);
                    throw logFailure;
                }
            }
            // On the success and parse-error paths, running the restorer here returns the caller's
            // array to its original bytes.
            SpanUtils.runIfNotNull((Function0) restorer);
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Maps the parsed message to a ResponseContext and records it, along with every converter's
     * conversion, through recordResponse. It times that work and chains a ParseResponseCallable
     * onto the given futures.
     */
    public final ListenableFuture processResponseAsync(List futures, long timestamp, ExecutionOptions executionOptions, RequestConfig2 requestConfig2, Supplier supplier2, boolean firstOption, int mode, boolean secondOption, ParseNetworkResponseProtoResult parseNetworkResponseProtoResult, List firstExtras, List secondExtras, List responseExtras, ResponseTransform responseTransform) {
        boolean booleanValue = (Boolean) supplier2.get();
        MessageLite message = parseNetworkResponseProtoResult.message;
        boolean hasConverter = false;
        // hasConverter is computed only when supplier2 yields true; otherwise it stays false even
        // if a converter matches.
        if (booleanValue) {
            for (Object messageConverter : (Set) clientType) {
                if (((MessageConverter) messageConverter).canConvert(message)) {
                    hasConverter = true;
                    break;
                }
            }
        }
        long durationMs = this.elapsedTime(supplier2);
        ResponseContext response = (ResponseContext) ((Mapper) this.protoDeserializer).map(message);
        // Each matching converter's output is recorded as a separate response, after the main one.
        this.recordResponse(response);
        Iterator iterator = ((Set) this.clientType).iterator();
        while (iterator.hasNext()) {
            MessageConverter messageConverter2 = (MessageConverter) iterator.next();
            if (messageConverter2.canConvert(message)) {
                this.recordResponse(messageConverter2.convert(message));
            }
        }

        // The recording time must fit in an int. A value beyond Integer.MAX_VALUE milliseconds
        // throws ArithmeticException rather than wrapping.
        long duration = this.elapsedTime(supplier2) - durationMs;
        int durationMsInt = (int) duration;
        if (durationMsInt != duration) {
            throw new ArithmeticException();
        }

        // The futures list is copied, and ParseResponseCallable is chained on the direct executor
        // with the timing, flags and extras gathered here.
        return new AdapterFactoryHolder(new AdapterFactory(true, GenericList.copyOf(futures)), null)
                .transformAsync(new ParseResponseCallable(this, executionOptions, message, responseExtras, supplier2,
                        timestamp, firstOption, requestConfig2, parseNetworkResponseProtoResult, durationMsInt,
                        hasConverter, mode, secondOption, responseTransform, firstExtras, secondExtras),
                MoreExecutors.directExecutor());
    }

    /**
     * In this form, executor holds a set of RequestCallback3 and clientType a set of
     * MessageConverter. logger holds the MessageLite whose parser reads responses, and eventLogger
     * a ServiceRegistry.
     */
    public AdMetrics(ServiceRegistry eventLogger, ProtoListHelper responseParser, Set executor,
            Set clientType, Provider publisherProvider, Provider requestSenderProvider,
            Provider loggingHelperProvider, Provider clearcutProvider, Clock5 clock, Mapper protoDeserializer,
            ExperimentFlags experimentFlags, InnerTubeRequest requestContext, MessageLite logger,
            ResponseCallback completionHandler, boolean flagEnabled) {
        this.eventLogger = eventLogger;
        this.responseParser = responseParser;
        this.executor = executor;
        this.clientType = clientType;
        this.publisherProvider = publisherProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.loggingHelperProvider = loggingHelperProvider;
        this.clearcutProvider = clearcutProvider;
        this.clock = clock;
        this.protoDeserializer = protoDeserializer;
        this.experimentFlags = experimentFlags;
        this.requestContext = requestContext;
        this.logger = logger;
        this.completionHandler = completionHandler;
        this.flagEnabled = flagEnabled;
        ListSource source = new ListSource(8);
        versionSupplier = new LazyHolder(source);
    }

    /**
     * Starts async processing for each converter that finds an async payload in messageLite,
     * tracing each start. Returns the futures in set iteration order, or an empty list when none
     * matched.
     */
    public final List collectFutures(Executor futureExecutor, MessageLite messageLite,
                                               Identity clientName) {
        try {
            Iterator iterator = ((Set) clientType).iterator();
            ImmutableList.Builder futures = null;
            while (iterator.hasNext()) {
                MessageConverter messageConverter = (MessageConverter) iterator.next();
                if (messageConverter.hasAsyncPayload(messageLite)) {
                    TraceHolderSlots slots = TraceHolder.SLOTS;
                    TraceHolder firstSlot = slots.slotA;
                    TraceHolder thirdSlot = slots.slotC;
                    Extras traceName = ExtrasImpl.EMPTY;
                    traceName.getClass();
                    TraceTag traceTag = TraceSpans.beginAsync(91, "processFutAsync", traceName, true);
                    ListenableFuture listenableFuture;
                    try {
                        Object commandRouter = this.eventLogger;
                        AsyncPayload payload = messageConverter.getAsyncPayload(messageLite);
                        listenableFuture = ((ServiceRegistry) commandRouter).processAsync(futureExecutor, clientName,
                                payload);
                        traceTag.attach(listenableFuture);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            try {
                                traceTag.close();
                            } catch (Throwable throwable2) {
                                ExceptionsKt.addSuppressed(throwable, throwable2);
                            }
                        }
                    }
                    traceTag.close();
                    // The builder is created only on the first match, so a message with no async
                    // payload allocates no list.
                    if (futures == null) {
                        futures = ImmutableList.builderWithExpectedSize(4);
                    }
                    futures.add(listenableFuture);
                }
            }
            List list;
            if (futures != null) {
                list = futures.build();
                if (list != null) {
                    return list;
                }
            }
            list = kotlin.collections.EmptyList.INSTANCE;
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so checked throwables pass through methods that
        // do not declare them.
        throw (T) thrown;
    }
}
