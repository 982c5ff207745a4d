/*
 * Queues video clips on one shared media fetch controller and keeps a local queue of session,
 * controller and clip entries in step with it. load and enqueue go through loadVideo, which builds
 * a clip context, creates the fetch-side controller, queues the clip and adds the entry to
 * clipQueue. Most operations pick one of two paths from config flags: queue-on-executor edits
 * clipQueue at once and schedules the fetch-controller work on the executor, while the other path
 * calls the fetch controller inline under a lock on the StreamingUtils class object.
 * transitionToClip, truncateAfterCurrent, clearQueue, evictQueue and the per-clip updaters find
 * entries in clipQueue, so a clip must be queued before they can act on it. Config updates,
 * event-source events and viewport changes are forwarded through dispatch tasks, and queueReady is
 * set false only by markQueueNotReady and set true again by clears and truncations.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.media.interfaces.LiveVideoDetails;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchPlayerConfig;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlaybackControllerOrError;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.android.libraries.youtube.media.interfaces.VideoClipOrError;
import com.google.android.libraries.youtube.media.interfaces.ViewportSize;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.time.Duration;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;
import com.google.common.base.Strings;

/**
 * Added as an Observer of the viewport source and registered with the event bus only at the end of
 * the constructor, after every field is assigned, so update() and bus callbacks find all fields
 * set.
 */
public final class PlaybackQueueManager3 implements Observer, VideoPipeline, ClipPlaybackListener, ViewRecyclerListener {
    /**
     * Format-stream statistics helper; it is attached to the fetch controller and published on the
     * session context only when format-stream stats are enabled.
     */
    private final FormatStreamProviderHelper mediaListener = new FormatStreamProviderHelper(0);
    /**
     * Set to true by setUserPreferences once preferences have been pushed to the fetch controller;
     * nothing in this class sets it back to false.
     */
    public boolean preferencesChanged = false;
    /**
     * Value returned by isQueueReady; starts true, markQueueNotReady is the only place that sets
     * it false, and clearQueue and truncateAfterCurrent set it true on both of their paths.
     */
    private boolean queueReady = true;
    public final AbrStateReporter streamSession;
    private final Scheduler errorReporter;
    private final Navigator2 executor;
    /**
     * True only when the threading config allows the executor and queue-on-executor is also on;
     * initialize uses it to decide whether the preferences task is scheduled or run at once.
     */
    public final boolean sabrEnabled;
    private final io.reactivex.Observable eventSource;
    final MediaFetchCallbacks fetchCallbacks;
    private final BandwidthEstimateSource prefetchManager;
    public final MediaFetchController fetchController;
    /**
     * Local clip queue; index 0 of its entries is the entry kept by truncateAfterCurrent,
     * getCurrent returns the entry that per-clip callbacks are matched against, and peekLast is
     * the most recently added entry.
     */
    public final NavigationStack clipQueue;
    public final ClipTracker clipTracker;
    public final Lazy clock;
    final CacheTaskFactory fetchSupport;
    public final AdSlotCoordinator errorHandler;
    private final FetchBundleFactory fetchBundleFactory;
    /**
     * Builds buffer managers, media periods, controllers, player configs, playback results and
     * latency loggers for each clip that is loaded.
     */
    private final PlayerResponseCache playbackBuilder;
    private final ContextProvider contextProvider;
    public final PlayerFlags2 config;
    private final PoTokenController requestFactory;
    private final MediaProvider viewportSource;
    public final ViewRecycler2 eventBus;

    public PlaybackQueueManager3(AbrStateReporter streamSession, Handler handler, ContextProvider contextProvider,
                                 PlayerSessionContext sessionContext, FetchBundleFactory fetchBundleFactory,
                                 Scheduler errorReporter, Scheduler backgroundScheduler, TaskScheduler configScheduler,
                                 ViewRecycler2 trackerRecycler, MediaProvider viewportSource, PlayerFlags2 config,
                                 Lazy clock, CacheTaskFactory fetchSupport, io.reactivex.Observable eventSource,
                                 PoTokenController requestFactory, FetchBundleFactory responseFetchBundleFactory,
                                 ViewRecycler2 eventBus, PlatypusMetadataStore metadataStore,
                                 Supplier bandwidthTrackerSupplier, String tag, Navigator2 executor) {
        this.streamSession = streamSession;
        this.errorReporter = errorReporter;
        this.executor = executor;
        // Both conditions must hold, so a queue-on-executor config alone does not set this flag
        // when the threading config rules out the executor.
        this.sabrEnabled = StreamingUtils.shouldUseExecutor(executor, config.getThreadingConfig()) && config.isQueueOnExecutor();
        // When subscriptions are not meant to run on the executor, both streams are subscribed
        // here on their own schedulers; otherwise initialize subscribes them observed on the
        // executor. The consumer built with 1 receives config updates and the one built with 0
        // receives events. These subscriptions are made before most fields below are assigned.
        if (!config.subscribeOnExecutor()) {
            config.getConfigUpdates().observeOn(configScheduler).subscribe(new DispatchingConsumer9(this, 1));
            eventSource.events().subscribe(new DispatchingConsumer9(this, 0));
        }
        this.eventSource = eventSource;
        this.fetchCallbacks = new PrimaryFetchCallbacks(this);
        this.prefetchManager = new BandwidthEstimateSource(config.getBandwidthEstimateConfig());
        PlaybackUtils.initialize();

        LogCategory abrMode = LogCategory.ABR;
        // The holder is initialized before the fetch controller is built, because the controller
        // is given the holder's tracker when this flag is on and null when it is off.
        if (config.isBandwidthTrackerEnabled()) {
            ((BandwidthTrackerHolder) bandwidthTrackerSupplier.get()).initialize();
        }

        // One fetch controller is shared by every queued clip; it starts with the primary
        // callbacks, the executor and the viewport size read from the viewport source at this
        // moment.
        this.fetchController = MediaFetchController.create(
                this.fetchCallbacks,
                executor,
                new PlatypusTimerFactory(contextProvider, config),
                null,
                config.getMediaConfig(),
                config.getStreamingConfig(),
                toViewport(viewportSource),
                metadataStore,
                tag,
                config.isBandwidthTrackerEnabled() ? ((BandwidthTrackerHolder) bandwidthTrackerSupplier.get()).tracker : null,
                null);

        // Both stats attachments need the fetch controller, so they have to come after its
        // creation; when a flag is off the matching session-context field is not set here.
        if (config.isBandwidthEstimateEnabled()) {
            this.prefetchManager.attach(this.fetchController);
            sessionContext.bandwidthEstimateSource = this.prefetchManager;
        }
        if (config.isFormatStreamStatsEnabled()) {
            this.mediaListener.attach(this.fetchController);
            sessionContext.formatStreamStats = this.mediaListener;
        }

        this.clipQueue = new NavigationStack();
        this.clipTracker = new ClipTracker(trackerRecycler);
        this.clock = clock;
        this.fetchSupport = fetchSupport;

        // The error dispatcher is built with this manager, so QoE errors and fallbacks reported
        // through errorHandler can call back into this instance.
        this.errorHandler = new AdSlotCoordinator(new ErrorCallbackDispatcher(this, 1), config, handler, contextProvider);
        this.fetchBundleFactory = fetchBundleFactory;

        // The response cache gets the same error handler, executor and handler as this manager, so
        // clip building reports errors through the same path as queueing.
        this.playbackBuilder = new PlayerResponseCache(
                config,
                contextProvider,
                errorReporter,
                backgroundScheduler,
                handler,
                viewportSource,
                errorHandler,
                sessionContext,
                responseFetchBundleFactory,
                executor);

        this.contextProvider = contextProvider;
        this.config = config;
        this.requestFactory = requestFactory;
        this.viewportSource = viewportSource;
        this.eventBus = eventBus;

        int marker = PlayerStatics.marker;
        // The viewport observer is added only after every field is assigned, since update() reads
        // viewportSource and config.
        viewportSource.addObserver(this);
        eventBus.register(this);
    }

