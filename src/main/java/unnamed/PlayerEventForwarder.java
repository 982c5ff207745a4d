/*
 * Forwards events from a media player into a PlayerController, which the delegate is cast to
 * almost everywhere, and bridges audio-session ids to a system broadcast. Most callbacks log
 * through logEvent, call lock.beginOperation, then do their work inside try with lock.endOperation
 * in finally. State shared across calls: the owner's config flags and healthy flag, the owner's
 * active logger, the debug logger in state, and playState, which is reset to DEFAULT once playback
 * plays or reports progress. dispatchEvent carries most of the logic: it reports the transition,
 * ends or resumes sessions around gapless and interstitial boundaries, refreshes cached sessions
 * and can start the next player's stream.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Set;

/**
 * Player event sink for one controller; the PRIMARY role is the default that onError and
 * onBufferingEnded pass on, and the role that getVariant reports.
 */
final class PlayerEventForwarder implements PlaybackListener10 {
    /**
     * Shared app configuration: its config decides role routing and logger handling, healthy is
     * cleared on fatal errors, and activeLogger is replaced on every transition.
     */
    final AppConfig2 owner;
    /**
     * Guard around each forwarded event; endOperation sits in finally so the operation is closed
     * even when the controller throws.
     */
    private final ButtonState lock;
    /**
     * Mostly cast to PlayerController to reach session, loader, flags and listeners; onEnded,
     * onStopped, onError, onRoleError and onPlaying go through the interface.
     */
    private final PlayerCallbacks delegate;
    /**
     * Logger stamped with its own session id in onRoleChanged; it starts as DebugLogger.NO_OP and
     * no code here assigns it again.
     */
    DebugLogger state;
    /**
     * Holds the broadcast audio session id, where -1 means no session is open, plus the intent and
     * context used to announce it.
     */
    private final AudioSessionManager audioSession;
    /**
     * Returned by getTrackSelection; it keeps the constructor's value until playback reaches
     * playing for the primary role or a progress update arrives.
     */
    private EventListener3 playState;

    /**
     * Starts the debug logger as NO_OP; every other collaborator is taken as given.
     */
    public PlayerEventForwarder(AppConfig2 app_config, ButtonState lock, PlayerCallbacks delegate, AudioSessionManager audioSessionManager, EventListener3 playState) {
        this.owner = app_config;
        this.state = DebugLogger.NO_OP;
        this.lock = lock;
        this.delegate = delegate;
        this.audioSession = audioSessionManager;
        this.playState = playState;
    }

    /**
     * Calls String.format only when arguments are passed, so a bare message containing '%' is
     * logged as is. The tag carries identityHashCode % 100 to tell instances apart, e.g. a hash of
     * 734512 shows as "[12]".
     */
    private void logEvent(String format, Object... args) {
        String message = args.length > 0 ? String.format(format, args) : format;
        MediaLog.log(LogCategory.MLPLAYER, "MedialibPlayerEvents[%s].%s", Integer.valueOf(System.identityHashCode(this) % 100), message);
    }

