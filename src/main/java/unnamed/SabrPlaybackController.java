/*
 * Connects a player to a shared MediaFetchController and keeps a queue of clips waiting to play.
 * The constructor subscribes to settings and future events, creates the fetch controller, and
 * registers for viewport and event-bus notifications. createPlayback builds a loader for a
 * session, asks the fetch controller for a PlaybackController, queues a VideoClip and pushes a
 * PlaybackSession4 entry onto playbackQueue. Later callbacks look up the loader by video id, or
 * use the queue's first entry, and forward to it or to fetchController. Calls into fetchController
 * run inside synchronized(StreamingUtils.class), except the methods ending in Threadsafe; when
 * isPlatypusEnabled is set, many calls are instead posted to scheduler.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.base.Supplier;

import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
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

import java.time.Duration;

import java.util.Observable;
import java.util.Observer;
import dagger.Lazy;

/**
 * Implements Observer only to receive viewport changes; the constructor adds it to the viewport
 * and registers it on eventBus.
 */
public final class SabrPlaybackController implements Observer, VideoPipeline, PlaybackCallbacks4, SessionListener {
    public final PlayerFlags2 settings;
    public final Supplier networkMonitor;
    private final PlatypusExecutor scheduler;
    final CacheTaskFactory onesieHandler;
    private final DownloadCoordinator streamSelector;
    private final AbstractEventLogger context;
    public final ViewRecycler2 eventBus;

    public final PlaybackCallbacks5 playerHost;
    private final ListeningScheduledExecutorService taskRunner;
    private final PlayerResponseCache controllerFactory;

    /**
     * Queue of PlaybackSession4 entries. first() is the entry treated as current by release,
     * notifyPlayerStateChange, onPositionUpdate and tryPostpone, and most other callbacks find a
     * loader through findTrack by video id.
     */
    public final NavigationStack playbackQueue;
    /**
     * Returned by isReady. clearQueue and flushDecoder set it to true, and finish sets it to
     * false.
     */
    private boolean queueReady = true;

    /**
     * Created once in the constructor and shared by every clip this class queues.
     */
    public final MediaFetchController fetchController;
    /**
     * Built around this instance, and the same object is passed to MediaFetchController.create.
     * isReadyToStartPlayback casts it back to SecondaryFetchCallbacks to reach its owner's queue.
     */
    final MediaFetchCallbacks fetchCallbacks;
    public final ChoreographerFrameTracker clipTracker;
    public final AdSlotCoordinator errorReporter;

    /**
     * Given fetchController and handed to the reporter only when usesSessionInfo is set.
     */
    private final BandwidthEstimateSource fetchListener;

    private final MediaProvider viewport;

    /**
     * Given fetchController and handed to the reporter only when usesMediaSession is set.
     */
    private final KeystoreCipher eventRelay = new KeystoreCipher(0);

    private final PoTokenController trackLogger;