    /**
     * Returns the configured maximum queue size when either the size limit or its forced variant
     * is on, and 0 otherwise; with both flags off the preference pool size is 0 whatever
     * getMaxQueueSize would return.
     */
    private final int computeMaxQueueSize() {
        PlayerFlags2 c = this.config;
        return (!c.isQueueSizeLimitEnabled() && !c.isQueueLimitForced()) ? 0 : c.getMaxQueueSize();
    }

    /**
     * Queues one clip for session and returns its media period, or null on the inline path when
     * creating or queueing fails. A delayMs of -1 skips the delay step for the previous entry on
     * the executor path, while the inline path passes delayMs to setNextDelay unchanged whenever a
     * previous entry exists.
     */
    private final PlaybackHandle loadVideo(long delayMs, MediaPlaybackSession session, boolean preferPlayback,
                                           Handler handler, PlaybackSession5 videoSession) {
        session.logger.logParam("cat", "sabr");

        boolean onExecutor = this.config.isQueueOnExecutor();
        LogCategory abrMode = LogCategory.ABR;
        // Executor path: the entry is added to clipQueue at once with a null clip, and the
        // controller creation and clip queueing run later in ClipQueueTask, so the returned media
        // period exists before its fetch-side controller does.
        if (onExecutor) {
            if (videoSession != null) {
                videoSession.bind(session);
            }
            ClipLoadContext ctx = createClipContext(session, handler, videoSession);
            PlaybackController1 playback = ctx.controller;
            NavigationStack clipQueue = this.clipQueue;
            // Read before the add, so only the first clip going into an empty queue triggers the
            // initial player-state report.
            boolean wasEmpty = clipQueue.isEmpty();
            PlaybackSession4 request = new PlaybackSession4(session, playback, null);

            PlaybackSession4 previous = clipQueue.peekLast();
            // The delay applies to the entry queued before this one and is set on the executor,
            // ahead of the ClipQueueTask scheduled below for the new clip.
            if (previous != null && delayMs != -1L) {
                this.executor.schedule(RunnableWrapper.wrap(new DispatchTask6(previous, delayMs, 2)));
            }

            clipQueue.add(request);
            this.schedulePrefetchFromSession(session.videoId, playback);
            PlaybackStateTracker tracker = session.stateTracker;
            // The state listener is built with 0 on this path and with 1 on the inline path, so
            // later state changes are handled the way each path needs.
            tracker.listener = new StateListener4(this, session, 0);

            if (this.config.getStreamingConfig().reportPlayerState && wasEmpty) {
                this.notifyPlayerStateChange(session, tracker.state);
            }

            SabrMediaPeriod handle = playback.mediaPeriod;
            this.executor.schedule(RunnableWrapper.wrap(new ClipQueueTask(this, session, ctx, request, preferPlayback, videoSession, 3)));
            return handle;
        } else {
            // Inline path: fetch-controller and controller-field access below happens while
            // holding the StreamingUtils class lock, the same lock other inline paths in this
            // class use.
            Class<StreamingUtils> lock = StreamingUtils.class;
            PlaybackSession4 previous = this.clipQueue.peekLast();
            if (previous != null) {
                synchronized (lock) {
                    previous.setNextDelay(delayMs);
                }
            }

            if (videoSession != null) {
                videoSession.bind(session);
            }
            PlaybackController1 playbackController = this.createPlaybackController(
                    session, this.createClipContext(session, handler, videoSession), preferPlayback, videoSession);

            // A null result means createPlaybackController has already reported the error, so this
            // path returns without adding an entry.
            if (playbackController == null) {
                return null;
            }

            // The resume position is passed only when the playlist has content and the current
            // position is not the session's unset sentinel; otherwise null is sent. Positions here
            // are in milliseconds and use scale 1000.
            Time playbackPosition = (session.mediaPlaylist.isEmpty() || session.currentPosition == session.featureFlags.getUnsetPosition()) ?
                    null :
                    new Time(session.currentPosition, 1000L);
            long targetPositionMs = session.startPosition;
            // A start position or duration of -1 means absent and becomes null, so the fetch
            // controller gets no target or duration for that clip.
            Time targetPosition = targetPositionMs != -1L ? new Time(targetPositionMs, 1000L) : null;
            long durationMs = session.durationMs;
            Time duration = durationMs != -1L ? new Time(durationMs, 1000L) : null;

            PlaybackController controller;
            synchronized (lock) {
                controller = playbackController.playbackController;
            }
            // A controller that is still null after creation is logged as a player exception and
            // the load ends with null, with nothing queued.
            if (controller == null) {
                PlaybackLogger logger = session.logger;
                long eventTime = session.currentPosition;
                PlayerError playerError = new PlayerError(
                        "player.exception", eventTime, new IllegalStateException("PlaybackController.null"));
                logger.logError(playerError);
                return null;
            }

            VideoClipOrError videoClipOrError;
            // Queueing the clip on the shared fetch controller happens under the lock, so it does
            // not interleave with other inline fetch-controller calls in this class.
            synchronized (lock) {
                MediaFetchController fetchController = this.fetchController;
                videoClipOrError = fetchController.queueVideoClip(controller, playbackPosition, targetPosition, duration);
            }

            VideoClip clip = videoClipOrError.getVideoClip();

            // A missing clip is reported as the QoE error when one is given, or else as a generic
            // invalid.parameter failure with details c.queueClip.0; in both cases the clip is not
            // added to clipQueue.
            if (clip == null) {
                QoeError error = videoClipOrError.getError();
                if (error != null) {
                    this.errorHandler.reportQoeError(error, session);
                } else {
                    FailureDetailsBuilder reason = new FailureDetailsBuilder("invalid.parameter");
                    reason.details = "c.queueClip.0";
                    reason.finalizeOnBuild = true;
                    this.errorHandler.loadWithDefaultFallback(reason.build(), session);
                }
                return null;
            }

            NavigationStack clipQueue = this.clipQueue;
            boolean wasEmpty = clipQueue.isEmpty();
            // Unlike the executor path, the entry is created with its VideoClip, which
            // transitionToClip later needs on the inline path.
            PlaybackSession4 request = new PlaybackSession4(session, playbackController, clip);

            clipQueue.add(request);
            this.schedulePrefetchFromSession(session.videoId, playbackController);
            PlaybackStateTracker tracker = session.stateTracker;
            // The listener is set after the entry is added to clipQueue, so a state change it
            // reports can match this entry as current.
            tracker.listener = new StateListener4(this, session, 1);

            if (this.config.getStreamingConfig().reportPlayerState && wasEmpty) {
                this.notifyPlayerStateChange(session, tracker.state);
            }

            return playbackController.mediaPeriod;
        }
    }