    @Override
    public void onPlaybackEvent(VideoQualitySetting qualitySettingSelection) {
        // Wraps the selected quality into a VideoQualityEvent with false as its flag and
        // dispatches it with the current session.
        logEvent("onVideoQualitySettingChange(%d)", qualitySettingSelection.quality);
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            VideoQualityEvent videoQualityEvent = new VideoQualityEvent(qualitySettingSelection, false);
            ((PlayerController) player_callbacks).listenerRegistry.dispatchQualityChange(videoQualityEvent, ((PlayerController) player_callbacks).session);
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Handles a stream transition. Owner's active logger switches to the incoming stats first; a
     * prefetching controller with preload enabled stops there. Otherwise: report next video, pick
     * timestamp, end interstitials, report transition, seamless/type-1 handling, TransitionEvent,
     * cached-session refresh, segment listeners, next-player start.
     */
    @Override
    public void dispatchEvent(long rawAbsoluteTimeMs, long correctedAbsoluteTimeMs, PlayerConfig6 debugger, boolean isInterstitialTransition, long transitionTimeMs, TransitionMode transitionMode) {
        logEvent("onTransition(%d -> %d, transitionTimeMs.%d, transitionMode.%s)", Long.valueOf(rawAbsoluteTimeMs), Long.valueOf(correctedAbsoluteTimeMs), Long.valueOf(transitionTimeMs), transitionMode);
        this.lock.beginOperation();
        AppConfig2 app_config = this.owner;
        // Assigned before the try block and before the prefetch check, so even ignored transitions
        // change the owner's active logger.
        app_config.activeLogger = debugger.stats;
        try {
            // When the config updates the logger here, the new stats logger gets its session id
            // now; otherwise onRoleChanged stamps the logger in state at play time.
            if (app_config.config.updatesLoggerOnTransition()) {
                DebugLogger debugLogger = debugger.stats;
                debugLogger.setAppName(debugLogger.getSessionId());
            }
            PlayerCallbacks player_callbacks = this.delegate;
            // Id of the player that follows; used at the end to look up its controller in the
            // loader's registry.
            String str = debugger.nextPlayerId;
            // Prefetching controllers with preload on skip all transition work; only the logger
            // switch above and the lock bracket apply to them.
            if (!((PlayerController) player_callbacks).isPrefetch || !((PlayerController) player_callbacks).flags.isPreloadEnabled()) {
                FeatureFlags feature_flags = ((PlayerController) player_callbacks).flags;
                // The next video id goes to the tracking hub when tracking is enabled, otherwise
                // to the listener registry; a null id reports nothing.
                if (feature_flags.reportsNextVideoOnTransition()) {
                    String nextVideoId = ((PlayerController) player_callbacks).session.getVideoState().getNextVideoId();
                    if (nextVideoId != null) {
                        if (FeatureFlags.isTrackingEnabled(((PlayerController) player_callbacks).trackingConfig)) {
                            ((PlayerController) player_callbacks).trackingHub.startTracking(nextVideoId, ((PlayerController) player_callbacks).getPlayerResponse(), ((PlayerController) player_callbacks).getSessionKey(), null);
                        } else {
                            ((PlayerController) player_callbacks).listenerRegistry.onNextVideo(nextVideoId, ((PlayerController) player_callbacks).getSessionKey());
                        }
                    }
                }
                FlagStore flagStore = feature_flags.flagStore;
                ValueProvider experimentsProvider = new ServiceValueSupplier(feature_flags, 17);
                int flagDefaults = FlagDefaults.BASE;
                // Timestamp for the TransitionEvent: the player's transitionTimeMs when the
                // decision says so, otherwise the controller clock's current epoch milliseconds.
                // When flag 1073814200 is set, flag 1073814201 decides; otherwise the experiment
                // value does.
                long long_value = (flagStore.getFlag(1073814200) ? flagStore.getFlag(1073814201) : ((ExperimentFlags) experimentsProvider.get()).getBooleanFlagFromProvider(85, 45460237L)) ? transitionTimeMs : ((PlayerController) player_callbacks).clock.getInstant().toEpochMilli();
                // Leaving an interstitial ends its QoE, notifies interruption and moves the stage
                // to PLAYBACK_INTERRUPTED before the transition is reported.
                if (((PlayerController) player_callbacks).isActive() && SessionUtils.isInterstitial(((PlayerController) player_callbacks).loader.getCurrentSession())) {
                    PlaybackSession interruptedSession = ((PlayerController) player_callbacks).session;
                    interruptedSession.getQoeTracker().endPlayback();
                    ((PlayerController) player_callbacks).listenerRegistry.onInterrupted(interruptedSession.getId());
                    ((PlayerController) player_callbacks).setStage(PlaybackStage.PLAYBACK_INTERRUPTED);
                }
                ((PlayerController) player_callbacks).loader.reportTransition(((PlayerController) player_callbacks).session, 4, ((PlayerController) player_callbacks).session.getVideoState().sequenceType, rawAbsoluteTimeMs, correctedAbsoluteTimeMs, -1L);
                // Labeled block so the seamless branch can skip the type-1 handling below with
                // break.
                transition:
                {
                    // Only seamless transitions in configurations that support gapless playback
                    // reach the interrupt check.
                    if (FeatureFlags.supportsGaplessTransition(((PlayerController) player_callbacks).clientConfig, SessionUtils.isStitched(((PlayerController) player_callbacks).loader.getCurrentSession()), SessionUtils.isInterstitial(((PlayerController) player_callbacks).loader.getCurrentSession())) && transitionMode.isSeamless()) {
                        TimelineSegment segment = ((PlayerController) player_callbacks).session.getTimeline().findSegment(((PlayerController) player_callbacks).session.getId(), ((PlayerController) player_callbacks).session.getVideoState().timelineVersion);
                        // Groups as: (gapless off in player settings, or experiment on with a
                        // ClipSegment of kind 1), and active, and session type 0. When it holds,
                        // the session ends as interrupted, any preload is cancelled and the type-1
                        // block is skipped.
                        if ((!CommonUtils.getPlayerSettings(((PlayerController) player_callbacks).clientConfig).gaplessEnabled || feature_flags.experiments.isEnabled(196, 45633940L) && (segment instanceof ClipSegment) && ((ClipSegment) segment).kind == 1) && ((PlayerController) player_callbacks).isActive() && ((PlayerController) player_callbacks).session.getType() == 0) {
                            ((PlayerController) player_callbacks).session.getQoeTracker().endPlayback();
                            ((PlayerController) player_callbacks).listenerRegistry.onInterrupted(((PlayerController) player_callbacks).session.getId());
                            if (feature_flags.isPreloadEnabled()) {
                                ((PlayerController) player_callbacks).session.getPreloader().cancel();
                            }
                            break transition;
                        }
                    }
                    // For a type-1 session, the raw transition time is compared with the
                    // response's start time to decide whether the transition arrived on schedule.
                    if (FeatureFlags.supportsGaplessTransition(((PlayerController) player_callbacks).clientConfig, SessionUtils.isStitched(((PlayerController) player_callbacks).loader.getCurrentSession()), SessionUtils.isInterstitial(((PlayerController) player_callbacks).loader.getCurrentSession())) && ((PlayerController) player_callbacks).isActive() && ((PlayerController) player_callbacks).session.getType() == 1) {
                        PlayerResponse response = ((PlayerController) player_callbacks).session.getPlayerResponse();
                        // More than 1000 ms apart, or no response, counts as off schedule. E.g.
                        // raw 62500 vs start 61000 is 1500, so the loader only resumes when either
                        // resume flag is set; raw 61300 is 300 and takes the else branch.
                        if (response == null || Math.abs(rawAbsoluteTimeMs - response.getStartTimeMs()) > 1000) {
                            if (feature_flags.resumesAfterLateTransition() || feature_flags.resumesAfterSkippedTransition()) {
                                ((PlayerController) player_callbacks).loader.resume();
                            }
                        } else {
                            // On-schedule path: end reason 7, then state 2, then state 3. In the
                            // foreground playWhenReady is cleared between those states and
                            // listeners hear transition completed; in the background the loader
                            // resumes instead.
                            SessionUtils.setEndReason(((PlayerController) player_callbacks).session, 7);
                            ((PlayerController) player_callbacks).loader.setSessionState(((PlayerController) player_callbacks).session, 2);
                            if (!((PlayerController) player_callbacks).isInBackground()) {
                                ((PlayerController) player_callbacks).loader.setPlayWhenReady(false);
                            }
                            ((PlayerController) player_callbacks).loader.setSessionState(((PlayerController) player_callbacks).session, 3);
                            if (!((PlayerController) player_callbacks).isInBackground()) {
                                ((PlayerController) player_callbacks).listenerRegistry.onTransitionCompleted(((PlayerController) player_callbacks).session);
                            } else {
                                ((PlayerController) player_callbacks).loader.resume();
                            }
                        }
                    }
                }
                // Segment found from session id and timeline version; when none matches, no
                // TransitionEvent is published and listeners below receive a null segment id.
                TimelineSegment currentSegment = ((PlayerController) player_callbacks).session.getTimeline().findSegment(((PlayerController) player_callbacks).session.getId(), ((PlayerController) player_callbacks).session.getVideoState().timelineVersion);
                if (currentSegment != null) {
                    (((PlayerController) player_callbacks).session.transitionEvents()).publish(new TransitionEvent(currentSegment.getId(), long_value, ((PlayerController) player_callbacks).session.getType()));
                }
                // Only overlapping transitions touch the cache: the id goes into transitionedIds
                // and a cached session for it is refreshed.
                if (feature_flags.tracksOverlappingTransitions()) {
                    SessionCache cache = ((PlayerController) player_callbacks).sessionCache;
                    String sessionId = ((PlayerController) player_callbacks).session.getId();
                    boolean overlapping = transitionMode instanceof OverlappingTransition;
                    if (overlapping) {
                        cache.transitionedIds.add(sessionId);
                        ConcurrentHashMap sessions = cache.sessionsById;
                        PlaybackSession cached = (PlaybackSession) sessions.get(sessionId);
                        if (cached == null) {
                            cached = null;
                        } else {
                            FeatureFlags cacheFlags = cache.flags;
                            // Null cache flags count as permission to refresh.
                            if (cacheFlags == null || cacheFlags.refreshesCachedSessions()) {
                                PlaybackSession refreshed = SessionFactory.refresh(cached);
                                String cachedId = cached.getId();
                                // With an id, the map entry is replaced and current/next are
                                // swapped by id equality. Without an id, the map is left alone and
                                // only an identical current/next object is swapped.
                                if (cachedId != null) {
                                    sessions.put(cachedId, refreshed);
                                    PlaybackSession current = cache.currentSession;
                                    if (Equality.areEqual(current != null ? current.getId() : null, cachedId)) {
                                        cache.currentSession = refreshed;
                                    }
                                    PlaybackSession next = cache.nextSession;
                                    if (Equality.areEqual(next != null ? next.getId() : null, cachedId)) {
                                        cache.nextSession = refreshed;
                                    }
                                } else {
                                    if (cache.currentSession == cached) {
                                        cache.currentSession = refreshed;
                                    }
                                    if (cache.nextSession == cached) {
                                        cache.nextSession = refreshed;
                                    }
                                }
                                // Subscribers to sessionUpdates get the refreshed session, which
                                // then replaces cached for the signal check.
                                cache.sessionUpdates.publish(refreshed);
                                cached = refreshed;
                            }
                        }
                        // Only a transition-aware session whose id equals the transitioning
                        // session's id receives the transition signal.
                        if (cached instanceof TransitionAwareSession) {
                            TransitionAwareSession transitionAware = (TransitionAwareSession) cached;
                            if (Equality.areEqual(sessionId, transitionAware.getId()) && overlapping) {
                                transitionAware.transitionSignals.publish(Signal.DEFAULT_INSTANCE);
                            }
                        }
                    }
                }
                // Both the controller's flags and the registry's own flags must allow segment
                // notifications before each listener is told.
                if (feature_flags.notifiesSegmentChanges()) {
                    ImageLoaderFactory listener_collection = ((PlayerController) player_callbacks).listenerRegistry;
                    String segmentId = currentSegment != null ? currentSegment.getId() : null;
                    if (((FeatureFlags) listener_collection.flags).notifiesSegmentChanges()) {
                        Set<PlaybackEventListener> set = (Set) listener_collection.listeners;
                        for (PlaybackEventListener listener : set) {
                            listener.onSegmentChanged(segmentId);
                        }
                    }
                }
                // The next player is started early only for a non-prefetch controller with a known
                // next id, an overlapping transition, a type-0 session and preload allowed.
                if (!((PlayerController) player_callbacks).isPrefetch && str != null && (transitionMode instanceof OverlappingTransition) && ((PlayerController) player_callbacks).session.getType() == 0 && ((PlayerController) player_callbacks).canPreload()) {
                    PlayerController controller = (PlayerController) ((PlayerRegistry) ((PlayerController) player_callbacks).loader.registry).controllersById.get(str);
                    if (controller != null) {
                        PlaybackSession nextSession = controller.session;
                        // The target must meet the same type-0, non-prefetch and preload checks
                        // itself.
                        if (nextSession.getType() == 0 && !controller.isPrefetch && nextSession.getType() == 0 && controller.canPreload()) {
                            PlaybackStage stage = controller.getStage();
                            PlaybackStage requested = PlaybackStage.VIDEO_REQUESTED;
                            // A player already at VIDEO_REQUESTED or later is left alone, so its
                            // stream is not requested twice.
                            if (!stage.isAtLeast(requested)) {
                                // Marked before activation so the controller's state shows the
                                // transition caused it.
                                controller.activatedByTransition = true;
                                StreamLoader nextLoader = controller.loader;
                                nextLoader.activate(controller);
                                // Playback starts only if activation really made this controller
                                // the loader's active one; the stage then advances to
                                // VIDEO_REQUESTED.
                                if (!controller.isPrefetch && nextLoader.getActiveController() == controller) {
                                    nextLoader.startPlayback();
                                    controller.setStage(requested);
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Reports a fixed PRIMARY role.
     */
    @Override
    public PlayerRole getVariant() {
        return PlayerRole.PRIMARY;
    }

    /**
     * Returns the current playState, which is DEFAULT after a primary play or a progress update.
     */
    @Override
    public EventListener3 getTrackSelection() {
        return this.playState;
    }

    /**
     * Takes an audio session id and closes it through the manager; no broadcast state changes
     * here.
     */
    @Override
    public void setTrackIndex(int audioSessionId) {
        this.audioSession.closeSession(audioSessionId);
    }

    /**
     * Announces a new audio session id by broadcast. Does nothing when broadcasting is off or the
     * id is already current.
     */
    @Override
    public void setQuality(int audioSessionId) {
        AudioSessionManager audioSessionManager = this.audioSession;
        // E.g. current 12 and new 15: session 12 is closed, 15 goes into the intent extra, the
        // broadcast is sent and 15 is stored. A second call with 15 does nothing.
        if (audioSessionManager.settings.isAudioEffectBroadcastEnabled() && audioSessionId != audioSessionManager.sessionId) {
            int previousSessionId = audioSessionManager.sessionId;
            // -1 marks no previous session, so nothing is closed the first time.
            if (previousSessionId != -1) {
                audioSessionManager.closeSession(previousSessionId);
            }
            audioSessionManager.sessionIntent.putExtra("android.media.extra.AUDIO_SESSION", audioSessionId);
            audioSessionManager.context.sendBroadcast(audioSessionManager.sessionIntent);
            audioSessionManager.sessionId = audioSessionId;
        }
    }

    /**
     * Logged as onBuffering; the controller gets state 5 only while it is active.
     */
    @Override
    public void onPlaybackStarted() {
        logEvent("onBuffering()");
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            if (((PlayerController) player_callbacks).isActive()) {
                ((PlayerController) player_callbacks).notifyState(5);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Scans loaded segment metadata. Runs without the lock: controller work is posted to its
     * handler, and metrics are reported and published directly.
     */
    @Override
    public void onSegmentsLoaded(AccountSource bytesReader, long absoluteStartTimeMs, long segmentStartTimeMs, DataSpec2[] dataSpecArr) {
        Float loudness;
        LogCategory abr_mode = LogCategory.ABR;
        System.identityHashCode(this);
        bytesReader.describe();
        PlayerCallbacks player_callbacks = this.delegate;
        int length = dataSpecArr.length;
        PlayerController controller = (PlayerController) player_callbacks;
        PlayerResponse playerResponse = controller.getPlayerResponse();
        int loudnessEnabled = 1;
        // liveContent is 1 only when the response has video details marked live; a missing
        // response or details counts as not live.
        int liveContent = (playerResponse == null || playerResponse.getVideoDetails() == null || !playerResponse.getVideoDetails().isLive()) ? 0 : 1;
        // Loudness forwarding needs a stitched session and experiment 395 on; otherwise
        // loudnessEnabled drops to 0.
        if (!SessionUtils.isStitched(controller.session) || !controller.flags.clientExperiments.isEnabled(395, 45788156L)) {
            loudnessEnabled = 0;
        }
        for (int index = 0; index < length; index++) {
            DataSpec2 dataSpec = dataSpecArr[index];
            // Only entries with this scheme URI from the main track are handled; all other entries
            // are ignored.
            if (dataSpec.schemeIdUri.equals("http://youtube.com/streaming/metadata/segment/102015") && bytesReader.isMainTrack()) {
                StreamLoader loader = controller.loader;
                // Segment info is parsed only for interstitial or stitched, non-live sessions; a
                // null parse result posts nothing.
                if ((SessionUtils.isInterstitial(loader.getCurrentSession()) || SessionUtils.isStitched(loader.getCurrentSession())) && liveContent == 0) {
                    SegmentInfo2 segmentInfo = SegmentInfo2.parse(segmentStartTimeMs, dataSpec);
                    if (segmentInfo != null) {
                        controller.handler.post(new DispatchingRunnable(player_callbacks, segmentInfo, 2, null));
                    }
                }
                // The loudness attribute must parse as a float, e.g. "-14.5" gives -14.5f. A
                // missing or malformed value yields null and nothing is posted.
                if (loudnessEnabled != 0) {
                    String str = (String) dataSpec.attributes.get("Current-Absolute-Loudness-Lkfs");
                    if (str != null) {
                        try {
                            loudness = Float.parseFloat(str);
                        } catch (NumberFormatException e) {
                            loudness = null;
                        }
                    } else {
                        loudness = null;
                    }
                    if (!(loudness == null || playerResponse == null || playerResponse.getVideoDetails() == null)) {
                        controller.handler.post(new DispatchTask9(player_callbacks, playerResponse, loudness, 19, (char[]) null));
                    }
                }
            }
        }
        // Metrics need a response whose video details have segment metadata. They are reported
        // only when not live and not post-live under experiment 311, but published to metricEvents
        // in either case.
        if (playerResponse != null && playerResponse.getVideoDetails() != null && playerResponse.getVideoDetails().hasSegmentMetadata()) {
            MetricEvent metricEvent = new MetricEvent(dataSpecArr, bytesReader, absoluteStartTimeMs, segmentStartTimeMs);
            boolean skipReport = controller.flags.experiments.isEnabled(311, 45766656L) && playerResponse.isPostLive();
            boolean isLive = playerResponse.getVideoDetails().isLive();
            if (!skipReport && !isLive) {
                PlaybackSession session = controller.session;
                session.getMetricsReporter().report(metricEvent, session.getTimeline(), session.getPlayerResponse(), session.getVideoState().mediaFormat, session.getVideoState().timelineVersion, new ValueSupplier(player_callbacks, 7));
            }
            controller.session.metricEvents().publish(metricEvent);
        }
    }

    /**
     * Logged as onEnded and forwarded to the delegate's onEnded.
     */
    @Override
    public void onPlaybackPaused() {
        logEvent("onEnded()");
        this.lock.beginOperation();
        try {
            this.delegate.onEnded();
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * A plain error is treated as coming from the PRIMARY role.
     */
    @Override
    public void onError(PlayerError medialibPlayerError) {
        onErrorForRole(medialibPlayerError, PlayerRole.PRIMARY);
    }

    /**
     * Fatal errors from the primary role, or any fatal error when role routing is off, mark the
     * owner unhealthy and call the fatal handler before the delegate hears of it. Role routing
     * picks onRoleError with the role; otherwise onError gets the error alone.
     */
    @Override
    public void onErrorForRole(PlayerError medialibPlayerError, PlayerRole playerType) {
        LogCategory abr_mode = LogCategory.ABR;
        String.format("MedialibPlayerEvents[%s].onError(code=%s detail=%s role=%s)", Integer.valueOf(System.identityHashCode(this) % 100), medialibPlayerError.getName(), DebugStrings.describe(medialibPlayerError.details), playerType);
        this.lock.beginOperation();
        if (medialibPlayerError.fatal && (playerType == PlayerRole.PRIMARY || !this.owner.config.routesEventsByRole())) {
            this.owner.healthy = false;
            this.owner.config.errorHandler.onFatalError();
        }
        try {
            if (this.owner.config.routesEventsByRole()) {
                this.delegate.onRoleError(medialibPlayerError, playerType);
            } else {
                this.delegate.onError(medialibPlayerError);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * A format change flows in order to QoE, each listener with the session id, the session's
     * formatChanges stream, then the tracking logger when one exists and tracking is enabled.
     */
    @Override
    public void onFormatChange(FormatChange formatChange) {
        logEvent("onFormatStreamChange(%s)", formatChange);
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            PlaybackSession session = ((PlayerController) player_callbacks).session;
            session.getQoeTracker().onFormatChange(formatChange);
            Set<PlaybackEventListener> set = (Set) ((PlayerController) player_callbacks).listenerRegistry.listeners;
            for (PlaybackEventListener listener : set) {
                listener.onFormatStreamChange(formatChange, session.getId());
            }
            session.formatChanges().publish(formatChange);
            EventLogger5 playback_tracker = ((PlayerController) player_callbacks).trackingHub.eventLogger;
            if (playback_tracker != null && FeatureFlags.isTrackingEnabled(((PlayerController) player_callbacks).trackingConfig)) {
                playback_tracker.onFormatChange(formatChange);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * End time is set through SessionUtils; begin time is written straight onto the video state.
     */
    @Override
    public void onTimeRangeChanged(long beginTimeMs, long endTimeMs) {
        logEvent("onMediaTimeRangeChange(beginTimeMs=%d endTimeMs=%d)", Long.valueOf(beginTimeMs), Long.valueOf(endTimeMs));
        this.lock.beginOperation();
        try {
            PlaybackSession media = ((PlayerController) this.delegate).session;
            SessionUtils.setMediaEndTime(media, endTimeMs);
            media.getVideoState().beginTimeMs = beginTimeMs;
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Publishes the given video id on the session's DRM-expiration stream.
     */
    @Override
    public void onIdentifierChanged(String videoId) {
        logEvent("onOfflineDrmSessionExpirationUpdate(videoId=%s", videoId);
        this.lock.beginOperation();
        try {
            ((PlayerController) this.delegate).session.drmExpirationEvents().publish(new OfflineDrmSessionExpirationUpdateEvent(videoId));
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Logged as onPaused; the timestamp is read first so the PausedEvent carries the callback's
     * time. Only an active controller publishes the pause, stops QoE sampling and watch time,
     * pauses position tracking and notifies state 3.
     */
    @Override
    public void onPlaybackEnded() {
        logEvent("onPaused()");
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            long long_value = ((PlayerController) player_callbacks).clock.getInstant().toEpochMilli();
            if (((PlayerController) player_callbacks).isActive()) {
                PausedEvent pausedEvent = new PausedEvent();
                pausedEvent.timestampMs = long_value;
                ((PlayerController) player_callbacks).session.pauseEvents().publish(pausedEvent);
                QoeTracker qoeTracker = ((PlayerController) player_callbacks).session.getQoeTracker();
                BandwidthSampler sampler = qoeTracker.bandwidthSampler;
                // The sampler is stopped only when present and the tracker says it is sampling.
                if (sampler != null && qoeTracker.sampling) {
                    sampler.stop();
                }
                WatchTimeTracker watchTime = qoeTracker.watchTimeTracker;
                if (watchTime != null && watchTime.active) {
                    // Stop reason 3 is set before flush, and active is cleared after, so the flush
                    // records this pause and a later pause skips it.
                    watchTime.stopReason = 3;
                    watchTime.flush(false, watchTime.clock.currentTimeMs());
                    watchTime.active = false;
                }
                ((PlayerController) player_callbacks).session.getPositionTracker().onPaused();
                ((PlayerController) player_callbacks).notifyState(3);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Logged as onPausedBuffering; an active controller gets state 6.
     */
    @Override
    public void onBufferingStarted() {
        logEvent("onPausedBuffering()");
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            if (((PlayerController) player_callbacks).isActive()) {
                ((PlayerController) player_callbacks).notifyState(6);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Logged as onPausedSeeking. For an active controller: publish a SeekingEvent, tell QoE,
     * convert to media time, and notify state 10.
     */
    @Override
    public void onSeekRequested(long positionMs, SeekSource seekSource) {
        logEvent("onPausedSeeking(positionMillis=%d)", Long.valueOf(positionMs));
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            if (((PlayerController) player_callbacks).isActive()) {
                ((PlayerController) player_callbacks).session.seekEvents().publish(new SeekingEvent(((PlayerController) player_callbacks).getPlaybackInfo(), positionMs, seekSource));
                ((PlayerController) player_callbacks).session.getQoeTracker().onSeek(positionMs, seekSource);
                long mediaTimeMs = ((PlayerController) player_callbacks).session.getPositionTracker().toMediaTime(positionMs, false);
                // The converted position is kept in seekState only when preload is off.
                if (!((PlayerController) player_callbacks).flags.isPreloadEnabled()) {
                    ((PlayerController) player_callbacks).seekState.positionMs = mediaTimeMs;
                }
                ((PlayerController) player_callbacks).notifyState(10);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * With rate events enabled, a SessionRateEvent carries the rate and the session's RateConfig,
     * falling back to RateConfig.DEFAULT when no option bundle exists. Otherwise a RateChanged
     * goes to listeners with the current response.
     */
    @Override
    public void onPlaybackRateChanged(float playbackRate) {
        logEvent("onPlaybackRateChange(playbackRate=%f)", Float.valueOf(playbackRate));
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            if (((PlayerController) player_callbacks).flags.publishesRateEvents()) {
                OptionBundle options = ((PlayerController) player_callbacks).optionStore.lookup(((PlayerController) player_callbacks).getSessionKey());
                ((PlayerController) player_callbacks).rateEvents.publish(new SessionRateEvent(((PlayerController) player_callbacks).session, new ClassSetImpl(new PlaybackRateUpdate(playbackRate, options != null ? (RateConfig) options.get(RateConfig.class) : RateConfig.DEFAULT))));
            } else {
                PlayerResponse response = ((PlayerController) player_callbacks).loader.getCurrentSession().getPlayerResponse();
                ((PlayerController) player_callbacks).listenerRegistry.dispatchRateChange(new RateChanged(SessionUtils.getRateContext(((PlayerController) player_callbacks).videoContext, response).isApplicable(), response, playbackRate), ((PlayerController) player_callbacks).session);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Same as a play event for the PRIMARY role.
     */
    @Override
    public void onBufferingEnded() {
        onRoleChanged(PlayerRole.PRIMARY);
    }

    /**
     * Logged as onPlaying. affectsPrimary is false only for a role other than PRIMARY while
     * routing is on; then the logger is not stamped and playState is kept.
     */
    @Override
    public void onRoleChanged(PlayerRole playerType) {
        boolean affectsPrimary = true;
        logEvent("onPlaying(role=%s)", playerType);
        this.lock.beginOperation();
        if (playerType != PlayerRole.PRIMARY && this.owner.config.routesEventsByRole()) {
            affectsPrimary = false;
        }
        try {
            // Stamps the logger here only when transitions don't already do it.
            if (!this.owner.config.updatesLoggerOnTransition() && affectsPrimary) {
                DebugLogger debugLogger = this.state;
                debugLogger.setAppName(debugLogger.getSessionId());
            }
            // Without role routing every play event reaches the controller as PRIMARY.
            if (!this.owner.config.routesEventsByRole()) {
                ((PlayerController) this.delegate).onPlaying(PlayerRole.PRIMARY);
            } else {
                this.delegate.onPlaying(playerType);
            }
            if (affectsPrimary) {
                this.playState = EventListener3.DEFAULT;
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Logged as onPreparing; sets loader player state 2.
     */
    @Override
    public void onReady() {
        logEvent("onPreparing()");
        this.lock.beginOperation();
        try {
            ((PlayerController) this.delegate).loader.setPlayerState(2);
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Progress update. A negative start time means none is known. Prefetch controllers with
     * preload on publish nothing but still reset playState.
     */
    @Override
    public void onTimeUpdate(long playbackStartSystemTimeMs) {
        boolean hasStartTime = true;
        logEvent("onProgressing(playbackStartSystemTimeMs=%d)", Long.valueOf(playbackStartSystemTimeMs));
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            if (!((PlayerController) player_callbacks).isPrefetch || !((PlayerController) player_callbacks).flags.isPreloadEnabled()) {
                Clock5 clock_5 = ((PlayerController) player_callbacks).clock;
                FeatureFlags feature_flags = ((PlayerController) player_callbacks).flags;
                long epochMilli = clock_5.getInstant().toEpochMilli();
                long elapsedMs = clock_5.getMillis();
                // With progress timestamps on, a controller that is active, READY, or
                // (non-prefetch with preload) NEW is promoted to VIDEO_PLAYING from
                // VIDEO_REQUESTED, READY or NEW.
                if (feature_flags.usesProgressTimestamps() && (((PlayerController) player_callbacks).isActive() || ((PlayerController) player_callbacks).getStage().isIn(PlaybackStage.READY) || ((!((PlayerController) player_callbacks).isPrefetch && feature_flags.isPreloadEnabled()) && ((PlayerController) player_callbacks).getStage().isIn(PlaybackStage.NEW)))) {
                    if (((PlayerController) player_callbacks).getStage().isIn(PlaybackStage.VIDEO_REQUESTED, PlaybackStage.READY, PlaybackStage.NEW)) {
                        ((PlayerController) player_callbacks).setStage(PlaybackStage.VIDEO_PLAYING);
                    }
                }
                PlaybackStage stage = ((PlayerController) player_callbacks).getStage();
                if (playbackStartSystemTimeMs < 0) {
                    hasStartTime = false;
                }
                if (stage.isActive()) {
                    ProgressEvent progressEvent = new ProgressEvent(((PlayerController) player_callbacks).getPlaybackInfo(), ((PlayerController) player_callbacks).getStage().isIn(PlaybackStage.INTERSTITIAL_PLAYING));
                    if (hasStartTime) {
                        // Delay = max(0, start − epoch now + elapsed ms). E.g. start 1000500,
                        // epoch 1000000, elapsed 200 gives 700. With the flag off the clock is
                        // read again instead of using the snapshot.
                        progressEvent.setDelayMs(Math.max(0L, (playbackStartSystemTimeMs - (!feature_flags.usesProgressTimestamps() ? clock_5.getInstant().toEpochMilli() : epochMilli)) + (!feature_flags.usesProgressTimestamps() ? clock_5.getMillis() : elapsedMs)));
                        progressEvent.timestampMs = playbackStartSystemTimeMs;
                    } else {
                        // Without a start time the event is stamped with the current epoch time,
                        // re-read unless the snapshot flag is on.
                        if (!feature_flags.usesProgressTimestamps()) {
                            epochMilli = clock_5.getInstant().toEpochMilli();
                        }
                        progressEvent.timestampMs = epochMilli;
                    }
                    ((PlayerController) player_callbacks).session.progressEvents().publish(progressEvent);
                }
            }
            // Reset outside the prefetch check, so it happens on every progress callback.
            this.playState = EventListener3.DEFAULT;
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Wraps the message and publishes it on the session's player-message stream.
     */
    @Override
    public void onMessage(EmptyMessage27 armoredMessage) {
        this.lock.beginOperation();
        try {
            ((PlayerController) this.delegate).session.playerMessages().publish(new PlayerMessageEvent(armoredMessage));
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * An active controller gets state 11.
     */
    @Override
    public void onReleased() {
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            if (((PlayerController) player_callbacks).isActive()) {
                ((PlayerController) player_callbacks).notifyState(11);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Logged as onSeeking; an active controller handles the seek, then gets state 9.
     */
    @Override
    public void onSeekStarted(long positionMs, SeekSource seekSource) {
        logEvent("onSeeking(positionMillis=%d)", Long.valueOf(positionMs));
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            if (((PlayerController) player_callbacks).isActive()) {
                ((PlayerController) player_callbacks).handleSeek(positionMs, seekSource);
                ((PlayerController) player_callbacks).notifyState(9);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Logged as onSeeked; the seek is handled again but no state is notified.
     */
    @Override
    public void onSeekCompleted(long positionMs, SeekSource seekSource) {
        logEvent("onSeeked(positionMillis=%d)", Long.valueOf(positionMs));
        this.lock.beginOperation();
        try {
            PlayerCallbacks player_callbacks = this.delegate;
            if (((PlayerController) player_callbacks).isActive()) {
                ((PlayerController) player_callbacks).handleSeek(positionMs, seekSource);
            }
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Publishes the metadata list together with its reader on the session's stitched-segment
     * stream.
     */
    @Override
    public void onStitchedSegmentsMetadata(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList actvpStitchedSegmentsMetadata, AccountSource bytesReader) {
        this.lock.beginOperation();
        try {
            ((PlayerController) this.delegate).session.stitchedSegmentEvents().publish(new StitchedSegmentsEvent(actvpStitchedSegmentsMetadata, bytesReader));
        } finally {
            this.lock.endOperation();
        }
    }

    /**
     * Logged as onStopped and forwarded to the delegate's onStopped.
     */
    @Override
    public void onReset() {
        logEvent("onStopped()");
        this.lock.beginOperation();
        try {
            this.delegate.onStopped();
        } finally {
            this.lock.endOperation();
        }
    }
}