    /**
     * Fields read by the fetch callbacks, scheduled tasks and viewport updates are assigned before
     * the final two lines register this instance as an observer and event-bus listener. Without
     * that order, a notification could arrive while those fields are still unset.
     */
    public SabrPlaybackController(PlaybackCallbacks5 playerHost, Handler handler,
            AbstractEventLogger context, AbrStateReporter reporter, DownloadCoordinator streamSelector, ListeningScheduledExecutorService taskRunner, ListeningScheduledExecutorService playerExecutor,
            EventFilter trigger, ViewRecycler2 recycler,
            MediaProvider viewport, PlayerFlags2 settings,
            Supplier networkMonitor, CacheTaskFactory onesieHandler,
            io.reactivex.Observable chainedFuture, PoTokenController trackLogger, DownloadCoordinator coordinator, ViewRecycler2 eventBus,
            PlatypusMetadataStore metadataStore, Lazy provider, String sessionId, PlatypusExecutor scheduler) {
        this.playerHost = playerHost;
        this.taskRunner = taskRunner;
        this.scheduler = scheduler;

        // Each DispatchingConsumer9 routes back into this instance, and its second argument
        // selects which action it performs: 2 for the filtered settings events, 3 for the chained
        // future.
        settings.getEventStream().filter(trigger).observe(new DispatchingConsumer9(this, 2));
        chainedFuture.getFuture().addConsumer(new DispatchingConsumer9(this, 3));

        // Must exist before MediaFetchController.create, which receives it as the callback sink.
        fetchCallbacks = new SecondaryFetchCallbacks(this);
        fetchListener = new BandwidthEstimateSource(settings.getSessionSettings());

        PlaybackUtils.loadPlatypusLibrary();
        LogCategory logCategory = LogCategory.ABR;
        // Dagger's Lazy returns the same instance on every get(), so the tracker initialized here
        // is the same one read from bandwidthSampleTracker in the create call below.
        if (settings.usesBandwidthTracker()) {
            ((BandwidthTrackerHolder) provider.get()).ensureTrackerInitialized();
        }
        // The initial viewport size is read from the viewport provider at this point. Later
        // changes reach the controller through update(). The bandwidth tracker is passed only when
        // usesBandwidthTracker is set, otherwise null.
        fetchController = MediaFetchController.create(fetchCallbacks, scheduler,
                new PlatypusTimerFactory(context, settings), null, settings.getMaxBufferSize(), settings.getFlags(),
                createViewportSize(viewport), metadataStore, sessionId, settings.usesBandwidthTracker() ? ((BandwidthTrackerHolder) provider.get()).bandwidthSampleTracker : null, null);

        // The listener gets the controller before the reporter can reach it through sessionInfo.
        if (settings.usesSessionInfo()) {
            fetchListener.setController(fetchController);
            reporter.sessionInfo = fetchListener;
        }

        if (settings.usesMediaSession()) {
            eventRelay.setMediaFetchController(fetchController);
            reporter.mediaSession = eventRelay;
        }

        playbackQueue = new NavigationStack();
        clipTracker = new ChoreographerFrameTracker(recycler);
        this.networkMonitor = networkMonitor;
        this.onesieHandler = onesieHandler;
        // Error reports raised by later playback calls go through this coordinator, which calls
        // back into this instance through PlatypusDelegate.
        errorReporter = new AdSlotCoordinator(new PlatypusDelegate(this, 0), settings, handler, context);
        this.streamSelector = streamSelector;

        controllerFactory = new PlayerResponseCache(settings, context, taskRunner, playerExecutor, handler, viewport, errorReporter, reporter, coordinator, scheduler);

        this.context = context;
        this.settings = settings;
        this.trackLogger = trackLogger;
        this.viewport = viewport;
        this.eventBus = eventBus;
        int initMarker = MediaUtil.ZERO;
        viewport.addObserver(this);
        eventBus.register(this);
    }

    /**
     * Returns 0 unless at least one of the prefetch-count and offline-prefetch flags is enabled;
     * in that case it returns settings.getOfflineMode(). Example: with both flags off, the result
     * is 0 whatever the offline mode is.
     */
    private int getPrefetchCount() {
        return !settings.isPrefetchCountEnabled() && !settings.isOfflinePrefetchEnabled() ? 0 : settings.getOfflineMode();
    }