    /**
     * Builds playback-agnostic preferences from the session's stream state; the region is turned
     * from null into an empty string, while language and variant are passed on as they are.
     */
    private static PlaybackAgnosticUserPreferences buildUserPreferences(
            MediaPlaybackSession session, InstrumentationInfo instrumentation, int poolSize) {
        StreamInfoView state = session.getStreamState();
        var language = state.getLanguage();
        var region = Strings.nullToEmpty(state.getRegion());
        var variant = state.getVariant();
        return PlaybackUtils.buildPreferences(language, region, instrumentation, variant, poolSize);
    }

    /**
     * Casts the provider's current value to ExtraParams and copies its width and height; a
     * provider holding another type would throw ClassCastException.
     */
    private static ViewportSize toViewport(MediaProvider source) {
        ExtraParams viewport = (ExtraParams) source.get();
        return new ViewportSize(viewport.width, viewport.height);
    }

    /**
     * Gathers what one clip needs: a buffer manager, a media period, a PoToken minter, a
     * controller and the optional online and adaptive contexts. When a controller for the same
     * video id is already queued, a fresh buffer manager is made instead of using the video
     * session's.
     */
    private final ClipLoadContext createClipContext(MediaPlaybackSession session,
                                                    Handler handler, PlaybackSession5 videoSession) {
        NavigationStack clipQueue = this.clipQueue;
        PlaybackController1 fetchRequest = clipQueue.findController(session.videoId);
        String videoId = session.getMediaKey();
        PlayerFlags2 config = this.config;

        // Diagnostics: rpcw logs 1 or 0 for whether a controller is already queued for this video,
        // and oheb logs 0 or 1 followed by the video and audio buffered positions.
        if (config.logClipLoadDiagnostics()) {
            PlaybackLogger logger = session.logger;
            logger.logParam("rpcw", fetchRequest != null ? "1" : "0");
            if (videoSession != null) {
                SabrBufferManager sabrBufferManager = videoSession.getBufferManager();
                if (sabrBufferManager != null) {
                    String bufferState = "1;v." + sabrBufferManager.getBufferedPosition(TrackType.TRACK_TYPE_VIDEO.id).a()
                            + ";a." + sabrBufferManager.getBufferedPosition(TrackType.TRACK_TYPE_AUDIO.id).a();
                    logger.logParam("oheb", bufferState);
                } else {
                    logger.logParam("oheb", "0");
                }
            }
        }

        // A video session's existing buffer manager is used only when no controller for this video
        // is queued; in every other case, or when it has none, a new one is created.
        SabrBufferManager buffers;
        if (fetchRequest != null) {
            buffers = this.playbackBuilder.createBufferManager(session);
        } else if (videoSession != null) {
            buffers = videoSession.getBufferManager();
            if (buffers == null) {
                buffers = this.playbackBuilder.createBufferManager(session);
            }
        } else {
            buffers = this.playbackBuilder.createBufferManager(session);
        }

        SabrMediaPeriod mediaPeriod = PlayerResponseCache.createMediaPeriod(session, buffers, handler);
        // Computed before loadVideo adds this clip, so it is true only for a clip entering an
        // empty queue.
        mediaPeriod.firstInQueue = clipQueue.isEmpty();
        PoToken licenseState = session.licenseState;
        PoTokenController tokenController = this.requestFactory;
        PlaybackLogger logger = session.logger;
        PoTokenMinter tokenMinter = new PoTokenMinter(
                tokenController, logger, session.getMediaKey(), config);
        // A session without a token gets an empty array, so the context never holds a null token.
        byte[] previewToken = session.sessionToken != null ? session.sessionToken : new byte[0];
        PlaybackController1 controller = this.playbackBuilder
                .createController(session, mediaPeriod, buffers, this);
        // The online context exists only for online-eligible sessions; otherwise it stays null and
        // is passed on as null.
        OnlineContext onlineContext = PlaybackUtils.isOnlineEligible(session) ?
                this.fetchSupport.createOnlineContext(videoId, logger, controller) : null;
        // The adaptive context also needs the streaming config flag; the live argument is true for
        // live or DVR playlists.
        AdaptiveContext adaptiveContext = PlaybackUtils.isOnlineEligible(session)
                && session.featureFlags.getStreamingConfig().adaptiveContextEnabled ?
                this.fetchSupport.createAdaptiveContext(videoId, session.mediaPlaylist.isLive()
                                || session.mediaPlaylist.isDvr, logger, controller) :
                null;
        return new ClipLoadContext(controller, onlineContext,
                adaptiveContext, buffers, videoId, licenseState, tokenMinter,
                previewToken);
    }

    /**
     * Applies a prefetch duration only when the stream session reports a positive value; 0 or a
     * negative value leaves the controller as it is.
     */
    private final void schedulePrefetchFromSession(String sessionId, PlaybackController1 fetchContext) {
        long durationMs = this.streamSession.getPrefetchDurationMs(sessionId);
        if (durationMs > 0L) {
            this.setPrefetchDuration(fetchContext, durationMs);
        }
    }

    /**
     * Runs the runnable later on the executor when the flag is true, or at once on the calling
     * thread while holding the StreamingUtils class lock when false. On the inline path any
     * exception thrown by the runnable reaches the caller.
     */
    private final void runOnScheduler(boolean sabrEnabled, Runnable runnable) {
        Object lock;
        if (sabrEnabled) {
            lock = this.executor;
            ((Navigator2) lock).schedule(RunnableWrapper.wrap(runnable));
        } else {
            lock = StreamingUtils.class;
            synchronized (lock) {
                runnable.run();
            }
        }
    }

