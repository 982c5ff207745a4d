/*
 * Serves browse requests with a persistent response cache in front of request tasks. readFromCache
 * looks up a stored response by the request's browse URL, reports hit and expiry statistics and
 * returns the response with metadata. fetchAndCache and browseWithCallback run request tasks on an
 * executor chosen by an experiment flag and continue on the scheduler. processBrowseResponse
 * decides whether a response is saved, starts an autoload continuation fetch when the first tab
 * holds one, and stamps response metadata. Continuation tokens the continuation handler supports
 * are routed to that handler instead.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFutureTask;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;

public final class PersistentBrowseService implements Dispatcher3 {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/PersistentBrowseService");
    /**
     * Futures keyed by browse URL. processBrowseResponse removes a URL's entry when the response
     * is not marked for saving to disk.
     */
    public final ConcurrentHashMap pendingRequests;
    public final ContextSource browseCache;
    private final PlaylistSyncContinuationHandler continuationHandler;
    public final EventBus eventLogger;
    private final Executor callbackExecutor;
    /**
     * A store keyed by browse URL. Its isEnabled check gates saving, and get returns the payload,
     * save timestamp and expiry status.
     */
    public final AdsResponseParser cacheStore;
    /**
     * Runs the continuation stages and background cache tasks. It also runs request tasks whenever
     * selectExecutor picks it.
     */
    public final ScheduledExecutorService scheduler;
    private final Executor mainExecutor;
    private final FlagBufferStore experimentFlags;
    private final AbstractEventLogger logger;
    private final Clock5 timeSource;
    private final OnceEventDispatcher onceEventDispatcher;
    public final RequestHelper clock;
    public final Lazy provider;
    public final ExperimentFlags featureFlags;
    public final EventLogger eventLoggerImpl;
    private final Listener2 listener;

    public PersistentBrowseService(ContextSource browseCache, PlaylistSyncContinuationHandler continuationHandler, EventBus eventLogger,
                                   Executor callbackExecutor, ScheduledExecutorService scheduler, Executor mainExecutor,
                                   FlagBufferStore experimentFlags, AdsResponseParser cacheStore, AbstractEventLogger logger,
                                   Clock5 timeSource, OnceEventDispatcher onceEventDispatcher, RequestHelper clock,
                                   Lazy provider, ExperimentFlags featureFlags, EventLogger eventLoggerImpl,
                                   Listener2 listener) {
        this.pendingRequests = new ConcurrentHashMap();
        this.browseCache = browseCache;
        this.continuationHandler = continuationHandler;
        this.eventLogger = eventLogger;
        this.callbackExecutor = callbackExecutor;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
        this.mainExecutor = mainExecutor;
        this.experimentFlags = experimentFlags;
        this.logger = logger;
        this.timeSource = timeSource;
        this.onceEventDispatcher = onceEventDispatcher;
        this.clock = clock;
        this.provider = provider;
        this.featureFlags = featureFlags;
        this.eventLoggerImpl = eventLoggerImpl;
        this.listener = listener;
    }

    /**
     * Looks only at the first tab's section contents and returns the first item that
     * PredicateSwitch case 1 accepts. No tabs or a null section give an empty Optional.
     */
    public static final Optional findAutoloadSection(ResponseWrapper response) {
        if (!response.getTabList().isEmpty()) {
            SectionTabBuilder panelItem = (SectionTabBuilder) response.getTabList().get(0);
            PanelState6 section = panelItem.getSectionContents();
            if (section != null) {
                List contents = section.getContents();
                Stream stream = contents.stream();
                PredicateSwitch predicate = new PredicateSwitch(1);
                return stream.filter(predicate).findFirst();
            }
        }

        return Optional.empty();
    }

    /**
     * The flag is read on every call, so a change applies to the next request. When enabled, tasks
     * go to mainExecutor; otherwise they go to the scheduler.
     */
    private final Executor selectExecutor() {
        int flagBase = FeatureFlags6.baseValue;
        boolean enabled = this.experimentFlags.getBoolean(1073830338);
        if (enabled) {
            return this.mainExecutor;
        }
        return this.scheduler;
    }

    private static boolean hasContinuationToken(BrowseRequest browseRequest) {
        return !TextUtils.isEmpty(browseRequest.continuationToken);
    }

    private final boolean isPersistentId(String id) {
        return this.continuationHandler.isSupportedToken(id);
    }

    /**
     * True only for a plain browse-id request. For example, a browseId with params set gives
     * false.
     */
    private static final boolean isSectionListOnly(BrowseRequest browseRequest) {
        return !TextUtils.isEmpty(browseRequest.browseId)
                && TextUtils.isEmpty(browseRequest.params)
                && browseRequest.continuation == null
                && browseRequest.extras == null;
    }

    @Override
    public final ListenableFuture executeRequest(InnerTubeRequest request, Transformer3 converter, Executor callbackExecutor) {
        // The returned future completes only when RequestTask case 2 resolves the completer that
        // CallbackToFutureAdapter hands it.
        return CallbackToFutureAdapter.getFuture(new RequestTask(this, request, converter, 2));
    }

    @Override
    public final ListenableFuture executeWithFilter(InnerTubeRequest request, Transformer3 converter, Executor callbackExecutor, ContinuationData continuation) {
        return CallbackToFutureAdapter.getFuture(new RequestTask(this, request, converter, 2));
    }

    @Override
    public final void handleResponse(InnerTubeRequest request, Transformer3 converter, ResponseCallback callback) {
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) request.buildRequest();
        ClientRequest clientRequest = (ClientRequest) BuilderAccess.instance(builder);
        String userAgent = clientRequest.userAgent;
        // The request's userAgent field decides routing. A value the continuation handler supports
        // goes to that handler; anything else is browsed here with fromFilter false.
        boolean persistent = this.isPersistentId(userAgent);
        if (persistent) {
            this.continuationHandler.handleResponse(request, converter, callback);
            return;
        }

        ResponseCallbackForwarder wrapper = new ResponseCallbackForwarder(callback, 1);

        this.browseWithCallback(request, converter, wrapper, false);
    }

    /**
     * Logs receipt and may schedule a cache write. It then starts any autoload continuation and
     * returns the response with its receipt time and saved flag.
     */
    public final BrowseResponseWithMetadata processBrowseResponse(BrowseRequest browseRequest, ResponseWrapper response, BrowseParameters parameters) {
        Optional latencyLogger = parameters.latencyActionLogger;
        if (latencyLogger.isPresent()) {
            ((ActionLoggerInstance) latencyLogger.get()).onEvent(LatencyEvent.BROWSE_RESPONSE_RECEIVED);
        } else {
            eventLogger.post(new PlaybackEndEvent(0));
        }

        BrowseResponseMessage payload = response.response;
        boolean persistable = browseRequest.isPersistable();
        boolean saveToDisk = false;

        if (persistable) {
            boolean sectionOnly = isSectionListOnly(browseRequest);
            // A request qualifies for the cache only if it is a plain section-list request or
            // carries a continuation token. The same rule gates readFromCache.
            boolean hasToken = sectionOnly || hasContinuationToken(browseRequest);
            if (hasToken && payload != null) {
                String url = UiHelpers3.buildBrowseUrl(browseRequest);
                boolean hasUrl = !TextUtils.isEmpty(url);

                if (hasUrl) {
                    // The response is marked for disk only when it declares a positive width or
                    // height, which readFromCache treats as fresh and stale lifetimes in seconds,
                    // and when the store is enabled.
                    if (payload.width > 0 || payload.height > 0) {
                        AdsResponseParser service = this.cacheStore;
                        boolean enabled = service.isEnabled();
                        if (enabled) {
                            saveToDisk = true;
                        }
                    }
                }

                // The task is submitted for every qualifying non-null payload, even when the URL
                // is empty or saving is off; saveToDisk tells it which case applies.
                scheduler.submit(
                        new MultiTaskRunnable2(
                                this,
                                response,
                                browseRequest,
                                saveToDisk,
                                0
                        )
                );
            }
        }

        Optional autoloadSection = findAutoloadSection(response);
        if (!autoloadSection.isEmpty()) {
            eventLoggerImpl.logSimpleEvent("AUTOLOAD_AVAILABLE");
            ContinuationData section = (ContinuationData) autoloadSection.get();
            // The continuation is fetched through browseWithCallback with fromFilter true.
            // AutoloadContinuation converts the result and CallbackRouter case 1 receives it.
            BrowseRequest newRequest = createFilter(section);

            UiHelpers3.buildBrowseUrl(newRequest);
            browseWithCallback(newRequest, new AutoloadContinuation(), new CallbackRouter(this, 1), true);
        }

        if (!saveToDisk) {
            String url = UiHelpers3.buildBrowseUrl(browseRequest);
            ListenableFuture future = (ListenableFuture) pendingRequests.remove(url);
        }

        Clock5 timeSource = this.timeSource;
        // The metadata time is the local clock at processing, not the time of any cached save.
        long epochMilli = timeSource.getInstant().toEpochMilli();

        BrowseResponseMetadataBuilder builder = BrowseResponseMetadata.builder();
        builder.setResponseTimeMs(epochMilli);
        builder.setWasSavedToDiskCache(saveToDisk);

        BrowseResponseMetadata metadata = builder.build();
        return new BrowseResponseWithMetadata(response, metadata);
    }

    @Override
    public final BrowseRequest createFilter(ContinuationData continuation) {
        String token = continuation.getContinuationToken();
        boolean supported = this.isPersistentId(token);

        if (supported) {
            return this.continuationHandler.createFilter(continuation);
        }

        return this.browseCache.createFilter(continuation);
    }

    public final ListenableFuture fetchAndCache(BrowseRequest browseRequest, BrowseParameters parameters, Optional optional, Runnable runnable) {
        // getClass rejects a null request with NullPointerException before any task is scheduled.
        browseRequest.getClass();
        CallableTask3 task = new CallableTask3(this, browseRequest, optional, parameters, 1);
        Executor executor = this.selectExecutor();
        long delay = RunnableWrapper.DELAY;
        // The task runs wrapped with a fresh clock inside a ListenableFutureTask on the chosen
        // executor. ConfigHolder2 is posted only after submission.
        Clock2 cleanup = ClockFactory.create(false);
        ahke chained = new ahke(cleanup, task, 1);
        ListenableFutureTask futureTask = ListenableFutureTask.create(chained);
        executor.execute(futureTask);
        ConfigHolder2 holder = new ConfigHolder2(browseRequest);
        eventLogger.post(holder);

        FluentFuture wrapped = FluentFuture.from(futureTask);
        // CacheFetchFunction continues on the scheduler once the task finishes, with the
        // parameters, the runnable and the request.
        ListenableFuture future = wrapped.transformAsync(
                new CacheFetchFunction(this, parameters, runnable, browseRequest, 1),
                this.scheduler
        );

        return future;
    }

    /**
     * Returns a cached response only for a cacheable request that passes the same
     * section-list-or-token rule as processBrowseResponse. Every eligible read, hit or miss,
     * dispatches its expiry status and logs cache statistics.
     */
    public final Optional readFromCache(BrowseRequest browseRequest, Optional optional, Optional metricsLogger) {
        Optional result;
        boolean cacheable = browseRequest.isCacheable();
        if (cacheable) {
            boolean sectionOnly = isSectionListOnly(browseRequest);
            boolean hasToken = sectionOnly || hasContinuationToken(browseRequest);
            if (hasToken) {
                result = Optional.empty();
                String url = UiHelpers3.buildBrowseUrl(browseRequest);
                EventBus bus = eventLogger;
                // StopEvent and PauseEvent bracket the store read, as do the optional latency
                // events, so both time only the get call.
                StopEvent event = new StopEvent();
                bus.post(event);
                if (metricsLogger.isPresent()) {
                    ActionLoggerInstance logger = (ActionLoggerInstance) metricsLogger.get();
                    logger.onEvent(LatencyEvent.PERSISTENT_BROWSE_CACHE_READ_START);
                }

                AdsResponseParser service = this.cacheStore;
                CacheReadResult read = service.get(url);
                PauseEvent pause = new PauseEvent();
                bus.post(pause);
                if (metricsLogger.isPresent()) {
                    Object logger = metricsLogger.get();
                    ((ActionLoggerInstance) logger).onEvent(LatencyEvent.PERSISTENT_BROWSE_CACHE_READ_END);
                }

                Listener2 listener = this.listener;
                String id = browseRequest.browseId;
                ExpiryStatus state = read.getExpiryStatus();
                listener.dispatch(new BrowseCacheReadResult(id, state));

                boolean hit = read.isHit();
                // On a hit, the metadata keeps the stored timestamp, marks the response as loaded
                // from disk and flags it stale when the expiry status is STALE. A missing header
                // is replaced by the default instance before dispatchOnce.
                if (hit) {
                    BrowseResponseMessage payload = (BrowseResponseMessage) read.payload;
                    ResponseWrapper playbackResponse = new ResponseWrapper(payload);
                    long timestamp = read.timestamp;
                    BrowseResponseMetadataBuilder builderX = BrowseResponseMetadata.builder();
                    builderX.setResponseTimeMs(timestamp);
                    builderX.setWasLoadedFromDiskCache(true);
                    ExpiryStatus s = ExpiryStatus.STALE;
                    boolean b = s == read.getExpiryStatus();
                    builderX.setWasStaleOnRead(b);
                    BrowseResponseMetadata r = builderX.build();
                    optional.isPresent();
                    result = Optional.of(new BrowseResponseWithMetadata(playbackResponse, r));
                    OnceEventDispatcher dispatcher = this.onceEventDispatcher;
                    RequestProto header = playbackResponse.response.header;
                    if (header == null) {
                        header = RequestProto.defaultInstance;
                    }

                    dispatcher.dispatchOnce(header);
                }

                GeneratedMessageLite.Builder builder = PersistentCacheStats.DEFAULT_INSTANCE.newBuilderForType();
                String browseId = browseRequest.browseId;
                int hashCode = browseId.hashCode();
                int type = 1;
                // A string switch on hashCode, with equals guarding against collisions. The home
                // page gives 2, library landing gives 3 and everything else gives 1. The stored
                // value is one less, so 1, 2 or 0.
                switch (hashCode) {
                    case -925259494:
                        if (browseId.equals("FEmusic_library_landing")) {
                            type = 3;
                        }
                        break;
                    case 229913784:
                        if (browseId.equals("FEmusic_home")) {
                            type = 2;
                        }
                    default:
                }

                BuilderAccess.copyOnWrite(builder);
                PersistentCacheStats instance = (PersistentCacheStats) BuilderAccess.instance(builder);
                type--;
                instance.sectionType = type;
                instance.bitField |= 2;
                int rawPageType = browseRequest.pageType;
                int pageType = rawPageType - 1;
                // pageType is one-based. Zero throws NullPointerException, and that happens after
                // the read and listener dispatch.
                if (rawPageType == 0) {
                    throw null;
                }

                int pageKind;
                // A raw type of 7 gives kind 2 and 8 gives 4; any other gives 1. Each is stored
                // minus one, so raw 7 is logged as 1.
                if (pageType != 6) {
                    if (pageType != 7) {
                        pageKind = 1;
                    } else {
                        pageKind = 4;
                    }
                } else {
                    pageKind = 2;
                }

                BuilderAccess.copyOnWrite(builder);
                PersistentCacheStats pageStats = (PersistentCacheStats) BuilderAccess.instance(builder);
                pageKind--;
                pageStats.pageType = pageKind;
                pageStats.bitField |= 1;

                int ordinal = read.getExpiryStatus().ordinal();
                int cacheState = 3;
                // Expiry ordinal 1 maps to 3, 2 to 4, 3 to 5 and 4 to 2; any other ordinal maps to
                // 1. Each is stored minus one, so ordinal 3 is logged as 4.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                cacheState = 1;
                            } else {
                                cacheState = 2;
                            }
                        } else {
                            cacheState = 5;
                        }
                    } else {
                        cacheState = 4;
                    }
                }

                BuilderAccess.copyOnWrite(builder);
                PersistentCacheStats stateStats = (PersistentCacheStats) BuilderAccess.instance(builder);
                cacheState--;
                stateStats.cacheState = cacheState;
                stateStats.bitField |= 4;

                // Lifetimes are logged only for AVAILABLE, STALE or EXPIRED entries that have a
                // positive save time in seconds and a payload.
                if (read.getExpiryStatus() == ExpiryStatus.AVAILABLE
                        || read.getExpiryStatus() == ExpiryStatus.STALE
                        || read.getExpiryStatus() == ExpiryStatus.EXPIRED) {
                    Object cachedPayload = read.payload;
                    long timestamp = read.timestamp;
                    BrowseResponseMessage cached = (BrowseResponseMessage) cachedPayload;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long savedSeconds = timestamp / 1000L;
                    long noTime = 0L;
                    if (savedSeconds > 0L && cached != null) {
                        // Remaining lifetimes, in seconds from now, of the cached response
                        Clock5 clock = this.timeSource;
                        TimeUnit nowUnit = TimeUnit.MILLISECONDS;
                        long nowSeconds = clock.getInstant().toEpochMilli() / 1000L;
                        int height = cached.height;
                        long freshFor;
                        long staleFor;
                        // With height positive: saved 1000 s, width 60, height 300 and now 1100
                        // give freshFor 1060-1100 = -40 and staleFor 1360-1100 = 260. A width of
                        // zero makes both zero. With height not positive, freshFor is zero and
                        // staleFor is saved+width-now.
                        if (height > 0) {
                            int width = cached.width;
                            long freshEnd;
                            if (width == 0) {
                                freshEnd = 0L;
                            } else {
                                freshEnd = savedSeconds + width;
                            }
                            freshFor = freshEnd == 0L ? 0L : freshEnd - nowSeconds;
                            long staleEnd;
                            if (freshEnd == 0L) {
                                staleEnd = 0L;
                            } else {
                                staleEnd = freshEnd + height;
                            }
                            staleFor = staleEnd != 0L ? staleEnd - nowSeconds : noTime;
                        } else {
                            int width = cached.width;
                            long freshEnd;
                            if (width == 0) {
                                freshEnd = 0L;
                            } else {
                                freshEnd = savedSeconds + width;
                            }
                            staleFor = freshEnd == 0L ? 0L : freshEnd - nowSeconds;
                            freshFor = 0L;
                        }

                        BuilderAccess.copyOnWrite(builder);
                        PersistentCacheStats freshStats = (PersistentCacheStats) BuilderAccess.instance(builder);
                        freshStats.bitField |= 8;
                        // The longs are narrowed to int, so values beyond int range wrap.
                        freshStats.freshUntil = (int) freshFor;
                        BuilderAccess.copyOnWrite(builder);
                        PersistentCacheStats staleStats = (PersistentCacheStats) BuilderAccess.instance(builder);
                        staleStats.bitField |= 0x10;
                        staleStats.staleUntil = (int) staleFor;
                    }
                }

                AbstractEventLogger eventLogger = this.logger;
                boolean legacy = eventLogger.legacyEnabled;
                // The legacy path queues a pending action started at the dispatcher's creation
                // time. The other path logs the built stats inside a ClientErrorEvent.
                if (legacy) {
                    PendingAction action = eventLogger.createEvent(builder, EventKind.MUSIC_PERSISTENT_CACHE_CHECKED);
                    DelayedEventHandle dispatcher = action.policy.dispatcher;
                    long time = dispatcher.getCreatedTime();
                    action.startTime = time;
                    dispatcher.addListener(action);
                } else {
                    ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(eventBuilder);
                    ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                    PersistentCacheStats stats = (PersistentCacheStats) builder.build();
                    stats.getClass();
                    errorEvent.d = stats;
                    errorEvent.b = 154;
                    eventLogger.logEvent((ClientErrorEvent) eventBuilder.build());
                }

                // On a hit, DispatchRunnable7 case 1 runs on the scheduler with the cached
                // response, after the statistics are logged.
                if (result.isPresent()) {
                    ResponseWrapper cachedResponse = ((BrowseResponseWithMetadata) result.get()).response;
                    DispatchRunnable7 task = new DispatchRunnable7(this, cachedResponse, 1);
                    this.scheduler.execute(task);
                }

                return result;
            }
        }

        // Ineligible requests return empty without touching the store or posting any event.
        result = Optional.empty();
        return result;
    }

    /**
     * The request must be a BrowseRequest. TaskDispatcher case 2 runs on the selected executor,
     * and BrowseRequestFunction then converts its output on the scheduler using the converter and
     * fromFilter.
     */
    public final void browseWithCallback(InnerTubeRequest request, Transformer3 converter, ResponseCallback callback, boolean fromFilter) {
        BrowseRequest request2 = (BrowseRequest) request;
        TaskDispatcher task = new TaskDispatcher(this, request2, 2);
        Executor executor = selectExecutor();
        long delay = RunnableWrapper.DELAY;
        Clock2 cleanup = ClockFactory.create(false);
        ahke chained = new ahke(cleanup, task, 1);
        ListenableFutureTask futureTask = ListenableFutureTask.create(chained);

        executor.execute(futureTask);

        FluentFuture wrapped = FluentFuture.from(futureTask);
        BrowseRequestFunction function = new BrowseRequestFunction(this, converter, request2, fromFilter);
        FluentFuture future = wrapped.transformAsync(function, scheduler);
        CallbackAdapter adapter = new CallbackAdapter(callback, 1);

        // The callback receives success or failure through CallbackAdapter case 1 on
        // callbackExecutor, not on the scheduler.
        future.addCallback(adapter, callbackExecutor);
    }
}