    /**
     * Returns the new loader's bufferHandle once its clip is queued and pushed onto playbackQueue,
     * and null whenever the controller or clip cannot be created. Failures go to errorReporter or
     * the session logger rather than being thrown. The session's own media is released first,
     * before any new state is built.
     */
    private PlaybackHandle createPlayback(final MediaPlaybackSession mediaSession, boolean addSelectedTracksToCache, Handler handler, PlaybackSession5 playbackSession) {
        AnalyticsLogger logger = mediaSession.logger;
        logger.addTag("cat", "sabr");

        NavigationStack queue = playbackQueue;
        String videoKey = mediaSession.videoKey;
        // Any loader already queued for the same key. It only decides whether the initial state is
        // built fresh and sets the "rpcw" diagnostic tag; it is not reused.
        final SabrPlaybackController2 playbackTask = playbackQueue.findTrack(videoKey);
        String mediaKey = mediaSession.getMediaKey();

        if (playbackSession != null) {
            playbackSession.releaseMedia(mediaSession);
        }

        PlayerFlags2 playerFlags = settings;
        // Diagnostic tags: "rpcw" is "1" when a loader for the key already exists, otherwise "0".
        // "oheb" is "0" when the session has no playback state, otherwise "1;v.<video
        // buffered>;a.<audio buffered>".
        if (playerFlags.isDiagnosticsEnabled()) {
            logger.addTag("rpcw", playbackTask != null ? "1" : "0");
            if (playbackSession != null) {
                SabrBufferManager playbackInfo = playbackSession.getPlaybackState();
                String value;
                if (playbackInfo != null) {
                    value = "1;v." + playbackInfo.getBufferedPosition(TrackType.TRACK_TYPE_VIDEO.number).a() + ";a." + playbackInfo.getBufferedPosition(TrackType.TRACK_TYPE_AUDIO.number).a();
                } else {
                    value = "0";
                }
                logger.addTag("oheb", value);
            }
        }

        // The session's existing playback state is reused only when no loader for this key is
        // queued and that state is non-null. In every other case a fresh config is built from the
        // media session.
        SabrBufferManager initialPlaybackState;
        PlayerResponseCache factory = controllerFactory;
        if (playbackTask != null) {
            initialPlaybackState = factory.createPlaybackConfig(mediaSession);
        } else if (playbackSession != null) {
            initialPlaybackState = playbackSession.getPlaybackState();
            if (initialPlaybackState == null) {
                initialPlaybackState = factory.createPlaybackConfig(mediaSession);
            }
        } else {
            initialPlaybackState = factory.createPlaybackConfig(mediaSession);
        }

        AdaptiveMediaPeriod adaptiveTask = PlayerResponseCache.createPlaybackTask(mediaSession, initialPlaybackState, handler);
        // Set from whether the queue is empty at this moment, before the new entry is pushed
        // further down.
        adaptiveTask.releasePrefetch = queue.isEmpty5();

        // Create platypus requirements
        PoToken poToken = mediaSession.licenseState;
        PoTokenController trackLogger = this.trackLogger;
        PoTokenMinter poTokenMinter = new PoTokenMinter(trackLogger, logger, mediaSession.getMediaKey(), settings);
        byte[] sessionToken = mediaSession.sessionToken;

        final SabrPlaybackController2 sabrLoader = factory.createPlaybackController(mediaSession, adaptiveTask, initialPlaybackState, this);
        OnlineMediaCache onlineMediaCache = null;
        // A reader is created for every prefetch-eligible session. A writer also requires the
        // preload flag, and is told the content is live if either isLive() or liveFlag is set.
        if (PlaybackUtils.isEligibleForPrefetch(mediaSession)) {
            onlineMediaCache = onesieHandler.createReader(mediaKey, logger, sabrLoader);
        }

        OfflineReadContext offlineReadContext = null;
        if (PlaybackUtils.isEligibleForPrefetch(mediaSession) && mediaSession.featureFlags.getFlags().preload) {
            offlineReadContext = onesieHandler.createWriter(mediaKey, mediaSession.mediaPlaylist.isLive() || mediaSession.mediaPlaylist.liveFlag, logger, sabrLoader);
        }
        PlaybackControllerOrError playbackController;
        // Class-level lock shared with every other fetchController call in this class, so
        // controller creation cannot interleave with queue, seek or state updates from other
        // threads.
        synchronized (StreamingUtils.class) {
            OnesieResponseParams onesieParams;
            if (playbackSession != null) {
                onesieParams = playbackSession.getOnesieParams();
            } else {
                onesieParams = null;
            }

            // Tag "poa" is "n" when there are no Onesie params, and otherwise "1" or "0" according
            // to getIsActive().
            logger.addTag("poa", onesieParams == null ? "n" : onesieParams.getIsActive() ? "1" : "0");

            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = mediaSession.getMediaCapabilities();
            // The capabilities are set on the controller only when non-null, but the same value,
            // null included, is still passed to createPlaybackController.
            if (mediaCapabilities != null) {
                fetchController.setMediaCapabilities(mediaCapabilities);
            }
            NetFetchHolder netFetch = streamSelector.createNetFetch(mediaSession, scheduler);

            // A missing PoToken or session token becomes an empty byte array, so the controller
            // never receives null for either.
            playbackController = fetchController.createPlaybackController(sabrLoader, PlayerResponseCache.createMediaFetchPlayerConfig(mediaSession), mediaSession.mediaPlaylist.streamingData,
                    mediaKey, initialPlaybackState, factory.createSeekController(mediaSession, netFetch), factory.createPlayerEventListener(mediaSession), (NetFetch) netFetch.netFetch,
                    videoKey, poToken != null ? poToken.bytes : new byte[0], poTokenMinter, sessionToken == null ? new byte[0] : sessionToken, PlayerResponseCache.createLiveVideoDetails(mediaSession), onesieParams == null ? null : onesieParams,
                    null, onlineMediaCache, offlineReadContext, mediaSession.mediaPlaylist.isLive(), mediaSession.shouldUseFallback(), mediaCapabilities);
        }

        SabrPlaybackController2 playbackTask2 = sabrLoader;
        PlaybackController controller = playbackController.getPlayback();
        // A null controller means failure. The QoeError from the result is reported if present;
        // otherwise a fatal "invalid.parameter" error with details "c.createPlayback.0" is
        // reported. Clearing playbackTask2 skips the queueing block, so the method returns null.
        if (controller == null) {
            QoeError error = playbackController.getError();
            if (error != null) {
                errorReporter.handleQoeError(error, mediaSession);
            } else {
                ErrorBuilder errorBuilder = new ErrorBuilder("invalid.parameter");
                errorBuilder.details = "c.createPlayback.0";
                errorBuilder.fatal = true;
                errorReporter.loadWithDefaultFallback(errorBuilder.build(), mediaSession);
            }
            playbackTask2 = null;
        } else {
            // In SERVER mode, initialization is left to the net-fetch path, so markInitialized is
            // skipped. All other modes mark the loader initialized before initPlayback.
            boolean initializeWithNetFetch = mediaSession.sessionMode.getType() == PlaybackMode.SERVER;
            synchronized (StreamingUtils.class) {
                sabrLoader.refreshSelection(addSelectedTracksToCache, initializeWithNetFetch);
            }
            if (!initializeWithNetFetch) {
                sabrLoader.markInitialized();
            }
            synchronized (StreamingUtils.class) {
                sabrLoader.initPlayback(controller, playbackSession, onlineMediaCache, offlineReadContext, initializeWithNetFetch);
            }
            if (mediaSession.authorizedFormats != null) {
                AuthorizedFormats authorizedFormats = mediaSession.authorizedFormats;
                synchronized (StreamingUtils.class) {
                    sabrLoader.setAuthorizedFormats(authorizedFormats);
                }
            }
        }
        LogCategory logCategory = LogCategory.ABR;
        if (playbackTask2 != null) {
            Time time;
            Time time2;
            long positionMs = mediaSession.currentPosition;
            PlayerConfig7 featureFlags = mediaSession.featureFlags;
            // A start time is passed only when the current position differs from the configured
            // initial position and the playlist is not finite without a dynamic window. Example:
            // position 5000 with initial position 0 on a live stream gives Time(5000, 1000); a
            // finite, non-dynamic playlist always gives null.
            long startTimeMs = featureFlags.getInitialPositionMs();
            boolean finite = mediaSession.mediaPlaylist.isFinite();
            boolean dynamicWindow = featureFlags.getFlags().dynamicWindow;
            if (positionMs == startTimeMs || (finite && !dynamicWindow))
                time = null;
            else
                time = new Time(positionMs, 1000L);
            // -1 marks an absent start or end position, and either one then reaches queueVideoClip
            // as null.
            long startTime = mediaSession.startPosition;
            if (startTime != -1L)
                time2 = new Time(startTime, 1000L);
            else
                time2 = null;
            long endTime = mediaSession.endPosition;
            Time time4 = endTime != -1L ? new Time(endTime, 1000L) : null;

            PlaybackController playbackController2;
            synchronized (StreamingUtils.class) {
                // The loader's controller is read under the lock because initPlayback stored it
                // while holding that lock. If it is null, an error is reported without throwing
                // and the method returns null.
                playbackController2 = playbackTask2.playbackController;
            }
            if (playbackController2 == null) {
                mediaSession.logger.reportTo(new PlayerError("player.exception", mediaSession.currentPosition, new IllegalStateException("PlaybackController.null")));
            } else {
                VideoClipOrError videoClipOrError;
                synchronized (StreamingUtils.class) {
                    videoClipOrError = fetchController.queueVideoClip(playbackController2, time, time2, time4);
                }
                VideoClip videoClip = videoClipOrError.getVideoClip();
                if (videoClip != null) {
                    NavigationStack queue2 = playbackQueue;
                    // Captured before push4, so it records whether this clip becomes the first
                    // entry in the queue.
                    boolean playerEmpty = queue2.isEmpty5();
                    PlaybackSession4 playerSession = new PlaybackSession4(mediaSession, playbackTask2, videoClip);
                    queue2.push4(playerSession);
                    String videoId = mediaSession.videoId;
                    long cachedBytes = this.playerHost.getCachedBytes(videoId);
                    // A positive cached-byte count from the host is handed to the loader as extra
                    // prefetch; zero or negative skips it.
                    if (cachedBytes > 0) {
                        schedulePrefetchDuration(playbackTask2, cachedBytes);
                    }
                    PlaybackStateHolder stateHolder = mediaSession.executor;
                    // From here on, player state changes for this session arrive through this
                    // listener.
                    stateHolder.listener = new StateListener4(this, mediaSession, 2);
                    // When queueing is enabled and this clip is the first entry, the controller is
                    // sent the current player state at once instead of waiting for the next
                    // change.
                    if (settings.getFlags().queueEnabled && playerEmpty) {
                        notifyPlayerStateChange(mediaSession, stateHolder.state);
                    }
                    return playbackTask2.bufferHandle;
                } else {
                    // Same reporting rule as controller creation, but a missing error uses details
                    // "c.queueClip.0".
                    QoeError error2 = videoClipOrError.getError();
                    if (error2 != null) {
                        errorReporter.handleQoeError(error2, mediaSession);
                    } else {
                        ErrorBuilder errorBuilder = new ErrorBuilder("invalid.parameter");
                        errorBuilder.details = "c.queueClip.0";
                        errorBuilder.fatal = true;
                        errorReporter.loadWithDefaultFallback(errorBuilder.build(), mediaSession);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the current width and height from the provider. Called at construction and on every
     * viewport notification.
     */
    private static ViewportSize createViewportSize(final MediaProvider viewport) {
        ExtraParams viewportDimensions = (ExtraParams) viewport.get();
        return new ViewportSize(viewportDimensions.width, viewportDimensions.height);
    }

    /**
     * Runs on scheduler when isPlatypusEnabled is set, otherwise on taskRunner with error
     * reporting. DispatchTask6 is built with action 3 on the first path and 4 on the second.
     */
    private void schedulePrefetchDuration(final SabrPlaybackController2 playbackTask, final long durationMs) {
        if (settings.isPlatypusEnabled()) {
            scheduler.schedule(RunnableWrapper.wrap(new DispatchTask6(playbackTask, durationMs, 3)));
        } else {
            PlaybackUtils.scheduleWithErrorReporting(taskRunner, new DispatchTask6(playbackTask, durationMs, 4), 0L, null, context, "Failed to set additional prefetch duration");
        }
    }

    /**
     * The controller receives priority minus one. Example: a state whose priority is 3 is reported
     * as 2.
     */
    public void notifyPlayerState(PlayerState5 state) {
        synchronized (StreamingUtils.class) {
            fetchController.onPlayerState(state.priority - 1);
        }
    }

    @Override
    public ListenableFuture prepare(SabrPlaybackController2 sabrPlaybackController) {
        return this.playerHost.getSessionFuture(sabrPlaybackController.playbackSession);
    }

    @Override
    public void release(SabrPlaybackController2 sabrPlaybackController) {
        PlaybackSession4 clip = playbackQueue.first();
        if (clip != null && clip.loader == sabrPlaybackController) {
            MediaPlaybackSession mediaPlaybackSession = sabrPlaybackController.playbackSession;
            playerHost.releaseSession(settings.isSessionReleaseEnabled() ? mediaPlaybackSession : null);
        }
    }

    /**
     * Ignored unless the player is the first entry's player. Without isPlatypusEnabled, the state
     * goes to the controller either directly or through taskRunner when shouldDelayNotify is set;
     * with it, the update is scheduled on scheduler.
     */
    public void notifyPlayerStateChange(MediaPlaybackSession player, PlayerState5 playerState) {
        PlaybackSession4 clip = this.playbackQueue.first();
        if (clip != null && clip.player.equals(player)) {
            PlayerConfig7 playerFlags = player.featureFlags;
            if (!playerFlags.isPlatypusEnabled()) {
                if (playerFlags.shouldDelayNotify()) {
                    PlaybackUtils.scheduleWithErrorReporting(taskRunner, new ActionRunnable6(this, playerState, 6, null), 0L, player.logger, null, "Failed to notifyPlayerStateChange");
                } else {
                    notifyPlayerState(playerState);
                }
            } else {
                scheduler.schedule(new ActionRunnable6(this, playerState, 5, null));
            }
        }
    }

    @Override
    public void onPositionUpdate(SabrPlaybackController2 sabrPlaybackController, long positionMs) {
        MediaPlaybackSession mediaSession = sabrPlaybackController.playbackSession;
        LogCategory logCategory = LogCategory.ABR;
        PlaybackSession4 latestStream = this.playbackQueue.first();
        if (latestStream != null && latestStream.loader == sabrPlaybackController) {
            Time time;
            if (positionMs == Long.MAX_VALUE) {
                time = Time.INFINITY;
            } else {
                time = new Time(positionMs, 1000000L);
            }

            if (positionMs == Long.MAX_VALUE && settings.isPlatypusEnabled() && settings.isSeekEnabled()) {
                long requestId = sabrPlaybackController.nextRequestId();
                scheduler.schedule(new ScheduledCallback(this, time, sabrPlaybackController, requestId, 5));
            } else {
                if (!settings.isPlatypusEnabled()) {
                    synchronized (StreamingUtils.class) {
                        fetchController.onSeek(time);
                    }
                } else {
                    scheduler.schedule(new ActionRunnable6(this, time, 7));
                }
            }
        }
    }

    /**
     * Empties the controller's queue and, when queueing is enabled, resets it to NOT_STARTED,
     * before the local queue is cleared. The prefetch restart runs inside the lock normally, but
     * after the lock is released when requiresThreadsafe is set, using the threadsafe variant.
     */
    public void clearQueue() {
        LogCategory logCategory = LogCategory.ABR;
        boolean threadsafe = settings.requiresThreadsafe();
        synchronized (StreamingUtils.class) {
            fetchController.truncateQueue(0);
            if (this.settings.getFlags().queueEnabled) {
                fetchController.onPlayerState(PlayerState5.NOT_STARTED.priority - 1);
            }
            if (!threadsafe && settings.isPrefetchEnabled()) {
                fetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            }
        }
        if (threadsafe && settings.isPrefetchEnabled()) {
            fetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
        }
        playbackQueue.clearAll();
        queueReady = true;
    }

    @Override
    public PlaybackHandle createDecoder(final MediaPlaybackSession mediaSession, boolean addSelectedTracksToCache, Handler handler, SessionCallbacks sessionCallbacks) {
        FutureListener trace = AndroidUtils.startTrace(TraceEvent2.MEDIA_FETCH_LOAD_VIDEO);
        PlaybackHandle bufferHandle;
        try {
            clearQueue();
            PlaybackSession5 playerCallbacks = (PlaybackSession5) sessionCallbacks;
            bufferHandle = createPlayback(mediaSession, addSelectedTracksToCache, handler, playerCallbacks);
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
        return bufferHandle;
    }

    @Override
    public PlaybackHandle createDecoderAt(long timeMs, final MediaPlaybackSession mediaSession, boolean addSelectedTracksToCache, Handler handler, SessionCallbacks sessionCallbacks) {
        FutureListener trace = AndroidUtils.startTrace(TraceEvent2.MEDIA_FETCH_QUEUE_VIDEO);
        PlaybackHandle bufferHandle;
        try {
            PlaybackSession4 clip = playbackQueue.last();
            if (clip != null) {
                synchronized (StreamingUtils.class) {
                    clip.applyEndTime(timeMs);
                }
            }
            bufferHandle = createPlayback(mediaSession, addSelectedTracksToCache, handler, (PlaybackSession5) sessionCallbacks);
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
        return bufferHandle;
    }

    @Override
    public MediaPlaybackSession createFormat(String videoId, long durationMs, long offsetMs) {
        return playbackQueue.findFormat(videoId, durationMs, offsetMs);
    }

    @Override
    public void onDecoderInitialized(MediaPlaybackSession player) {
        SabrPlaybackController2 track = playbackQueue.findTrack(player.videoId);
        if (track != null) {
            synchronized (StreamingUtils.class) {
                track.reset();
            }
        }
    }

    @Override
    public void flushDecoder() {
        synchronized (StreamingUtils.class) {
            fetchController.truncateQueue(1);
        }
        queueReady = true;
        playbackQueue.trimToTop();
    }

    @Override
    public void setOutputEnabled(boolean isEnabled) {
        if(isEnabled) {
            fetchController.onQueuingCompletedThreadsafe();
        } else if(settings.isPlatypusEnabled()) {
            scheduler.schedule(new DispatchRunnable27(this, 20));
        } else {
            synchronized (StreamingUtils.class) {
                fetchController.onQueuingCompleted();
            }
        }
    }

    @Override
    public void setOutputSurface(AbrStateReporter outputListener) {
        QualityResolver playbackPolicy = outputListener.playbackPolicy;
        boolean isDrcAudioEnabled = playbackPolicy.isDrcAudioEnabled();
        String videoId = playbackPolicy.getVideoId();
        UserPreferences preferences = settings.userPreferences.getPreferences(null);
        PlaybackAgnosticUserPreferences userPreferences = PlaybackUtils.createUserPreferences(isDrcAudioEnabled, videoId, preferences, playbackPolicy.getPlaybackTier(), getPrefetchCount());

        synchronized (StreamingUtils.class) {
            fetchController.setPlaybackAgnosticUserPreferences(userPreferences);
        }
    }

    @Override
    public void clearOutput() {
        if (settings.isPlatypusEnabled()) {
            scheduler.schedule(new DispatchRunnable27(this, 16));
        } else {
            PlaybackUtils.scheduleWithErrorReporting(taskRunner, new DispatchRunnable27(this, 19), 0L, null, context, "Failed to notify onAppEnterBackground");
        }
    }

    @Override
    public void onFormatChanged(MediaPlaybackSession player, boolean force) {
        NavigationStack queue = playbackQueue;
        String videoId = player.videoId;
        SabrPlaybackController2 playerSession = queue.findTrack(videoId);
        if (playerSession != null) {
            PlayerFlags2 playerFlags = settings;
            UserPreferences preferences = playerFlags.userPreferences.getPreferences(videoId);
            int prefetchCount = getPrefetchCount();
            StreamInfoView streamInfoView = player.getStreamState();
            PlaybackAgnosticUserPreferences userPreferences = PlaybackUtils.createUserPreferences(streamInfoView.isFlagSet(), ArgumentChecks.requireNonNull(streamInfoView.getCacheName()), preferences, streamInfoView.getMaxQuality(), prefetchCount);
            if (playerFlags.isPlatypusEnabled()) {
                scheduler.schedule(new ActionRunnable6(this, userPreferences, 8));
            } else {
                synchronized (StreamingUtils.class) {
                    fetchController.setPlaybackAgnosticUserPreferences(userPreferences);
                }
            }
            boolean applySelectedTracksToCache;
            synchronized (StreamingUtils.class) {
                applySelectedTracksToCache = playerSession.applySelections(force);
            }
            if(applySelectedTracksToCache) {
                playerHost.releaseSession(settings.isSessionReleaseEnabled() ? player : null);
            }
        }
    }

    @Override
    public void onStreamEnded() {
        if(settings.isPlatypusEnabled()) {
            scheduler.schedule(new DispatchRunnable27(this, 18));
        } else {
            synchronized (StreamingUtils.class) {
                fetchController.onStuckPlayback();
            }
        }
    }

    @Override
    public boolean isReadyToStartPlayback(Time bufferedPosition) {
        boolean shouldStartPlayback = false;
        synchronized (StreamingUtils.class) {
            if (fetchController != null) {
                MediaFetchCallbacks callbacks = fetchCallbacks;
                Time time = null;
                try {
                    PlaybackSession4 clip = ((SecondaryFetchCallbacks) callbacks).owner.playbackQueue.first();
                    if (clip != null) {
                        if (clip.loader.isSeekPending()) {
                            time = Time.INFINITY;
                        } else {
                            Long position = clip.getPosition();
                            if (position != null) {
                                if (position.longValue() == Long.MAX_VALUE) {
                                    time = Time.INFINITY;
                                } else {
                                    long positionMs = position;
                                    time = new Time(positionMs, 1_000_000L);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    SabrPlaybackController owner = ((SecondaryFetchCallbacks) callbacks).owner;
                    owner.errorReporter.logThrowable(th, "fail to getCurrentPlaybackPosition");
                    if (!owner.settings.isErrorTolerant()) {
                        throw th;
                    }
                    time = null;
                }
                if(fetchController.isReadyToStartPlayback(bufferedPosition, time, null)) {
                    shouldStartPlayback = true;
                }
            }
        }
        return shouldStartPlayback;
    }

    @Override
    public void onInputFormatRead(MediaPlaybackSession player, boolean f) {
        SabrPlaybackController2 track = playbackQueue.findTrack(player.videoId);
        if (track != null) {
            boolean applyVideoSelections;
            synchronized (StreamingUtils.class) {
                applyVideoSelections = track.applyVideoSelections(f);
            }
            if (applyVideoSelections) {
                playerHost.releaseSession(settings.isSessionReleaseEnabled() ? player : null);
            }
        }
    }

    @Override
    public void reset() {
        playbackQueue.notifyRemovedAll();
    }

    @Override
    public void evaluateRestartPrefetch(RestartPrefetchEvaluationSource source, boolean isThreadsafe) {
        if(isThreadsafe) {
            fetchController.restartPrefetchEvaluationThreadsafe(source);
        } else if(settings.isPlatypusEnabled()) {
            scheduler.schedule(new ActionRunnable6(this, source, 3));
        } else {
            PlaybackUtils.scheduleWithErrorReporting(taskRunner, new ActionRunnable6(this, source, 4), 0L, null, context, "Failed to restart prefetch evaluation");
        }
    }

    @Override
    public void onPrefetchStarted(MediaPlaybackSession player, boolean f) {
        SabrPlaybackController2 track = playbackQueue.findTrack(player.videoId);
        if(track != null) {
            if(settings.isPlatypusEnabled()) {
                scheduler.schedule(new BooleanTask(track, f, 16));
            } else {
                synchronized (StreamingUtils.class) {
                    track.setHdrSupported(f);
                }
            }
        }
    }

    @Override
    public void onDecodeError(MediaPlaybackSession player) {
        SabrPlaybackController2 track = playbackQueue.findTrack(player.videoId);
        if (track != null) {
            track.setRate(player.playbackSpeed);
        }
    }

    @Override
    public void setPaused(boolean p) {
      if(p) {
          synchronized(StreamingUtils.class) {
              fetchController.onQueuingStarted();
          }
      } else  if (settings.isPlatypusEnabled()) {
          scheduler.schedule(new DispatchRunnable27(this, 17));
      } else {
          synchronized(StreamingUtils.class) {
              fetchController.onQueuingStarted();
          }
      }
    }

    @Override
    public void attachListener(AnalyticsLogger eventLogger, PlaybackCallbacks5 playerHostCallbacks) {
        scheduler.pendingStats.record(eventLogger);
        if(!playbackQueue.isEmpty5()) {
            clearQueue();
        }
    }

    @Override
    public void onOutputFormatChanged(MediaPlaybackSession player, boolean arg2) {
        onSeek(player, false);
    }

    @Override
    public void onTrackSelected(String videoId) {
        SabrPlaybackController2 track = playbackQueue.findTrack(videoId);
        if(track != null) {
            long assetSizeInBytes = playerHost.getCachedBytes(videoId);
            schedulePrefetchDuration(track, assetSizeInBytes);
        }
    }

    @Override
    public void onFrameRendered(MediaPlaybackSession mediaSession) {
        SabrPlaybackController2 track = playbackQueue.findTrack(mediaSession.videoId);
        if(track != null) {
            synchronized (StreamingUtils.class) {
                track.setAuthorizedFormats(mediaSession.authorizedFormats);
            }
        }
    }

    @Override
    public boolean isReady() {
        return queueReady;
    }

    @Override
    public void update(Observable o, Object v) {
        if (o == viewport) {
            PlayerConfig7 playerFlags = settings;
            ViewportSize viewportSize = createViewportSize(viewport);
            if (playerFlags.isPlatypusEnabled()) {
                scheduler.schedule(new ActionRunnable6(this, viewportSize, 9));
            } else {
                synchronized (StreamingUtils.class) {
                    fetchController.onViewportSizeChange(viewportSize);
                }
            }
        }
    }

    @Override
    public boolean isPrefetchable(final MediaPlaybackSession mediaSession, final Duration duration) {
        if (duration.isNegative()) {
            return false;
        }
        boolean isSufficient = false;
        if (!settings.isSessionReleaseEnabled()) {
            isSufficient = isReadyToStartPlayback(new Time(duration.toMillis(), 1000L));
        } else {
            SabrPlaybackController2 playerSession = playbackQueue.findTrack(mediaSession.videoId);
            if (playerSession != null && playerSession.isBufferSufficient(mediaSession, duration)) {
                isSufficient = true;
            }
        }
        return isSufficient;
    }

    @Override
    public boolean tryPostpone(final boolean f, final Runnable postMessage, final boolean flag) {
        PlaybackSession4 clip = playbackQueue.first();
        if (clip == null) {
            return false;
        }
        boolean success;
        synchronized (StreamingUtils.class) {
            success = clip.loader.setMediaViewActive(f);
        }
        if(clip.player.featureFlags.hasVideoTrack() && f) {
            clip.loader.bufferHandle.notifyViewActive();
        }
        playbackQueue.notifyRemoved(new FlaggedConsumer(f, 6));
        return success;
    }

    @Override
    public void finish() {
        this.queueReady = false;
    }

    @Override
    public void onSeek(MediaPlaybackSession player, boolean canSeek) {
        boolean shouldRelease;
        if (canSeek && settings.isSessionReleaseEnabled()) {
            shouldRelease = true;
        } else {
            shouldRelease = false;
        }
        LogCategory logCategory = LogCategory.ABR;
        PlaybackSession4 clip = playbackQueue.findEntry(player);
        if(clip == null) {
            player.logger.reportTo(new PlayerError("invalid.parameter", player.currentPosition, "Playback not in queue"));
        } else {
            clip.loader.bufferHandle.notifyReady();
            VideoClip videoClip = clip.videoClip;
            if(videoClip == null) {
                player.logger.reportTo(new PlayerError("player.exception", player.currentPosition, new IllegalStateException("VideoClip.null")));
            } else {
                AnalyticsLogger logger = player.logger;
                boolean ignoreSeek = settings.requiresThreadsafe();
                synchronized (StreamingUtils.class) {
                    if(!fetchController.transitionToQueuedClip(videoClip)) {
                        PlayerError error = new PlayerError("player.exception", player.currentPosition, new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
                        error.markFatal();
                        logger.reportTo(error);
                        return;
                    }
                    if(ignoreSeek == false && settings.isPrefetchEnabled()) {
                        fetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
                    }
                }
                if(ignoreSeek && settings.isPrefetchEnabled()) {
                    fetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
                }
                if(!playbackQueue.removeFrom(clip, shouldRelease)) {
                    PlayerError error = new PlayerError("player.exception", player.currentPosition, new IllegalStateException("ClipQueue.transitionToClip failed"));
                    error.markFatal();
                    logger.reportTo(error);
                }
            }
        }
    }

    @Override
    public void onBufferUpdate(CaptionTrack captionTrack, MediaPlaybackSession mediaSession) {
        SabrPlaybackController2 track = this.playbackQueue.findTrack(mediaSession.videoId);
        if(track == null) {
            String trackParam = captionTrack != null ? captionTrack.trackParam : "null";
            mediaSession.logger.logEvent("ctsnpcw", "track:" + trackParam);
        } else {
            track.onCaptionsChanged(captionTrack);
        }
    }
}