    /**
     * When neither dispatch flag is set, the task built with 0 runs through runWithErrorLogging on
     * the error-reporter scheduler with no delay, logging a failure message; otherwise the task
     * built with 1 is scheduled on the executor.
     */
    private final void setPrefetchDuration(PlaybackController1 fetchContext, long duration) {
        PlayerFlags2 c = this.config;
        if (!c.dispatchPrefetchOnExecutor() && !c.dispatchOnExecutor()) {
            Runnable setDuration = new DispatchTask6(fetchContext, duration, 0);
            PlaybackUtils.runWithErrorLogging(this.errorReporter, setDuration, 0L, null, this.contextProvider, "Failed to set additional prefetch duration");
        } else {
            this.executor.schedule(RunnableWrapper.wrap(new DispatchTask6(fetchContext, duration, 1)));
        }
    }

    /**
     * Creates the fetch-side controller for a clip and attaches it to the clip context's
     * PlaybackController1, which is what is returned; null is returned after an error has been
     * reported. All inputs, and the creation call itself, are handled while holding the
     * StreamingUtils lock.
     */
    public final PlaybackController1 createPlaybackController(MediaPlaybackSession session,
                                                              ClipLoadContext clipContext,
                                                              boolean preferPlayback, PlaybackSession5 videoSession) {
        LogCategory abrMode = LogCategory.ABR;
        String mediaKey = clipContext.mediaKey;
        Class<StreamingUtils> lock = StreamingUtils.class;
        String id = session.videoId;
        OnlineContext onlineContext = clipContext.onlineContext;
        AdaptiveContext adaptiveContext = clipContext.adaptiveContext;
        PoTokenMinter tokenMinter = clipContext.tokenMinter;
        byte[] sessionToken = clipContext.sessionToken;
        SabrBufferManager buffers = clipContext.bufferManager;
        PlaybackController1 fetchContext = clipContext.controller;
        PlaybackControllerOrError controller;

        synchronized (lock) {
            OnesieResponseParams playbackRequest = null;
            if (videoSession != null) {
                playbackRequest = videoSession.getOnesieParams();
            }
            // poa is logged as n when there are no Onesie params, 1 when they are active and 0
            // when they are not.
            String isActive;
            if (playbackRequest == null) {
                isActive = "n";
            } else if (playbackRequest.getIsActive()) {
                isActive = "1";
            } else {
                isActive = "0";
            }
            session.logger.logParam("poa", isActive);

            MediaCapabilitiesOuterClass$MediaCapabilities capability = session.getMediaCapabilities();
            // Capabilities are pushed to the shared fetch controller only when the session has
            // them, so a session without any leaves the earlier setting in place.
            if (capability != null) {
                this.fetchController.setMediaCapabilities(capability);
            }

            FetchBundle fetchBundle = this.fetchBundleFactory.createFetchBundle(session, this.executor);
            MediaFetchController controller2 = this.fetchController;
            PlayerResponseCache builder = this.playbackBuilder;
            MediaFetchPlayerConfig fetchOptions = PlayerResponseCache.createPlayerConfig(session);
            StreamingDataOuterClass$StreamingData streamingData = session.mediaPlaylist.streamingData;
            PlaybackResult playbackContext = builder.createPlaybackResult(session, fetchBundle);
            YoutubeLatencyLogger latencyLogger = builder.createLatencyLogger(session);
            Object target = fetchBundle.netFetch;

            PoToken licenseState = clipContext.licenseState;
            // A missing PoToken is sent as an empty byte array rather than null.
            byte[] poTokenBytes = licenseState != null ? licenseState.bytes : new byte[0];

            LiveVideoDetails liveDetails = PlayerResponseCache.createLiveVideoDetails(session);
            boolean isLive = session.mediaPlaylist.isLive();
            boolean canStart = session.canStart();

            controller = controller2.createPlaybackController(
                    fetchContext, fetchOptions, streamingData, mediaKey, buffers, playbackContext, latencyLogger,
                    (NetFetch) target, id, poTokenBytes, tokenMinter, sessionToken, liveDetails,
                    playbackRequest, null, onlineContext, adaptiveContext,
                    isLive, canStart, capability);
        }

        PlaybackController product = controller.getPlayback();
        // When no controller is produced, the QoE error is reported if there is one, or else a
        // generic invalid.parameter failure with details c.createPlayback.0; nothing is attached
        // in either case.
        if (product == null) {
            QoeError error = controller.getError();
            if (error != null) {
                this.errorHandler.reportQoeError(error, session);
            } else {
                FailureDetailsBuilder reason = new FailureDetailsBuilder("invalid.parameter");
                reason.details = "c.createPlayback.0";
                reason.finalizeOnBuild = true;
                this.errorHandler.loadWithDefaultFallback(reason.build(), session);
            }
            return null;
        }

        // Order matters: queueing options are set first, client queueing starts only for a
        // non-server mode, and then the new controller is attached with the server-mode flag, all
        // under the lock.
        synchronized (lock) {
            var serverMode = fetchContext.session.queueingConfig.getMode() == PlaybackMode.SERVER;
            fetchContext.setQueueingOptions(preferPlayback, serverMode);
            if (fetchContext.session.queueingConfig.getMode() != PlaybackMode.SERVER) {
                fetchContext.startClientQueueing();
            }
            fetchContext.attach(product, videoSession, onlineContext, adaptiveContext,
                    fetchContext.session.queueingConfig.getMode() == PlaybackMode.SERVER);
        }

        // Authorized formats are applied only when the session has them; a null set leaves the
        // controller's formats untouched.
        if (session.authorizedFormats != null) {
            synchronized (lock) {
                fetchContext.setAuthorizedFormats(session.authorizedFormats);
            }
        }

        return fetchContext;
    }

    @Override
    public final ListenableFuture requestRefresh(PlaybackController1 fetchContext) {
        return this.streamSession.refresh(fetchContext.session);
    }

    @Override
    public final void onControllerUpdated(PlaybackController1 fetchContext) {
        PlaybackSession4 queued = this.clipQueue.getCurrent();
        if (queued == null || queued.controller != fetchContext) {
            return;
        }

        MediaPlaybackSession session = fetchContext.session;
        AbrStateReporter tracker = this.streamSession;
        tracker.onPlaybackUpdated(this.config.usePerClipState() ? session : null);
    }

    /**
     * The fetch controller receives the state's priority minus one; for example a state with
     * priority 3 is sent as 2.
     */
    public final void notifyPlayerState(PlayerState5 state) {
        Class<StreamingUtils> lock = StreamingUtils.class;
        synchronized (lock) {
            MediaFetchController controller = this.fetchController;
            controller.onPlayerState(state.priority - 1);
        }
    }

    @Override
    public final void onDurationChanged(PlaybackController1 fetchContext, long durationMs) {
        MediaPlaybackSession session = fetchContext.session;

        LogCategory abrMode = LogCategory.ABR;
        PlaybackSession4 queued = this.clipQueue.getCurrent();
        if (queued == null || queued.controller != fetchContext) {
            return;
        }

        Time playbackDuration = durationMs == Long.MAX_VALUE ?
                Time.INFINITY :
                new Time(durationMs, 1000000L);
        var playerConfig = this.config;
        if (durationMs == Long.MAX_VALUE && playerConfig.dispatchOnExecutor() && playerConfig.scheduleInfiniteDuration()) {
            var currentPosition = fetchContext.getCurrentPosition();
            Runnable runnable = new ScheduledCallback(this, playbackDuration, fetchContext, currentPosition, 4);
            this.executor.schedule(RunnableWrapper.wrap(runnable));
            return;
        }

        var mediaFetch = this.config;
        var task = new EventDispatchTask(this, playbackDuration, 20, null);
        this.runOnScheduler(mediaFetch.dispatchOnExecutor(), task);
    }

    /**
     * Uses the session's own feature flags rather than this.config. On the queue-on-executor path
     * the whole check, including the match against the current entry, is done in the scheduled
     * task; otherwise only the current session's state is forwarded, in one of three ways.
     */
    public final void notifyPlayerStateChange(MediaPlaybackSession session, PlayerState5 state) {
        var playerConfig = session.featureFlags;
        if (playerConfig.isQueueOnExecutor()) {
            this.executor.schedule(RunnableWrapper.wrap(new Runnable2((Object) this, (Object) session, (Object) state, 15, (char[]) null)));
            return;
        }

        PlaybackSession4 queued = this.clipQueue.getCurrent();
        if (queued == null || !queued.session.equals(session)) {
            return;
        }

        if (playerConfig.dispatchOnExecutor()) {
            this.executor.schedule(RunnableWrapper.wrap(new EventDispatchTask(this, state, 12)));
        } else {
            // Without executor dispatch, the state goes either through runWithErrorLogging, which
            // logs failures against the session, or straight to notifyPlayerState on this thread.
            if (playerConfig.useErrorLoggingScheduler()) {
                var task = new EventDispatchTask(this, state, 13);
                PlaybackUtils.runWithErrorLogging(this.errorReporter, task, 0L, session.logger, null, "Failed to notifyPlayerStateChange");
            } else {
                this.notifyPlayerState(state);
            }
        }
    }

    /**
     * Empties the queue on both the local and the fetch-controller side and marks the queue ready.
     * With kabukiOnClipRemoval set, the prefetch restart uses the threadsafe call after the lock
     * is released; without it the plain call runs inside the lock; so at most one restart happens.
     */
    public final void clearQueue() {
        var abrMode = LogCategory.ABR;

        boolean kabukiOnClipRemoval = this.config.restartPrefetchThreadsafe();
        if (this.config.isQueueOnExecutor()) {
            NavigationStack clipQueue = this.clipQueue;
            PlaybackSession4[] emptyList = new PlaybackSession4[0];
            Object entries = clipQueue.entries;
            // The entries are copied before the list is cleared in place, because the copy is the
            // only record of which entries to release and pass to the task.
            ImmutableList cleared = ImmutableList.copyOf((PlaybackSession4[]) ((List) entries).toArray(emptyList));
            ((List) entries).clear();
            Set removed = clipQueue.releaseEntries(cleared);
            Navigator2 executor = this.executor;
            // The remaining controllers are read after the clear and release, and are handed with
            // the cleared and released sets to the executor task that does the fetch-controller
            // work.
            Set remaining = clipQueue.getControllers();
            executor.schedule(RunnableWrapper.wrap(new MultiTaskRunnable4(this, kabukiOnClipRemoval, cleared, removed, remaining, 4)));
            this.queueReady = true;
            return;
        }

        Class<StreamingUtils> lock = StreamingUtils.class;
        synchronized (lock) {
            MediaFetchController controller = this.fetchController;
            // Truncating to 0 drops every queued clip on the fetch controller before the local
            // queue is cleared below.
            controller.truncateQueue(0);
            var flags = this.config;
            if (flags.getStreamingConfig().reportPlayerState) {
                var state = PlayerState5.NOT_STARTED;
                // NOT_STARTED is reported with priority minus one, the same mapping
                // notifyPlayerState uses.
                controller.onPlayerState(state.priority - 1);
            }
            if (!kabukiOnClipRemoval && flags.restartPrefetchOnQueueChange()) {
                var source = RestartPrefetchEvaluationSource.TRUNCATE_QUEUE;
                controller.restartPrefetchEvaluation(source);
            }
        }

        if (kabukiOnClipRemoval && this.config.restartPrefetchOnQueueChange()) {
            var source = RestartPrefetchEvaluationSource.TRUNCATE_QUEUE;
            this.fetchController.restartPrefetchEvaluationThreadsafe(source);
        }

        // The local queue is cleared last, after the fetch controller has dropped its clips.
        this.clipQueue.clear();
        this.queueReady = true;
    }

    /**
     * The flag is set before the preferences are forwarded; the call to the fetch controller is
     * made directly on the calling thread without the StreamingUtils lock.
     */
    public final void setUserPreferences(PlaybackAgnosticUserPreferences preferences) {
        this.preferencesChanged = true;
        this.fetchController.setPlaybackAgnosticUserPreferences(preferences);
    }

    @Override
    public final PlaybackHandle load(MediaPlaybackSession session, boolean preferPlayback, Handler handler, PlaybackCallbacks2 videoSession) {
        try (FutureListener videoPlay = Tracing.getOptionalItem(TraceTag.MEDIA_FETCH_LOAD_VIDEO)) {
            this.clearQueue();
            return this.loadVideo(-1L, session, preferPlayback, handler, (PlaybackSession5) videoSession);
        }
    }

    @Override
    public final PlaybackHandle enqueue(long delayMs, MediaPlaybackSession session, boolean preferPlayback, Handler handler, PlaybackCallbacks2 videoSession) {
        try (FutureListener videoQueue = Tracing.getOptionalItem(TraceTag.MEDIA_FETCH_QUEUE_VIDEO)) {
            return this.loadVideo(delayMs, session, preferPlayback, handler, (PlaybackSession5) videoSession);
        }
    }

    @Override
    public final MediaPlaybackSession findSession(String videoId, long classType, long audioTrackOffset) {
        return this.clipQueue.findSession(videoId, classType, audioTrackOffset);
    }

    @Override
    public final void refreshController(MediaPlaybackSession session) {
        PlaybackController1 fetchRequest = this.clipQueue.findController(session.videoId);
        if (fetchRequest != null) {
            var playerConfig = this.config;
            var dispatch = playerConfig.experiments.getBooleanFlagFromProvider(35, 45779725L);
            var task = new DispatchRunnable27(fetchRequest, 12);
            this.runOnScheduler(dispatch, task);
        }
    }

    @Override
    public final void truncateAfterCurrent() {
        if (this.config.isQueueOnExecutor()) {
            NavigationStack clipQueue = this.clipQueue;
            Object queue = clipQueue.entries;
            ImmutableList truncated;
            if (((List) queue).size() <= 1) {
                truncated = EmptyListHolder.EMPTY;
            } else {
                List sublist = ((List) queue).subList(1, ((List) queue).size());
                truncated = ImmutableList.copyOf(sublist);
                sublist.clear();
            }
            Navigator2 executor = this.executor;
            // The released set and the truncated list go to the executor task, which does the
            // fetch-controller side later.
            Set cancelled = clipQueue.releaseEntries(truncated);
            executor.schedule(RunnableWrapper.wrap(new Runnable2((Object) this, (Object) truncated, (Object) cancelled, 14, (char[]) null)));
            this.queueReady = true;
            return;
        }

        Class<StreamingUtils> lock = StreamingUtils.class;
        synchronized (lock) {
            // Inline path: the fetch controller keeps one clip first, then the local queue is cut
            // back to its current entry.
            this.fetchController.truncateQueue(1);
        }
        this.queueReady = true;
        this.clipQueue.truncateToCurrent();
    }

    @Override
    public final void onQueuingCompleted(boolean state) {
        MediaFetchController controller;
        if (state) {
            controller = this.fetchController;
            controller.onQueuingCompletedThreadsafe();
            return;
        }

        PlayerFlags2 config = this.config;
        var dispatch = config.dispatchOnExecutor() || config.dispatchPrefetchOnExecutor();
        var task = new DispatchRunnable27(this.fetchController, 15);
        this.runOnScheduler(dispatch, task);
    }

    @Override
    public final void initialize(PlayerSessionContext sessionContext) {
        PlayerFlags2 launchPlayer = this.config;
        Navigator2 executor;
        if (launchPlayer.subscribeOnExecutor()) {
            io.reactivex.Observable configUpdates = launchPlayer.getConfigUpdates();
            executor = this.executor;
            TaskScheduler defaultScheduler = TaskSchedulers.defaultScheduler;
            configUpdates.observeOn(new ObservableOn(executor)).subscribe(new DispatchingConsumer9(this, 1), new SwitchConsumer12(19));
            this.eventSource.events().observeOn(new ObservableOn(executor)).subscribe(new DispatchingConsumer9(this, 0), new SwitchConsumer12(19));
        }

        SessionInfo2 state = sessionContext.userSettings;
        PlaybackAgnosticUserPreferences preferences = PlaybackUtils.buildPreferences(
                state.getLanguage(), state.getRegion(), launchPlayer.instrumentation.forVideo(null),
                state.getVariant(), this.computeMaxQueueSize());

        executor = this.executor;
        var dispatch = this.sabrEnabled;
        Runnable runnable = new EventDispatchTask(this, preferences, 17, null);
        StreamingUtils.runMaybeScheduled(executor, dispatch, false, runnable);
    }

    @Override
    public final void onAppEnterBackground() {
        if (this.config.dispatchOnExecutor()) {
            this.executor.schedule(RunnableWrapper.wrap(new DispatchRunnable27(this.fetchController, 9)));
            return;
        }

        var task = new DispatchRunnable27(this, 10);
        PlaybackUtils.runWithErrorLogging(this.errorReporter, task, 0L, null, this.contextProvider, "Failed to notify onAppEnterBackground");
    }

    @Override
    public final void updateUserPreferences(MediaPlaybackSession session, boolean preferPlayback) {
        final PlaybackController1 fetchRequest;
        PlayerFlags2 launchPlayer = this.config;
        var dispatch = launchPlayer.experiments.getBooleanFlagFromProvider(33, 45779717L);
        NavigationStack clipQueue = this.clipQueue;
        if (dispatch) {
            var storeId = session.videoId;
            var queuedEntry = clipQueue.findController(storeId);
            if (queuedEntry != null) {
                var instrumentationInfo = launchPlayer.instrumentation.forVideo(storeId);
                var maxQueueSize = this.computeMaxQueueSize();
                var userPreferences = buildUserPreferences(session, instrumentationInfo, maxQueueSize);
                this.executor.schedule(RunnableWrapper.wrap(new MultiTaskRunnable4(this, userPreferences, queuedEntry, preferPlayback, session, 5)));
            }
            return;
        }

        fetchRequest = clipQueue.findController(session.videoId);
        if (fetchRequest != null) {
            var instrumentationInfo = launchPlayer.instrumentation.forVideo(session.videoId);
            var poolSize = this.computeMaxQueueSize();

            var preferences = buildUserPreferences(session, instrumentationInfo, poolSize);
            var lock = StreamingUtils.class;

            var onExecutor = launchPlayer.dispatchOnExecutor();
            var task = new EventDispatchTask(this, preferences, 16, null);
            // On the executor branch this preference task can run after the controller update
            // below, since it is only scheduled here.
            this.runOnScheduler(onExecutor, task);

            boolean result;
            synchronized (lock) {
                result = fetchRequest.updateFromUserPreferences(preferPlayback);
            }
            if (result) {
                var tracker = this.streamSession;
                tracker.onPlaybackUpdated(this.config.usePerClipState() ? session : null);
            }
        }
    }

    @Override
    public final void dispatchControllerUpdate() {
        MediaFetchController controller = this.fetchController;
        var mediaFetch = this.config;
        var dispatch = mediaFetch.dispatchOnExecutor();
        var task = new DispatchRunnable27(controller, 13);
        this.runOnScheduler(dispatch, task);
    }

    @Override
    public final boolean isReadyToStartPlayback(Time minBufferedDuration) {
        Time playbackPosition;
        var lock = StreamingUtils.class;

        synchronized (lock) {
            var controller = this.fetchController;
            if (controller == null) {
                return false;
            }

            var fetchCallbacks = this.fetchCallbacks;
            try {
                PlaybackQueueManager3 outerThis = ((PrimaryFetchCallbacks) fetchCallbacks).owner;
                PlaybackSession4 queued = outerThis.clipQueue.getCurrent();
                // The position is null when the queue is empty or the entry has no position,
                // INFINITY when the controller is unbounded or reports Long.MAX_VALUE, and
                // otherwise the value at scale 1000000.
                if (queued == null) {
                    playbackPosition = null;
                } else if (queued.controller.hasUnboundedPosition()) {
                    playbackPosition = Time.INFINITY;
                } else {
                    Long positionUs = queued.getPlaybackPositionUs();
                    if (positionUs == null) {
                        playbackPosition = null;
                    } else if (positionUs == Long.MAX_VALUE) {
                        playbackPosition = Time.INFINITY;
                    } else {
                        playbackPosition = new Time(positionUs, 1000000L);
                    }
                }
            } catch (Throwable e) {
                PlaybackQueueManager3 outerThis = ((PrimaryFetchCallbacks) fetchCallbacks).owner;
                AdSlotCoordinator errorHandler = outerThis.errorHandler;
                errorHandler.logException(e, "fail to getCurrentPlaybackPosition");
                if (!outerThis.config.swallowPositionErrors()) {
                    throw e;
                }
                playbackPosition = null;
            }

            return controller.isReadyToStartPlayback(minBufferedDuration, playbackPosition, null);
        }
    }

    @Override
    public final void updateQueueState(MediaPlaybackSession session, boolean preferPlayback) {
        PlaybackController1 fetchRequest;
        PlayerFlags2 launchPlayer = this.config;
        var dispatch = launchPlayer.experiments.getBooleanFlagFromProvider(32, 45779716L);
        NavigationStack clipQueue = this.clipQueue;
        if (dispatch) {
            fetchRequest = clipQueue.findController(session.videoId);
            if (fetchRequest != null) {
                this.executor.schedule(RunnableWrapper.wrap(new MultiTaskRunnable2(this, fetchRequest, preferPlayback, session, 6)));
            }
        } else {
            fetchRequest = clipQueue.findController(session.videoId);
            if (fetchRequest != null) {
                boolean result;
                var lock = StreamingUtils.class;
                synchronized (lock) {
                    result = fetchRequest.updateFromQueueState(preferPlayback);
                }
                if (result) {
                    var streamManager = this.streamSession;
                    boolean perClipState = this.config.usePerClipState();
                    streamManager.onPlaybackUpdated(perClipState ? session : null);
                }
            }
        }
    }

    @Override
    public final void notifyAllControllers() {
        NavigationStack clipQueue = this.clipQueue;
        Set playbackControllers = clipQueue.getControllers();
        if (playbackControllers.isEmpty()) {
            return;
        }

        var mediaFetch = this.config;
        if (mediaFetch.isQueueOnExecutor()) {
            var task = new DispatchRunnable27(playbackControllers, 14);
            this.executor.schedule(RunnableWrapper.wrap(task));
        } else {
            var consumer = new ItemConsumer(5);
            playbackControllers.forEach(consumer);
        }
    }

    @Override
    public final void restartPrefetchEvaluation(RestartPrefetchEvaluationSource source, boolean restartOnMainThread) {
        if (restartOnMainThread) {
            this.fetchController.restartPrefetchEvaluationThreadsafe(source);
            return;
        }

        PlayerFlags2 config = this.config;
        if (!config.dispatchPrefetchOnExecutor() && !config.dispatchOnExecutor()) {
            var task = new ActionRunnable6(this, source, 0);
            PlaybackUtils.runWithErrorLogging(this.errorReporter, task, 0L, null, this.contextProvider, "Failed to restart prefetch evaluation");
        } else {
            this.executor.schedule(RunnableWrapper.wrap(new ActionRunnable6(this, source, 1)));
        }
    }

    @Override
    public final void setUsePredictedAd(MediaPlaybackSession session, boolean usePredictedAd) {
        var queued = this.clipQueue.findController(session.videoId);
        if (queued == null) {
            return;
        }

        PlayerFlags2 config = this.config;
        if (!config.dispatchOnExecutor() && !config.experiments.getBooleanFlagFromProvider(38, 45779728L)) {
            var lock = StreamingUtils.class;
            synchronized (lock) {
                queued.setUsePredictedAd(usePredictedAd);
            }
        } else {
            this.executor.schedule(RunnableWrapper.wrap(new BooleanTask(queued, usePredictedAd, 15)));
        }
    }

    @Override
    public final void updateClipSettings(MediaPlaybackSession session) {
        var queued = this.clipQueue.findController(session.id);
        if (queued == null) {
            return;
        }

        var mediaFetch = this.config;
        var dispatch = mediaFetch.experiments.getBooleanFlagFromProvider(36, 45779726L);
        if (dispatch) {
            this.executor.schedule(RunnableWrapper.wrap(new EventDispatchTask(queued, session, 11)));
        } else {
            queued.updateClipSettings(session.clipSettings);
        }
    }

    @Override
    public final void onQueuingStarted(boolean state) {
        if (state) {
            synchronized (StreamingUtils.class) {
                this.fetchController.onQueuingStarted();
            }
        } else {
            PlayerFlags2 config = this.config;
            var dispatch = config.dispatchOnExecutor() || config.dispatchPrefetchOnExecutor();
            var task = new DispatchRunnable27(this.fetchController, 11);
            this.runOnScheduler(dispatch, task);
        }
    }

    @Override
    public final void attachLogger(PlaybackLogger logger, AbrStateReporter reporter) {
        FutureManager futureManager = this.executor.futureManager;
        futureManager.setLogger(logger);
        if (!this.clipQueue.isEmpty()) {
            this.clearQueue();
        }
    }

    @Override
    public final void advanceTo(MediaPlaybackSession session, boolean continueQueuing) {
        this.transitionToClip(session, false);
    }

    @Override
    public final void updatePrefetchDuration(String videoId) {
        PlaybackController1 queued = this.clipQueue.findController(videoId);
        if (queued == null) {
            return;
        }

        long duration = this.streamSession.getPrefetchDurationMs(videoId);
        this.setPrefetchDuration(queued, duration);
    }

    @Override
    public final void updateAuthorizedFormats(MediaPlaybackSession session) {
        if (this.config.experiments.getBooleanFlagFromProvider(37, 45779727L)) {
            this.executor.schedule(RunnableWrapper.wrap(new EventDispatchTask(this, session, 19)));
        } else {
            PlaybackController1 queued = this.clipQueue.findController(session.videoId);
            if (queued != null) {
                Class<StreamingUtils> lock = StreamingUtils.class;
                synchronized (lock) {
                    queued.setAuthorizedFormats(session.authorizedFormats);
                }
            }
        }
    }

    @Override
    public final boolean isQueueReady() {
        return this.queueReady;
    }

    @Override
    public final void update(Observable dispatcher, Object samplePercentage) {
        var viewportObservable = this.viewportSource;
        if (dispatcher != viewportObservable) return;

        PlayerFlags2 config = this.config;
        var size = toViewport(viewportObservable);
        var dispatch = config.dispatchOnExecutor();
        var task = new EventDispatchTask(this, size, 14, null);
        this.runOnScheduler(dispatch, task);
    }

    @Override
    public final boolean isClipReadyToStart(MediaPlaybackSession session, Duration minBufferedDuration) {
        if (minBufferedDuration.isNegative()) {
            return false;
        }

        PlayerFlags2 mediaFetch = this.config;

        if (mediaFetch.usePerClipState()) {
            var queued = this.clipQueue.findController(session.videoId);
            if (queued == null) {
                return false;
            }

            return queued.isReadyToStart(session, minBufferedDuration);
        } else {
            var buffered = minBufferedDuration.toMillis();
            var duration = new Time(buffered, 1000L);
            return isReadyToStartPlayback(duration);
        }
    }

    @Override
    public final boolean evictQueue(boolean byUser, Runnable evictionCallback, boolean playlistTruncationNeeded) {
        var config = this.config;
        if (config.notifyEvictionStart()) {
            var consumer = new FlaggedConsumer(byUser, 4);
            this.clipQueue.forEachEntry(consumer);
        }

        if (config.isQueueOnExecutor()) {
            var task = new RunnableTask(this, playlistTruncationNeeded, evictionCallback, byUser, 2);
            this.executor.schedule(RunnableWrapper.wrap(task));
            return false;
        } else if (config.evictOnExecutor()) {
            // evictAll removes the entries now; when none were removed the callback runs at once,
            // and only if playlist truncation is needed; otherwise the evicted entries, the flags
            // and the callback go to an executor task.
            ImmutableList evicted = this.clipQueue.evictAll();
            if (evicted.isEmpty()) {
                if (playlistTruncationNeeded) {
                    evictionCallback.run();
                }
            } else {
                var task = new RunnableTask(evicted, byUser, playlistTruncationNeeded, evictionCallback, 3);
                this.executor.schedule(RunnableWrapper.wrap(task));
            }
            return false;
        } else {
            // Inline path: only the current entry's controller is released, under the lock; the
            // media period gets the user-eviction hook when the session's flag allows it and
            // byUser is set, and then the consumer built with 3 is applied to every entry.
            var queued = this.clipQueue.getCurrent();
            if (queued != null) {
                boolean result;
                var lock = StreamingUtils.class;
                synchronized (lock) {
                    result = queued.controller.release(byUser);
                }
                var featureFlags = queued.session.featureFlags;
                if (featureFlags.releaseOnUserEviction() && byUser) {
                    queued.controller.mediaPeriod.onUserEviction();
                }
                var consumer = new FlaggedConsumer(byUser, 3);
                this.clipQueue.forEachEntry(consumer);
                return result;
            }
            return false;
        }
    }

    @Override
    public final void markQueueNotReady() {
        this.queueReady = false;
    }

    @Override
    public final void transitionToClip(MediaPlaybackSession nextForeverSession, boolean userInitiated) {
        NavigationStack clipQueue;
        NavigationStack transitioned;
        MediaFetchController fetchController;
        Navigator2 taskScheduler;
        Runnable schedule;
        VideoClip videoClip;
        var playerConfig = this.config;
        final var kabukiOnClipRemoval = playerConfig.restartPrefetchThreadsafe();
        final var dV = playerConfig.isQueueOnExecutor();
        final boolean userTransition = userInitiated && playerConfig.usePerClipState();
        LogCategory abrMode = LogCategory.ABR;

        var activeClipSession = this.clipQueue.find(nextForeverSession);
        if (activeClipSession == null) {
            PlayerError error = new PlayerError("invalid.parameter", nextForeverSession.currentPosition, "Playback not in queue");
            nextForeverSession.logger.reportTo(error);
            return;
        }

        // The media period is told about the transition before either path runs, and before any of
        // the checks below can fail.
        activeClipSession.controller.mediaPeriod.onClipTransition();

        if (dV) {
            clipQueue = this.clipQueue;
            // On the executor path the local queue switches at once; a null result is reported as
            // fatal, and the fetch-controller transition and prefetch restart are left to the
            // scheduled task.
            transitioned = clipQueue.transitionClips(activeClipSession, userTransition);
            if (transitioned == null) {
                var cause = new IllegalStateException("ClipQueue.transitionClips failed");
                var error = new PlayerError("player.exception", nextForeverSession.currentPosition, cause);
                error.markFatal();
                nextForeverSession.logger.reportTo(error);
                return;
            }

            var task = new QueuedClipTransitionTask(this, activeClipSession, nextForeverSession, kabukiOnClipRemoval, transitioned, userTransition);
            taskScheduler = this.executor;
            schedule = RunnableWrapper.wrap(task);
            taskScheduler.schedule(schedule);
            return;
        }

        videoClip = activeClipSession.videoClip;
        // Entries added on the executor path start with a null clip, and a null clip here is
        // reported as an error without any change to the queue.
        if (videoClip == null) {
            PlayerError error = new PlayerError("player.exception", nextForeverSession.currentPosition, new IllegalStateException("VideoClip.null"));
            nextForeverSession.logger.reportTo(error);
            return;
        }

        Class<StreamingUtils> lock = StreamingUtils.class;
        synchronized (lock) {
            fetchController = this.fetchController;
            // A failed fetch-controller transition is fatal and returns before the prefetch
            // restart and the local queue update.
            boolean videoTransitioned = fetchController.transitionToQueuedClip(videoClip);
            if (!videoTransitioned) {
                var cause = new IllegalStateException("VideoClip.transitionToQueuedClip failed");
                var error = new PlayerError("player.exception", nextForeverSession.currentPosition, cause);
                error.markFatal();
                nextForeverSession.logger.reportTo(error);
                return;
            }

            // Exactly one of the two restart branches can run: the plain call inside the lock, or
            // the threadsafe call after it, chosen by kabukiOnClipRemoval.
            if (!kabukiOnClipRemoval && playerConfig.restartPrefetchOnQueueChange()) {
                var checkSegment = RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP;
                fetchController.restartPrefetchEvaluation(checkSegment);
            }
        }

        if (kabukiOnClipRemoval && this.config.restartPrefetchOnQueueChange()) {
            var source = RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP;
            this.fetchController.restartPrefetchEvaluationThreadsafe(source);
        }

        clipQueue = this.clipQueue;
        // The local queue switches only after the fetch controller has accepted the transition; a
        // failure here is reported as fatal but is not undone on the fetch side.
        if (!clipQueue.transitionToClip(activeClipSession, userTransition)) {
            PlayerError error = new PlayerError("player.exception", nextForeverSession.currentPosition, new IllegalStateException("ClipQueue.transitionToClip failed"));
            error.markFatal();
            nextForeverSession.logger.reportTo(error);
        }
    }

    @Override
    public final void setCaptionTrack(AnalyticsCaptionTrack attribute, MediaPlaybackSession session) {
        var queued = this.clipQueue.findController(session.id);
        if (queued == null) {
            String attributeTag = "null";
            if (attribute != null) {
                attributeTag = attribute.name;
            }
            session.logger.logEvent("ctsnpcw", "track:".concat(String.valueOf(attributeTag)));
        } else {
            var mediaFetch = this.config;
            var dispatch = mediaFetch.experiments.getBooleanFlagFromProvider(34, 45779724L);
            if (dispatch) {
                this.executor.schedule(RunnableWrapper.wrap(new ActionRunnable6(queued, attribute, 2, null)));
            } else {
                queued.setCaptionTrack(attribute);
            }
        }
    }
}
