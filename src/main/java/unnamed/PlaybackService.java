/*
 * Central controller that forwards play, pause, seek, caption-track, speed, volume and autoplay
 * requests to the ContentPlayer in playerHolder.current. It keeps the media session, the playback
 * phase in playbackState, the background transitioner and audio focus in step with that player.
 * Most entry points read playerHolder.current fresh on each call and do nothing, or return a
 * neutral default, when there is no player or the player reports a blocker. loadVideo starts a
 * video, while stopPlayback, teardownSession, releaseResources and releasePlayer tear it down in
 * layers. ExperimentConfig flags choose between alternative paths throughout, and
 * subscribeToEvents connects the event streams that drive the audio manager, transitioner, tracker
 * and this service.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import io.reactivex.Flowable;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class PlaybackService implements LiveVideoController {

    /**
     * Written to only once in the shown code: onDetachFromActivity logs a severe entry when a
     * pending background state has no lifecycle listener.
     */
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/service/PlaybackService");
    /**
     * Assigned outside this class. It is read only when the session-controller path and background
     * playback are both enabled, and a null value skips releasing the background player handle.
     */
    public SessionController backgroundSessionController;
    /**
     * Field initializers run before the constructor body, so the SessionController receives this
     * service while every field assigned in the constructor is still null.
     */
    public final SessionController sessionController = new SessionController(this);
    /**
     * Identity token that claims and checks ownership of the shared MediaSessionHolder. The
     * comparisons use ==, so only this exact instance ever matches.
     */
    private final Object ownerToken = new Object();
    /**
     * Used by releasePlayer and getPlaybackSnapshot on the legacy path, when neither the session
     * controller nor its replacement flag is active.
     */
    private final PlaybackOwnerBridge ownerBridge;
    public final Context context;
    public final EventBus eventBus;
    public final AppConfig2 appConfig;
    public final BackgroundTransitioner backgroundTransitioner;
    public final PlaybackModalityManager playbackSettings;
    public final MediaSessionTracker mediaSessionState;
    private final MediaSessionHolder mediaSessionController;
    private final CachedEntityStore featureFlagsHolder;
    public final PlaybackAudioManager audioFocusHelper;
    private final Manager audioDeviceHolder;
    private final EventSink2 playbackEvents;
    public final DownloadCoordinator downloadHelper;
    public final ExperimentConfig experiments;
    private final ValueHolder7 activityState;
    private final AnalyticsHelper analyticsHelper;
    private final LatencyActionLoggerFactory videoStateFactory;
    public final Manager playbackLoader;
    public final Executor backgroundExecutor;
    public final Manager trackSelectorHolder;
    private final QoeStatsFactory eventLogger;
    private final IdProvider cpnProvider;
    public final PlaybackRequestClient playerResponseListener;
    public final TimelineStore trackRequestHandler;
    private final PlaybackSpeedController uiController;
    public final PlaybackLoader playbackData;
    public final PlaybackStateHolder playbackState;
    public final QueueSession playbackQueue;
    public final PlayerHolder playerHolder;
    public final TelemetryReporter telemetryReporter;
    public final CallbackFactory callbackFactory;
    public final HeadsetReceiver headsetReceiver;
    /**
     * Bound to the main looper, so postUpdate always runs scheduledRunnable on the main thread,
     * whichever thread calls it.
     */
    private final Handler mainHandler;
    public final OverlayListener overlayListener;
    /**
     * Not final: onDetachFromActivity may set it to null. subscribeToEvents hands the current
     * value to the transitioner as its pending listener.
     */
    public LifecycleListener lifecycleListener;
    private final Runnable scheduledRunnable;

    /**
     * Stores the injected collaborators, gives the configured VideoPlayer to the listener holder
     * and builds the internal helpers that need a reference back to this service.
     */
    public PlaybackService(
            Context context,
            EventBus playbackTelemetryBridge,
            AppConfig2 appConfig,
            TimelineStore trackRequestHandler,
            PlaybackSpeedController uiController,
            BackgroundTransitioner backgroundTransitioner,
            PlaybackModalityManager playbackSettings,
            MediaSessionTracker mediaSessionState,
            TypographyStyler typographyStyler,
            PlaybackAudioManager audioFocusHelper,
            MediaSessionHolder mediaManager,
            ListenerHolder listener,
            CachedEntityStore featureFlagsHolder,
            PlaybackLoader playbackData,
            PlaybackStateHolder playbackStateHolder,
            QueueSession queueSession,
            PlayerHolder playerHolder,
            TelemetryReporter telemetryReporter,
            EventSink2 errorCallback,
            EventSink2 eventSink,
            ListenerHolder listenerHolder,
            Manager audioDeviceHolder,
            DownloadCoordinator downloadHelper,
            ExperimentConfig experiments,
            ValueHolder7 activityState,
            AnalyticsHelper analyticsHelper,
            LatencyActionLoggerFactory latencyActionLoggerFactory,
            Manager playbackLoader,
            ExperimentFlags experimentFlag,
            Lazy overlayListener,
            Executor backgroundExecutor,
            Manager trackSelectorHolder,
            QoeStatsFactory eventLogger,
            IdProvider cpnProvider,
            PlaybackRequestClient playerResponseListener) {
        // ownerBridge keeps a reference to listenerHolder. That holder is the one whose attached
        // player decides isSessionActive on the legacy path.
        this.ownerBridge = new PlaybackOwnerBridge(this, listenerHolder);
        this.context = context;
        this.eventBus = playbackTelemetryBridge;
        this.appConfig = appConfig;
        this.backgroundTransitioner = backgroundTransitioner;
        this.playbackSettings = playbackSettings;
        this.mediaSessionState = mediaSessionState;
        this.mediaSessionController = mediaManager;
        this.featureFlagsHolder = featureFlagsHolder;
        this.audioFocusHelper = audioFocusHelper;
        this.audioDeviceHolder = audioDeviceHolder;
        this.playbackEvents = eventSink;
        this.downloadHelper = downloadHelper;
        this.experiments = experiments;
        this.activityState = activityState;
        this.analyticsHelper = analyticsHelper;
        this.videoStateFactory = latencyActionLoggerFactory;
        this.playbackLoader = playbackLoader;
        this.backgroundExecutor = backgroundExecutor;
        this.trackSelectorHolder = trackSelectorHolder;
        this.eventLogger = eventLogger;
        this.cpnProvider = cpnProvider;
        this.playerResponseListener = playerResponseListener;
        VideoPlayer videoPlayer = appConfig.dependencies.videoPlayer;
        // Fails fast with a NullPointerException when the config has no video player, before the
        // null could reach listener.player.
        Objects.requireNonNull(videoPlayer);
        listener.player = videoPlayer;
        this.trackRequestHandler = trackRequestHandler;
        this.uiController = uiController;
        this.playbackData = playbackData;
        this.playbackState = playbackStateHolder;
        this.playbackQueue = queueSession;
        this.playerHolder = playerHolder;
        this.telemetryReporter = telemetryReporter;
        // A single CallbackFactory is shared by every ContainerListener that refreshVideoInfo and
        // refreshMetadata create.
        this.callbackFactory = new CallbackFactory(
                errorCallback,
                playbackTelemetryBridge,
                mediaSessionState,
                telemetryReporter,
                playbackStateHolder,
                queueSession,
                playerHolder,
                experiments);
        this.headsetReceiver = new HeadsetReceiver(this);
        this.mainHandler = new Handler(context.getMainLooper());
        // get() is called on the lazy provider only when the flag is on. When the flag is off, a
        // HeadsetPlugReceiver over the context is used instead.
        this.overlayListener = experimentFlag.getBooleanFlagSafe(22, 45638511L, false)
                ? (OverlayListener) overlayListener.get() : new HeadsetPlugReceiver(context);
        this.lifecycleListener = new LifecycleListener(this);
        this.scheduledRunnable = new SessionRunnable(this, activityState, experiments, playerHolder, typographyStyler,
                playbackSettings, listenerHolder, playbackStateHolder, trackRequestHandler);
    }

    /**
     * Pausing is requestPlayback with intent false and reason 19. It therefore needs an active
     * session and must run on the main thread.
     */
    @Override
    public final void pause() {
        requestPlayback(false, 19);
    }

    @Override
    public final void play() {
        // Must run on the main thread. Without an active session the call does nothing, not even
        // recording the intent.
        AndroidUtils.checkOnMainThread();
        if (!isSessionActive()) {
            return;
        }
        MediaSessionTracker tracker = this.mediaSessionState;
        // Records that playback is wanted, so resumeIfReady and resumeIfIntended later see a true
        // intent.
        if (tracker.isTracking()) {
            LogTag logTag = LogTag.MEDIASESSION;
            tracker.setIntentToPlay(true);
        }
        // Under this flag the update goes through maybeUpdateMediaSession, which also skips the
        // update for inline playback. canManageMediaSession runs only when the
        // inline-media-session experiment is on, because || stops at the first true operand.
        if (experiments.flags.isEnabled(270, 45726403L, false)) {
            if (!experiments.inlineMediaSessionEnabled() || canManageMediaSession()) {
                PlaybackStartParameters startParameters = this.playbackState.startParameters;
                maybeUpdateMediaSession();
            }
        } else if (!experiments.inlineMediaSessionEnabled() || canManageMediaSession()) {
            updateMediaSession();
        }
        final ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        // When there is no player, or the player is blocked, the current video is reloaded through
        // refreshVideoInfo instead of being played.
        if (contentPlayer == null || !isUnblocked(contentPlayer)) {
            refreshVideoInfo();
        } else {
            final PlaybackStateHolder state = this.playbackState;
            // During VIDEO_LOADING the paused flag is cleared first, so the pending load starts
            // playing once it is ready. play() is then called in every phase.
            if (state.phase == PlaybackPhase.VIDEO_LOADING) {
                contentPlayer.setPaused(false);
            }
            contentPlayer.play();
        }
    }

    /**
     * Posts only when the flag is off. With the flag on, scheduledRunnable is never posted from
     * here.
     */
    public final void postUpdate() {
        if (true != this.experiments.flags.isEnabled(426, 45804550L, false)) {
            this.mainHandler.post(this.scheduledRunnable);
        }
    }

    /**
     * Reloads the current video at its present position and queues the session's next video. It
     * falls back to refreshVideoInfo when the player is missing or has not reached READY, when the
     * session has no next video, or when playbackState has no descriptor.
     */
    public final void prepareNextVideo() {
        AndroidUtils.checkOnMainThread();
        PlayerHolder holder = this.playerHolder;
        ContentPlayer contentPlayer = (ContentPlayer) holder.current;
        if (contentPlayer == null || !contentPlayer.hasReached(PlaybackEventType.READY)) {
            refreshVideoInfo();
            return;
        }
        // Same player object as above, since nothing between the two reads changes holder.current.
        AndroidUtils.checkOnMainThread();
        ContentPlayer media = (ContentPlayer) holder.current;
        if (media != null) {
            PlayerSession sessionMetadata = media.getSession();
            if (sessionMetadata.getNextVideo() != null) {
                PlaybackStartDescriptor currentDescriptor = this.playbackState.descriptor;
                if (currentDescriptor != null) {
                    // The copy keeps every field of the stored descriptor except the start
                    // position. For example, progress of 42000 ms gives startPositionMs 42000, so
                    // the reload resumes where playback stood.
                    PlaybackStartDescriptorBuilder builder = currentDescriptor.toBuilder();
                    builder.startPositionMs = sessionMetadata.getProgress().positionMs;
                    PlaybackStartDescriptor pendingDescriptor = builder.build();
                    // The reload uses default start parameters, not the stored ones, and the same
                    // pending descriptor is passed to the queue for the next-video preparation.
                    holder.load(pendingDescriptor, PlaybackStartParameters.builder().build());
                    this.playbackQueue.prepareNext(sessionMetadata.getNextVideo(), pendingDescriptor,
                            new PlaybackStateListener(), null);
                    return;
                }
            }
        }

        refreshVideoInfo();
    }

    /**
     * Needs an active session and the main thread. It records an intent to play and calls replay()
     * only on an unblocked player, so with no player only the intent changes.
     */
    @Override
    public final void cancelPlayback() {
        AndroidUtils.checkOnMainThread();
        if (!isSessionActive()) {
            return;
        }
        MediaSessionTracker tracker = this.mediaSessionState;
        if (tracker.isTracking()) {
            LogTag logTag = LogTag.MEDIASESSION;
            tracker.setIntentToPlay(true);
        }
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null && isUnblocked(contentPlayer)) {
            contentPlayer.replay();
        }
    }

    /**
     * Picks one of three release paths. With the session controller enabled, the background player
     * handle is released when background playback applies, then the controller is reset. Under the
     * flag, only the reset runs. Otherwise the legacy teardown through ownerBridge runs, and only
     * when its listener holder has an attached player.
     */
    public final void releasePlayer() {
        if (isSessionControllerEnabled()) {
            if (isBackgroundPlaybackEnabled()) {
                SessionController backgroundController = this.backgroundSessionController;
                if (backgroundController != null) {
                    ((BackgroundPlaybackOwner) backgroundController.owner).playerHandle.release();
                }
            }
            // Runs whether or not a background controller exists, so the main controller is always
            // reset on this path.
            sessionController.reset();
        } else if (this.experiments.flags.isEnabled(318, 45748470L, false)) {
            sessionController.reset();
        } else {
            PlaybackOwnerBridge bridge = this.ownerBridge;
            AndroidUtils.checkOnMainThread();
            ListenerHolder holder = bridge.listenerHolder;
            Object player = holder.player;
            if (player != null) {
                PlaybackService service = bridge.service;
                ExperimentConfig config = service.experiments;
                // refreshPlayers runs either before the state is cleared or after it, depending on
                // config. Exactly one of the two calls happens.
                if (!config.refreshPlayersLate()) {
                    service.refreshPlayers();
                }
                // With early detach, the player is detached and not released here. Otherwise it is
                // released unless the flag is on, and detached further down.
                if (config.detachListenerEarly()) {
                    holder.detach();
                } else if (!config.flags.isEnabled(344, 45758320L, false)) {
                    ((ReleasablePlayer) player).release();
                }
                // Order: queue reset, state clear, queue clear, state reset. Both stores end up
                // empty before the players are touched again.
                QueueSession queue = service.playbackQueue;
                queue.reset();
                PlaybackStateHolder state = service.playbackState;
                state.clear();
                queue.clear();
                state.reset();
                if (config.refreshPlayersLate()) {
                    service.refreshPlayers();
                }
                // Without a player pool, players are reset here. refreshPlayers may already have
                // reset them when the pool is used, so this covers the other case.
                if (!config.usePlayerPool()) {
                    service.playerHolder.resetPlayers();
                }
                if (!config.detachListenerEarly()) {
                    holder.detach();
                }
                // Non-persistent teardown, so the current player is stopped rather than released.
                // The headset receiver and audio focus are still given up.
                service.teardownSession(false, 13);
            }
        }
    }

    /**
     * Requires non-null settings parameters and the main thread. The transitioner is always
     * prepared, but the media session and notifications are touched only when a player exists.
     */
    public final void loadPlaylist(MediaViewParams mediaViewParams, PlaybackStartSettingsParameters settingsParameters) {
        AndroidUtils.checkOnMainThread();
        Objects.requireNonNull(settingsParameters);
        this.backgroundTransitioner.prepare(mediaViewParams, settingsParameters);
        final ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null) {
            // Detaches the player's session before deciding how to publish the change, on both
            // branches.
            contentPlayer.getSession().detach();
            // For inline playback under the experiment, the media session is left as it is and
            // only listeners are told of the change.
            if (this.experiments.inlineMediaSessionEnabled() && this.playbackSettings.isInline()) {
                notifyPlaybackChanged();
            } else {
                updateMediaSession();
                notifyPlaybackChanged();
                // Pushes playback state 1 to the media session only when the player is not
                // buffering and the phase is one of the two loaded phases.
                if (!isBuffering()
                        && this.playbackState.phase.isAnyOf(PlaybackPhase.VIDEO_PLAYBACK_LOADED, PlaybackPhase.VIDEO_WATCH_LOADED)) {
                    this.mediaSessionController.updatePlaybackState(1);
                }
            }
        }
    }

    /**
     * Logs the QoE start (a no-op when QoE logging is off) before handing everything to
     * playbackData, so the log entry comes first.
     */
    final void prepareMedia(PlaybackStartDescriptor pendingDescriptor, PlaybackStartParameters params, PlayerResponse playerResponse, ItemCallback componentCallback) {
        logVideoStart(pendingDescriptor, playerResponse);
        playbackData.prepare(pendingDescriptor, params, playerResponse, componentCallback);
    }

    /**
     * Reloads the current video through playerHolder. With a player, the reload gets a fresh
     * action logger and the descriptor from resolveCurrentVideo, and the player returned by load
     * supplies the cpn. Without a player, only the state reload runs, with DEFAULT parameters and
     * a null cpn.
     */
    public final void refreshVideoInfo() {
        AndroidUtils.checkOnMainThread();
        PlayerHolder holder = this.playerHolder;
        ContentPlayer player = (ContentPlayer) holder.current;
        PlaybackStartParameters params = PlaybackStartParameters.DEFAULT;
        if (player != null) {
            // Clears the paused flag before the reload, so the reloaded video is not held paused.
            player.setPaused(false);
            final PlaybackStartParameters controls = withActionLogger(this.playbackState.startParameters);
            PlaybackStartDescriptor nextDescriptor = resolveCurrentVideo(player);
            // holder.load may return a different player than before. The cpn below comes from this
            // returned player.
            player = (ContentPlayer) holder.load(nextDescriptor, controls);
            params = controls;
        }

        PlaybackStateHolder state = this.playbackState;
        String cpn = player != null ? player.getCpn() : null;
        state.reload(cpn, params, new ContainerListener(this.callbackFactory));
    }

    /**
     * Without an active session nothing is refreshed. Otherwise playbackState refreshes with the
     * current player's cpn, or null when there is no player.
     */
    public final void refreshMetadata() {
        if (!isSessionActive()) {
            return;
        }
        PlayerHolder holder = this.playerHolder;
        PlaybackStateHolder state = this.playbackState;
        ContentPlayer player = (ContentPlayer) holder.current;
        String cpn = player != null ? player.getCpn() : null;
        state.refresh(cpn, new ContainerListener(this.callbackFactory));
    }

    public final void enableInitialization() {
        // Only sets the flag on the shared audio state. Nothing else is triggered here.
        this.audioFocusHelper.audioState.enabled = true;
    }

    /**
     * Under the autoplay model, a new AutoplayModel goes into the tertiary store whether or not a
     * player exists. Otherwise the value is applied only to an unblocked current player.
     * hasPendingAutoPlay reads back from the same source.
     */
    public final void setPlayAllowed(boolean shouldPlay) {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        boolean isAllowed = contentPlayer != null && isUnblocked(contentPlayer);
        if (this.experiments.useAutoplayModel()) {
            Manager holder = this.trackSelectorHolder;
            AutoplayModel autoplayModel = new AutoplayModel(shouldPlay);
            ((ModelStore) holder.tertiary).update(autoplayModel);
            return;
        }
        if (contentPlayer != null && isAllowed) {
            contentPlayer.setAutoplayEnabled(shouldPlay);
        }
    }

    /**
     * Returns null when no player is loaded.
     */
    public final CueSource getCueSourceFromRoot() {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer == null) {
            return null;
        }
        return contentPlayer.getRootCueSource();
    }

    /**
     * Passes windowOffset 4 directly, bypassing the choice that requestTrack makes from the track
     * and the reason.
     */
    public final void loadTrackNoRetry(CaptionTrack track, TrackChangeReason reason) {
        trackRequestHandler.selectTrack(track, reason, 4);
    }

    /**
     * Needs the main thread and an active session. It records intentToPlay and posts a
     * PlaybackRequestEvent even with no player. The player is held paused or paused whatever the
     * boolean is, so requestPlayback(true, r) still pauses.
     */
    public final void requestPlayback(boolean intentToPlay, int reason) {
        AndroidUtils.checkOnMainThread();
        if (!isSessionActive()) {
            return;
        }
        MediaSessionTracker tracker = this.mediaSessionState;
        if (tracker.isTracking()) {
            LogTag logTag = LogTag.MEDIASESSION;
            tracker.setIntentToPlay(intentToPlay);
        }
        this.eventBus.post(new PlaybackRequestEvent());
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;

        if (contentPlayer != null) {
            final PlaybackStateHolder playbackState = this.playbackState;
            // During VIDEO_LOADING only the paused flag is set, so the load will not start
            // playing. In the two loaded phases the player is paused with the reason. Any other
            // phase leaves the player as it is.
            if (playbackState.phase == PlaybackPhase.VIDEO_LOADING) {
                contentPlayer.setPaused(true);
            } else if (playbackState.phase.isAnyOf(PlaybackPhase.VIDEO_PLAYBACK_LOADED, PlaybackPhase.VIDEO_WATCH_LOADED)) {
                contentPlayer.pause(reason);
            }
            // Any running session timer is stopped whenever a player exists, whatever the phase.
            SessionTimer timer = playbackState.timer;
            if (timer != null) {
                timer.stop();
            }
        }
    }

    /**
     * Session work (intent, player release or stop, media session) runs only with an active
     * session. Unregistering the headset receiver and abandoning audio focus run on every call.
     */
    public final void teardownSession(boolean persistent, int reason) {
        AndroidUtils.checkOnMainThread();
        if (isSessionActive()) {
            MediaSessionTracker tracker = this.mediaSessionState;
            if (tracker.isTracking()) {
                // On automotive devices, reason 4 leaves the recorded intent to play unchanged.
                // Every other case clears it.
                if (DeviceUtils.isAutomotive(this.context) && reason == 4) {
                } else {
                    LogTag logTag = LogTag.MEDIASESSION;
                    tracker.setIntentToPlay(false);
                }
            }
            ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
            if (contentPlayer != null) {
                // persistent selects release(reason), otherwise stop(reason). stopPlayback uses
                // true with reason 17, and releasePlayer uses false with reason 13.
                if (persistent) {
                    contentPlayer.release(reason);
                } else {
                    contentPlayer.stop(reason);
                }
            }
            // Passes false, so the ownership record on the holder is kept. releaseResources passes
            // true to clear it.
            if (!this.experiments.inlineMediaSessionEnabled() || canManageMediaSession()) {
                stopMediaSession(false);
            }
        }
        HeadsetReceiver receiver = this.headsetReceiver;
        // The registered flag prevents a second unregisterReceiver call, which Android rejects for
        // a receiver that is not registered.
        if (receiver.registered) {
            receiver.service.context.unregisterReceiver(receiver);
            receiver.registered = false;
        }
        PlaybackAudioManager audioManager = this.audioFocusHelper;
        audioManager.focusController.abandon(audioManager.focusListener);
    }

    public final void maybeUpdateMediaSession() {
        // The media session is left alone only when the inline-media-session experiment is on and
        // playback is inline.
        if (!experiments.inlineMediaSessionEnabled() || !playbackSettings.isInline()) {
            updateMediaSession();
        }
    }

    /**
     * Returns -1 when there is no current descriptor.
     */
    public final int getQueueIndex() {
        PlaybackStartDescriptor currentVideo = getCurrentVideo();
        if (currentVideo == null) {
            return -1;
        }
        return currentVideo.getQueueIndex();
    }

    /**
     * Returns 0 when no player is loaded.
     */
    @Deprecated
    public final long getCurrentPositionMs() {
        ContentPlayer contentPlayer = (ContentPlayer) playerHolder.current;
        return contentPlayer == null ? 0L : contentPlayer.getCurrentPositionMs();
    }

    /**
     * May rewrite playbackState.descriptor. Under the flag, when the player session shows the same
     * video id as the stored descriptor, the player has reached PLAYBACK_LOADED and the position
     * is not negative, the stored descriptor is replaced by a copy that starts at the current
     * position. Otherwise the stored descriptor, possibly null, is returned unchanged.
     */
    public final PlaybackStartDescriptor resolveCurrentVideo(ContentPlayer contentPlayer) {
        PlaybackStateHolder state = this.playbackState;
        PlaybackStartDescriptor descriptor = state.descriptor;
        if (experiments.flags.isEnabled(493, 45847443L, false) && descriptor != null) {
            PlayerSession session = contentPlayer.getSession();
            PlaybackStartDescriptor sessionDescriptor = session.getDescriptor();
            long positionMs = session.getProgress().positionMs;
            // TextUtils.equals treats two null ids as equal. A negative position, for example -1,
            // keeps the old start position.
            if (sessionDescriptor != null && TextUtils.equals(descriptor.getVideoId(), sessionDescriptor.getVideoId())
                    && contentPlayer.hasReached(PlaybackEventType.PLAYBACK_LOADED) && positionMs >= 0L) {
                PlaybackStartDescriptor latest = state.descriptor;
                if (latest == null) {
                    descriptor = null;
                } else {
                    PlaybackStartDescriptorBuilder builder = latest.toBuilder();
                    // Example: stored video id X, session also on X at 90500 ms. state.descriptor
                    // becomes X starting at 90500, and that copy is returned.
                    builder.startPositionMs = positionMs;
                    state.descriptor = builder.build();
                    descriptor = state.descriptor;
                }
            }
        }
        return descriptor;
    }

    public final PlaybackStartDescriptor getCurrentVideo() {
        return playbackState.descriptor;
    }

    /* Keeps a pass-through logger, otherwise starts a fresh one of the same action type. */
    public final PlaybackStartParameters withActionLogger(PlaybackStartParameters params) {
        // Null parameters, or parameters without a logger, lead to a new logger of action type 4.
        // A passthrough logger is reused as it is and is not started again.
        LatencyActionLogger logger;
        if (params == null) {
            logger = null;
        } else {
            logger = params.actionLogger;
        }
        boolean passthrough = logger instanceof PassthroughActionLogger;
        // Only actionLogger is set on the builder here. Other fields of the incoming parameters
        // are not transferred by this method.
        PlaybackStartParametersBuilder builder = PlaybackStartParameters.builder();
        if (!passthrough) {
            int actionType = logger == null ? 4 : logger.getActionType();
            logger = videoStateFactory.create(actionType);
            logger.start();
        }
        builder.actionLogger = logger;
        return builder.build();
    }

    /**
     * Follows the same three-way split as releasePlayer and isSessionActive. The
     * session-controller path adds the background player's state when background playback applies,
     * the flag path passes null state, and the legacy path builds the snapshot directly.
     */
    public final PlaybackSnapshot getPlaybackSnapshot(int index) {
        boolean controllerEnabled = isSessionControllerEnabled();
        PlayerState playerState = null;
        PlaybackSnapshot snapshot;
        if (controllerEnabled) {
            SessionController controller = this.sessionController;
            if (isBackgroundPlaybackEnabled()) {
                SessionController backgroundController = this.backgroundSessionController;
                if (backgroundController != null) {
                    Object player = ((BackgroundPlaybackOwner) backgroundController.owner).playerHandle.player;
                    if (player != null) {
                        playerState = ((PlayerStateSource) player).getState();
                    }
                }
            }
            snapshot = controller.getSnapshot(index, playerState);
        } else if (this.experiments.flags.isEnabled(320, 45748472L, false)) {
            snapshot = this.sessionController.getSnapshot(index, null);
        } else {
            PlaybackOwnerBridge bridge = this.ownerBridge;
            PlaybackService service = bridge.service;
            Object player = service.playerHolder.current;
            // With no player, the snapshot carries only the modality and the audio state, and
            // index is ignored.
            if (player == null) {
                PlaybackModalityManager settings = service.playbackSettings;
                PlaybackAudioManager audioManager = service.audioFocusHelper;
                snapshot = new PlaybackSnapshot(null, settings.getModality(), null, null, audioManager.audioState);
            } else {
                Object attachedPlayer = bridge.listenerHolder.player;
                // Index 0 omits the modality. The player state comes from the listener holder's
                // attached player, and the per-index playback state comes from the content player.
                snapshot = new PlaybackSnapshot(service.getCurrentVideo(),
                        index == 0 ? null : service.playbackSettings.getModality(),
                        attachedPlayer != null ? ((PlayerStateSource) attachedPlayer).getState() : null,
                        ((ContentPlayer) player).getPlaybackState(index),
                        service.audioFocusHelper.audioState);
            }
        }
        return snapshot;
    }

    /**
     * Reads the track store's current selection directly, with no player involved.
     */
    public final CaptionTrack getSelectedTrack() {
        return trackRequestHandler.selectedTrack;
    }

    public final void resumeIfReady() {
        // Calls play only when an intent to play was recorded, and play itself still needs an
        // active session.
        if (this.mediaSessionState.hasIntentToPlay()) {
            play();
        }
    }

    /**
     * Changes the stored descriptor in place. A null bound leaves that bound as it is, and nothing
     * happens without a descriptor.
     */
    public final void setSegmentBounds(Long startAt, Long endAt) {
        PlaybackStartDescriptor descriptor = this.playbackState.descriptor;
        if (descriptor != null) {
            if (startAt != null) {
                descriptor.setStartTimeMs(startAt);
            }
            if (endAt != null) {
                descriptor.setEndTimeMs(endAt);
            }
        }
    }

    /**
     * Returns false when either descriptor is null. Otherwise the helper decides.
     */
    public final boolean isSameVideo(PlaybackStartDescriptor pendingDescriptor) {
        PlaybackStartDescriptor currentVideo = getCurrentVideo();
        if (pendingDescriptor == null || currentVideo == null) {
            return false;
        }
        return PlaybackStartDescriptorHelper.isSameVideo(currentVideo, pendingDescriptor);
    }

    /**
     * Reads whichever autoplay source setPlayAllowed writes, so the two stay consistent under the
     * same experiment setting.
     */
    public final boolean hasPendingAutoPlay() {
        if (this.experiments.useAutoplayModel()) {
            AutoplayModel autoplayModel = (AutoplayModel) ((ModelStore) this.trackSelectorHolder.tertiary).get();
            return autoplayModel.enabled;
        } else {
            ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
            return contentPlayer != null && isUnblocked(contentPlayer) && contentPlayer.isAutoplayEnabled();
        }
    }

    /**
     * The common gate for play, pause, replay, teardown, refreshMetadata and isVideoReady. On the
     * legacy path, a session is active while the listener holder reports itself attached.
     */
    public final boolean isSessionActive() {
        if (this.isSessionControllerEnabled() || experiments.flags.isEnabled(319, 45748471L, false)) {
            return sessionController.isActive();
        } else {
            return this.ownerBridge.listenerHolder.isAttached();
        }
    }

    /**
     * True only with an active session and a current player that reports playing.
     */
    public final boolean isSessionPlaying() {
        ContentPlayer contentPlayer;
        if (isSessionActive() && (contentPlayer = (ContentPlayer) this.playerHolder.current) != null
                && contentPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the backgrounded flag that enterBackground sets.
     */
    public final boolean isBackgrounded() {
        return this.playbackSettings.backgrounded;
    }

    /**
     * False when no player is loaded.
     */
    public final boolean isBuffering() {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null && contentPlayer.isBuffering()) {
            return true;
        }
        return false;
    }

    /**
     * False when no player is loaded.
     */
    public final boolean isLiveStream() {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null && contentPlayer.isLive()) {
            return true;
        }
        return false;
    }

    /**
     * Under the speed model the value comes from the primary store, whether or not a player
     * exists. Otherwise it is the player's speed, or 1.0 when no player is loaded.
     */
    public final float getPlaybackSpeed() {
        if (this.experiments.useSpeedModel()) {
            VolumeModel speedState = (VolumeModel) ((ModelStore) this.trackSelectorHolder.primary).get();
            return speedState.value;
        } else {
            ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
            if (contentPlayer != null) {
                return contentPlayer.getPlaybackSpeed();
            }
            return 1.0F;
        }
    }

    @Override
    public final boolean hasPendingSeek() {
        // False when no player is loaded.
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null && contentPlayer.hasPendingSeek()) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the other getters, this returns true when there is no player. Only an existing,
     * non-idle player makes it false.
     */
    public final boolean isIdle() {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null && !contentPlayer.isIdle()) {
            return false;
        }
        return true;
    }

    /**
     * True only for a player that reached PLAYBACK_LOADED, is not in ENDED and shows the same
     * video id. pendingDescriptor must be non-null once those player checks pass.
     */
    public final boolean isSameVideoLoaded(PlaybackStartDescriptor pendingDescriptor) {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        return contentPlayer != null && contentPlayer.hasReached(PlaybackEventType.PLAYBACK_LOADED)
                && !contentPlayer.isInState(PlaybackEventType.ENDED)
                && TextUtils.equals(pendingDescriptor.getVideoId(), contentPlayer.getVideoId());
    }

    public final boolean isPaused() {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null && contentPlayer.isPaused()) {
            return true;
        }
        return false;
    }

    /**
     * VIDEO_LOADING counts as ready without asking the player. In the loaded phases the player's
     * isReady decides, and every other case, including an inactive session, is false.
     */
    public final boolean isVideoReady() {
        if (isSessionActive()) {
            PlaybackStateHolder state = this.playbackState;
            if (state.phase.isAnyOf(PlaybackPhase.VIDEO_LOADING)) {
                return true;
            } else if (state.phase.isAnyOf(PlaybackPhase.VIDEO_PLAYBACK_LOADED, PlaybackPhase.VIDEO_WATCH_LOADED)) {
                ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
                if (contentPlayer != null) {
                    return contentPlayer.isReady();
                }
            }
        }
        return false;
    }

    /**
     * Delegates entirely to playbackData.
     */
    public final boolean isInitialized() {
        return playbackData.isInitialized();
    }

    /**
     * Returns false without seeking when there is no player or the player is blocked. Otherwise it
     * returns the player's own result.
     */
    @Override
    public final boolean seekTo(long targetMedia, SeekSource seekSource) {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null && isUnblocked(contentPlayer)) {
            boolean succeeded = contentPlayer.seekTo(targetMedia, seekSource);
            return succeeded;
        } else {
            return false;
        }
    }

    @Override
    @Deprecated
    public final boolean seekToPosition(long milliseconds) {
        // Same as seekToPositionFrom with an unknown seek source.
        return seekToPositionFrom(milliseconds, SeekSource.SEEK_SOURCE_UNKNOWN);
    }

    @Override
    @Deprecated
    public final boolean seekToPositionFrom(long milliseconds, SeekSource seekSource) {
        // Same guard as seekTo: false without a player or with a blocked one.
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        final boolean result = contentPlayer != null && isUnblocked(contentPlayer) ?
                contentPlayer.seekToPosition(milliseconds, seekSource) : false;
        return result;
    }

    /**
     * Must run on the main thread. Only the background transitioner is reset.
     */
    public final void resetQueue() {
        AndroidUtils.checkOnMainThread();
        this.backgroundTransitioner.reset();
    }

    public final void logVideoStart(PlaybackStartDescriptor pendingDescriptor, PlayerResponse signalData) {
        // Does nothing unless QoE logging is enabled. A missing player status is reported as
        // PlayerStatus.DEFAULT, and the final argument is always false here, unlike in
        // logLoadEvent.
        if (this.experiments.qoeLoggingEnabled()) {
            String responseToken = pendingDescriptor.getCpn(this.cpnProvider);
            QoeStatsFactory statsFactory = this.eventLogger;
            String videoId = signalData.getVideoId();
            PlayerStatus activeStatus = pendingDescriptor.getPlaybackMetadata().status;
            statsFactory.report(responseToken, videoId, activeStatus == null ? PlayerStatus.DEFAULT : activeStatus, true, false);
        }
    }

    /* Only the current owner of the media session may stop it. */
    private final void stopMediaSession(boolean isPlaybackDestroyed) {
        // With ownership tracking, a holder with no owner counts as ours. The stop is skipped and
        // logged only when a different token holds it.
        boolean trackOwner = this.experiments.useMediaSessionOwnership();
        MediaSessionHolder holder = this.mediaSessionController;
        if (trackOwner) {
            Object caller = this.ownerToken;
            Object owner = holder.owner;
            if (owner != null && owner != caller) {
                LogTag logTag = LogTag.MEDIASESSION;
                Boolean destroyed = isPlaybackDestroyed;
                Object[] args = new Object[3];
                args[0] = destroyed;
                Object currentOwner = holder.owner;
                args[1] = caller;
                args[2] = currentOwner;
                PlayerLogger.logf(logTag,
                        "MediaSession stopMediaSession(isPlaybackDestroyed=%s) ignored: caller %s is not owner %s", args);
            } else {
                // Clears ownership only when playback is destroyed, so a later updateMediaSession
                // from any caller can claim the holder. A non-destroying stop keeps this service
                // as owner.
                if (isPlaybackDestroyed) {
                    holder.owner = null;
                }

                holder.stop(isPlaybackDestroyed);
            }
        } else {
            holder.stop(isPlaybackDestroyed);
        }
    }

    /**
     * A player counts as usable only when it reports no blocker. Play, replay, seeks and autoplay
     * all check this.
     */
    private static boolean isUnblocked(ContentPlayer contentPlayer) {
        return contentPlayer.getBlocker() == null;
    }

    /**
     * False for inline playback. Otherwise it detaches the current player's session as a side
     * effect and returns true, so each call outside inline playback also detaches that session.
     */
    private final boolean canManageMediaSession() {
        boolean result;
        if (this.playbackSettings.isInline()) {
            result = false;
        } else {
            ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
            if (contentPlayer != null) {
                PlayerSession session = contentPlayer.getSession();
                if (session != null) {
                    session.detach();
                }
            }
            PlaybackStartParameters startParameters = this.playbackState.startParameters;
            result = true;
        }
        return result;
    }

    /**
     * canPlayInBackground being true also makes isSessionControllerEnabled true, so this is only
     * checked on the session-controller paths.
     */
    private final boolean isBackgroundPlaybackEnabled() {
        return canPlayInBackground(activityState, experiments);
    }

    /**
     * True when the activity state requires a session controller, or when background playback is
     * allowed.
     */
    private final boolean isSessionControllerEnabled() {
        return isPlaybackBlocked(activityState, experiments);
    }

    /**
     * Publishes true with the media-session token. releaseResources publishes the same event type
     * with false.
     */
    public final void notifyPlaybackChanged() {
        PlaybackChangedEvent event = new PlaybackChangedEvent(true, mediaSessionController.token);

        playbackEvents.publish(event);
    }

    /**
     * Chooses windowOffset by the first matching case: 3 if the track is already selected; 0 for a
     * null track while the tracker lacks PLAYBACK_INTERRUPTED; 5 for COMPOSITE_VIDEO_CHANGED;
     * otherwise 1. For example, a non-selected track with reason PREFERRED_TRACK gets 1.
     */
    public final void requestTrack(CaptionTrack track, TrackChangeReason reason) {
        int windowOffset;
        final TimelineStore trackStore = this.trackRequestHandler;

        if (true == trackStore.isSelected(track)) {
            windowOffset = 3;
        } else if (track == null && !trackStore.stateTracker.hasState(PlaybackEventType.PLAYBACK_INTERRUPTED)) {
            windowOffset = 0;
        } else if (reason == TrackChangeReason.COMPOSITE_VIDEO_CHANGED) {
            windowOffset = 5;
        } else {
            windowOffset = 1;
        }

        trackStore.selectTrack(track, reason, windowOffset);
    }

    /**
     * With ownership tracking, this service always takes ownership, logging when the owner was
     * someone else, and then starts the holder. The transitioner then runs when its config asks
     * for a transition at session start or retains background state, and it is enabled.
     */
    public final void updateMediaSession() {
        boolean trackOwner = this.experiments.useMediaSessionOwnership();
        MediaSessionHolder holder = this.mediaSessionController;
        if (trackOwner) {
            Object caller = this.ownerToken;
            if (holder.owner != caller) {
                PlayerLogger.logf(LogTag.MEDIASESSION, "MediaSession owner changed: %s -> %s",
                        String.valueOf(holder.owner), caller);
            }
            holder.owner = caller;
            holder.start();
        } else {
            holder.start();
        }

        BackgroundTransitioner transitioner = this.backgroundTransitioner;
        ExperimentConfig config = transitioner.config;
        if ((config.transitionsOnSessionStart() || config.retainsBackgroundState()) && transitioner.enabled) {
            transitioner.transition();
        }
    }

    /**
     * Stores the muted flag first, so a present cue listener reads the new value when notified.
     */
    public final void setMuted(boolean shouldMute) {
        DownloadCoordinator helper = this.downloadHelper;
        ((PlaybackModalityManager) helper.settings).muted = shouldMute;
        final Optional listenerOptional = (Optional) ((LazySupplier) helper.listenerProvider).get();
        if (true == listenerOptional.isPresent()) {
            final CueListener listener = (CueListener) listenerOptional.get();

            listener.onSettingsChanged();
        }
    }

    /**
     * Does nothing without a player. Otherwise it sets the audio track, and under the flags it
     * persists a changed preference.
     */
    public final void setPreferredTrack(String trackId) {
        TrackChangeReason reason = TrackChangeReason.PREFERRED_TRACK;
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null) {
            contentPlayer.setAudioTrack(trackId, reason);
            if (this.experiments.flags.isEnabled(201, 45688970L, false)) {
                final AnalyticsHelper helper = this.analyticsHelper;
                // Acts only when the preference differs from the stored one, so repeating the same
                // trackId does not trigger another write.
                if (!helper.preferredAudioTrack.equals(Optional.of(trackId))) {
                    helper.preferredAudioTrack = Optional.of(trackId);
                    if (((ExperimentConfig) helper.configProvider.get()).flags.isEnabled(121, 45640849L, false)) {
                        final SubtitleHelper subtitleHelper = (SubtitleHelper) helper.settingsWriterProvider.get();
                        final AccountSource account = (AccountSource) helper.accountProvider.get();
                        final String primaryName = TrackNames.PRIMARY;
                        // The label is PRIMARY for a primary account and SECONDARY otherwise. The
                        // settings write is queued asynchronously on the subtitle helper's
                        // executor through a ResultMapper callback.
                        final String audioLabel = (String) LabelList.of(
                                account.isPrimary() ? TrackNames.PRIMARY : TrackNames.SECONDARY).get(0);
                        final Key2 key = ((AccountSource) subtitleHelper.account).getKey();
                        Futures.addCallback(((SessionHolder2) subtitleHelper.settingsStore).getSettings(key),
                                new ResultMapper(audioLabel, trackId, 9, null),
                                (Executor) subtitleHelper.executor);
                    }
                }
            }
        }
    }

    /**
     * Notifies listeners only when the value actually changes.
     */
    public final void setAutoAdvance(boolean advance) {
        PlaybackModalityManager thisPlaybackSettings = this.playbackSettings;
        if (advance != thisPlaybackSettings.autoAdvance) {
            thisPlaybackSettings.autoAdvance = advance;
            thisPlaybackSettings.notifyChanged();
        }
    }

    /**
     * Does nothing when no player is loaded.
     */
    public final void setCaptionsVisible(boolean visible) {
        final ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer != null) {
            contentPlayer.setCaptionsVisible(visible);
        }
    }

    /**
     * Notifies listeners only when the value actually changes.
     */
    public final void setScrubbing(boolean scrub) {
        final PlaybackModalityManager thisSettings = this.playbackSettings;
        if (thisSettings.scrubbing != scrub) {
            thisSettings.scrubbing = scrub;
            thisSettings.notifyChanged();
        }
    }

    /**
     * Under the speed model a SpeedModel goes into the primary store whether or not a player
     * exists. Otherwise the speed is applied only to a current player.
     */
    public final void setPlaybackSpeed(float speed) {
        if (this.experiments.useSpeedModel()) {
            Manager holder = this.trackSelectorHolder;
            SpeedModel speedModel = new SpeedModel(speed, null);
            ((ModelStore) holder.primary).update(speedModel);
        } else {
            ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
            if (contentPlayer != null) {
                contentPlayer.setPlaybackSpeed(speed);
            }
        }
    }

    /**
     * Goes through requestTrack with PREFERRED_TRACK, so the usual windowOffset choice applies.
     */
    public final void loadTrack(CaptionTrack track) {
        requestTrack(track, TrackChangeReason.PREFERRED_TRACK);
    }

    /**
     * Stores the volume first, so a present cue listener reads the new value when notified.
     */
    public final void setVolume(float level) {
        final DownloadCoordinator helper = this.downloadHelper;
        ((PlaybackModalityManager) helper.settings).volume = level;

        final Optional listenerOptional = (Optional) ((LazySupplier) helper.listenerProvider).get();
        if (true == listenerOptional.isPresent()) {
            final CueListener listener = (CueListener) listenerOptional.get();

            listener.onSettingsChanged();
        }
    }

    @Deprecated
    public final void suppressResumeOnFocusGain() {
        PlayerLogger.log(LogTag.AUDIOMANAGER, "Suppressing resume on focus gain");
        final int flags = AudioFocusState.DEFAULT_FLAGS;
        final AudioFocusState state = this.audioFocusHelper.focusState;
        state.setResumeOnGain(false);
        state.setWasPlaying(false);
        state.setTransient(false);
    }

    /**
     * Stops playback rather than starting it. When the legacy flag is on, it stops only with an
     * active session; otherwise it always stops. The transition settings are marked stopped and
     * notified in every case.
     */
    public final void playWhenReady(boolean resumePlayback) {
        if (!experiments.legacyFlags.isEnabled(161, 45617676L, false)
                || isSessionActive()) {
            stopPlayback(resumePlayback);
        }

        PlaybackModalityManager transitionSettings = backgroundTransitioner.settings;
        transitionSettings.stopped = true;
        transitionSettings.notifyStopped();
    }

    /**
     * With release false, the session is torn down persistently with reason 17, which releases the
     * player, and the player is then reset. With release true, releaseResources runs the full
     * teardown. The request event is posted and the transitioner stopped on both branches.
     */
    public final void stopPlayback(boolean release) {
        PlaybackRequestEvent requestEvent = new PlaybackRequestEvent();
        eventBus.post(requestEvent);
        backgroundTransitioner.stop();
        if (!release) {
            teardownSession(true, 17);
            ContentPlayer contentPlayer = (ContentPlayer) playerHolder.current;
            if (contentPlayer != null) {
                contentPlayer.reset();
            }
        } else {
            releaseResources();
        }
    }

    @Override
    public final void stop() {
        // Same as stopPlayback(false): persistent teardown and reset, without releasing resources.
        stopPlayback(false);
    }

    /**
     * Must run on the main thread. Order: reset speed, post a sticky request event, stop the
     * transitioner, stop the media session as destroyed, publish the changed event with false,
     * release the player and detach the overlay listener.
     */
    public final void releaseResources() {
        AndroidUtils.checkOnMainThread();
        ExperimentConfig config = experiments;
        if (config.useSpeedModel()) {
            // Under the speed model the speed goes back to SpeedModel.DEFAULT only when this flag
            // is on. Otherwise the UI controller is reset.
            if (config.flags.isEnabled(374, 45777263L, false)) {
                ((ModelStore) trackSelectorHolder.primary).update(SpeedModel.DEFAULT);
            }
        } else {
            uiController.reset();
        }

        eventBus.postSticky(new PlaybackRequestEvent());

        BackgroundTransitioner transitioner = backgroundTransitioner;
        transitioner.stop();

        // Passes true, so the holder's owner record is cleared when this service may stop it.
        if (!config.inlineMediaSessionEnabled() || canManageMediaSession()) {
            stopMediaSession(true);
        }

        EventSink2 events = playbackEvents;
        MediaSessionHolder holder = mediaSessionController;
        events.publish(new PlaybackChangedEvent(false, holder.token));

        releasePlayer();
        overlayListener.detach(playbackSettings);
    }

    public final void resumeIfIntended() {
        // requestPlayback pauses whatever the boolean is, so this pauses with reason 4 while
        // recording the same intent to play again.
        requestPlayback(mediaSessionState.hasIntentToPlay(), 4);
    }

    public final void enterBackground() {
        // Sets the flag that isBackgrounded reads and that onDetachFromActivity checks.
        final PlaybackModalityManager controller = this.playbackSettings;
        controller.setBackgrounded(true);
    }

    /**
     * True only when the activity state does not require a session controller and the experiments
     * allow background playback.
     */
    public static boolean canPlayInBackground(ValueHolder7 activityState, ExperimentConfig experiments) {
        if (!activityState.isSessionControllerRequired()) {
            if (experiments.allowsBackgroundPlayback()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: no controller required but background allowed gives true through the second check.
     * No controller required and no background gives false.
     */
    public static boolean isPlaybackBlocked(ValueHolder7 activityState, ExperimentConfig experiments) {
        if (activityState.isSessionControllerRequired()) {
            return true;
        }
        if (canPlayInBackground(activityState, experiments)) {
            return true;
        }
        return false;
    }

    /**
     * Connects the event streams to their consumers: primary events to the audio manager through a
     * PAM mapper, the tracker and the track store through a CAPC mapper; state events to the audio
     * manager, transitioner and tracker; stage, queue and load events to this service. It then
     * starts downloads, registers the audio device callback when configured and runs the analytics
     * helper's start-up.
     */
    public final void subscribeToEvents(ResultProvider eventSources, Flowable stageEvents, ListenerHolder listenerHolder, PlayerEventSource playerEvents) {
        CompositeSubscription subscriptions = new CompositeSubscription(0);

        PlaybackAudioManager audioManager = this.audioFocusHelper;
        // The back reference is set before any subscription, so the audio manager's consumers can
        // reach this service from their first event.
        audioManager.service = this;

        ItemConsumer focusConsumer = new ItemConsumer(audioManager, 15);
        EventMapper focusMapper = new EventMapper(focusConsumer, "PAM", 1);
        Flowable primaryEvents = (Flowable) eventSources.primaryEvents;
        subscriptions.add(primaryEvents.subscribe(focusMapper));

        ItemConsumer stateConsumer = new ItemConsumer(audioManager, 18);
        Flowable stateEvents = (Flowable) eventSources.stateEvents;
        subscriptions.add(stateEvents.subscribe(stateConsumer));

        ItemConsumer audioConsumer = new ItemConsumer(audioManager, 19);
        subscriptions.add(((Flowable) playerEvents.audioEvents).subscribe(audioConsumer));

        BackgroundTransitioner transitioner = this.backgroundTransitioner;
        subscriptions.add(stateEvents.subscribe(new ItemConsumer(transitioner, 20)));

        MediaSessionTracker tracker = this.mediaSessionState;
        subscriptions.add(stateEvents.subscribe(new TargetHolder(tracker, 1)));
        subscriptions.add(primaryEvents.subscribe(new ItemConsumer(tracker, 11)));

        ExperimentConfig config = this.experiments;
        // An extra tracker route through a DPM mapper exists only when the config has capability
        // 64.
        if (config.hasCapability(64L)) {
            TargetWrapper trackerWrapper = new TargetWrapper(tracker, 19);
            subscriptions.add(primaryEvents.subscribe(new EventMapper(trackerWrapper, "DPM", 1)));
        }

        subscriptions.add(stageEvents.subscribe(new ItemConsumer(this, 12)));

        Object queueEvents = eventSources.queueEvents;
        ItemConsumer queueConsumer = new ItemConsumer(this, 13);
        subscriptions.add(((Flowable) queueEvents).subscribe(queueConsumer));

        Object loadEvents = eventSources.loadEvents;
        ItemConsumer loadConsumer = new ItemConsumer(this, 14);
        subscriptions.add(((Flowable) loadEvents).subscribe(loadConsumer));

        TimelineStore trackStore = this.trackRequestHandler;
        // Caption routes are added only when a track store was injected.
        if (trackStore != null) {
            ItemConsumer trackConsumer = new ItemConsumer(trackStore, 16);
            subscriptions.add(primaryEvents.subscribe(new EventMapper(trackConsumer, "CAPC", 1)));

            Object captionEvents = eventSources.captionEvents;
            ItemConsumer captionConsumer = new ItemConsumer(trackStore, 17);
            subscriptions.add(((Flowable) captionEvents).subscribe(captionConsumer));
        }

        downloadHelper.start();
        PlayerConfigProto playerConfig = ExperimentConfig.getClientConfig(this.featureFlagsHolder).playerConfig;
        // Missing player or audio config falls back to the DEFAULT instances, so
        // deviceCallbackEnabled can always be read.
        AudioConfigProto audioConfig = (playerConfig == null ? PlayerConfigProto.DEFAULT : playerConfig).audioConfig;
        if ((audioConfig == null ? AudioConfigProto.DEFAULT : audioConfig).deviceCallbackEnabled) {
            Manager deviceHolder = this.audioDeviceHolder;
            Object deviceCallback = deviceHolder.primary;
            // The callback is registered only when the holder has one. Nothing in this class
            // unregisters it.
            if (deviceCallback != null) {
                ((AudioManager) ((AudioRouteProvider) deviceHolder.secondary).audioManager)
                        .registerAudioDeviceCallback((AudioDeviceCallback) deviceCallback, null);
            }
        }

        // Without background playback the transitioner gets either a no-op analytics or one over
        // listenerHolder, chosen by the flag. With background playback its listener is left
        // unchanged.
        if (!isBackgroundPlaybackEnabled()) {
            Analytics analytics;
            if (config.flags.isEnabled(391, 45784494L, false)) {
                analytics = new NoOpAnalytics(0);
            } else {
                analytics = new ListenerAnalytics(listenerHolder);
            }
            transitioner.listener = analytics;
        }
        // Set on every call. It may be null after onDetachFromActivity has cleared
        // lifecycleListener.
        transitioner.pendingListener = this.lifecycleListener;

        final AnalyticsHelper helper = this.analyticsHelper;
        // getAndSet makes this block run once per helper, even if subscribeToEvents is called
        // again.
        if (!helper.started.getAndSet(true)) {
            LazyValue configProvider = helper.configProvider;
            if (((ExperimentConfig) configProvider.get()).flags.isEnabled(67, 45411737L, false)) {
                final PlaybackTrackingParams trackingParams =
                        (PlaybackTrackingParams) ((SettingsStore) helper.settingsStoreProvider.get()).getCached();
                // Bit 0x4000 marks the enabled field as present. Only then is the stored value
                // logged and published; otherwise TRUE is published only when the config defaults
                // to enabled.
                if ((trackingParams.presenceBits & 0x4000) != 0) {
                    boolean enabled = trackingParams.enabled;
                    FlagSource flagSource = ((ExperimentConfig) configProvider.get()).flagSource;
                    int init = ClientFlags.INIT;
                    if (flagSource.hasFlag(1073830227)) {
                        KeyValueBuffer buffer = helper.interactionLogger.newBuffer(2);
                        // Stores 1 for enabled and 0 for disabled under the first key, and 1 under
                        // the second.
                        buffer.put(88402, true != enabled ? 0L : 1L);
                        buffer.put(88401, 1L);
                        buffer.commit();
                    }
                    helper.audioPreference.publish(Optional.of(trackingParams.enabled));
                } else if (((ExperimentConfig) configProvider.get()).defaultsToEnabled()) {
                    helper.audioPreference.publish(Optional.of(Boolean.TRUE));
                }
            }

            // When a settings future is returned, a listener with a no-op success callback and an
            // error consumer is attached on the direct executor.
            ListenableFuture future = helper.loadSettings();
            if (future != null) {
                ThrowableConsumer errorConsumer = new ThrowableConsumer(5);
                Executor directExecutor = FutureCallbacks.defaultExecutor;
                Executor executor = MoreExecutors.directExecutor();
                Callback10 noOpCallback = FutureCallbacks.defaultCallback;
                TaskCallback taskCallback = new TaskCallback(noOpCallback, null, errorConsumer);
                TraceSlots slots = TraceHolder.SLOTS;
                TraceHolder firstTrace = slots.first;
                TraceHolder secondTrace = slots.second;
                long delay = DelayConstant.DEFAULT;
                Clock2 clock = ClockFactory.create(false);
                ListenerAdapter2 adapter = new ListenerAdapter2(clock, taskCallback, 0);
                future.addListener(new CallbackDispatcher(future, adapter), executor);
            }
        }

        // Runs once per helper through syncStarted and only when the config asks for a sync at
        // start. Results go to a ProfileEventConsumer on the helper's executor.
        if (((ExperimentConfig) helper.configProvider.get()).syncsSettingsOnStart() && !helper.syncStarted.getAndSet(true)) {
            ListenableFuture future = ((SettingsStore) helper.settingsStoreProvider.get()).fetch();
            Executor executor = (Executor) helper.executorProvider.get();
            ThrowableConsumer errorConsumer = new ThrowableConsumer(7);
            ProfileEventConsumer eventConsumer = new ProfileEventConsumer(helper, 17);
            Executor directExecutor = FutureCallbacks.defaultExecutor;
            TaskCallback taskCallback = new TaskCallback(eventConsumer, null, errorConsumer);
            TraceSlots slots = TraceHolder.SLOTS;
            TraceHolder firstTrace = slots.first;
            TraceHolder secondTrace = slots.second;
            long delay = DelayConstant.DEFAULT;
            Clock2 clock = ClockFactory.create(false);
            ListenerAdapter2 adapter = new ListenerAdapter2(clock, taskCallback, 0);
            future.addListener(new CallbackDispatcher(future, adapter), executor);
        }
    }

    @EventSubscriber
    public void handlePlaybackServiceException(PlaybackServiceException exception) {
        // The error type is described for the log together with the exception's cpn.
        int errorCode = exception.errorType;
        String errorInfo = ErrorCodes.describe(errorCode);
        Object[] logArgs = new Object[2];
        logArgs[0] = errorInfo;
        LogTag logTag = LogTag.PLAYBACKSERVICE;
        logArgs[1] = exception.cpn;
        PlayerLogger.logf(logTag, "PlaybackServiceException(%s): cpn: %s", logArgs);
        MediaSessionTracker tracker = mediaSessionState;
        // The intent to play is cleared only for a fatal, non-retryable error while the tracker is
        // tracking. Other errors leave it as it is.
        if (tracker.isTracking() && ErrorCodes.isFatal(errorCode) && !exception.isRetryable()) {
            PlayerLogger.log(logTag, "handlePlaybackServiceException: setIntentToPlay=false");
            tracker.setIntentToPlay(false);
        }
    }

    @EventSubscriber
    public void handleSequencerEndedEvent(SequencerEvent event) {
        MediaSessionTracker tracker = this.mediaSessionState;
        if (tracker.isTracking()) {
            LogTag logTag = LogTag.MEDIASESSION;
            tracker.setIntentToPlay(false);
        }
    }

    @Override
    public final CueSource getCueSource() {
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        if (contentPlayer == null) {
            return null;
        }
        return contentPlayer.getCueSource();
    }

    public final PlayerSession getSessionMetadata() {
        // Returns null when no player is loaded.
        ContentPlayer contentPlayer = (ContentPlayer) this.playerHolder.current;
        PlayerSession sessionMetadata = contentPlayer == null ? null : contentPlayer.getSession();
        return sessionMetadata;
    }

    public final ListenableFuture startLoad(RetryPolicy thisRetryPolicy, PlaybackStartDescriptor pendingDescriptor, PlaybackStartParameters onDataReceived) {
        // Logs the load attempt before starting it and returns playbackData's future unchanged.
        logLoadEvent(thisRetryPolicy, pendingDescriptor);
        return playbackData.load(thisRetryPolicy, pendingDescriptor, onDataReceived);
    }

    /**
     * Must run on the main thread with a non-null descriptor and loadContext. params may be null.
     * The state and media-session metadata are set before playerHolder.load, and the intent to
     * play after it.
     */
    public final void loadVideo(PlaybackStartDescriptor pendingDescriptor, PlaybackStartParameters params, LoadContext loadContext) {
        AndroidUtils.checkOnMainThread();
        Objects.requireNonNull(pendingDescriptor);

        // The session controller is reset on every new load, on every path, before the new video
        // is announced.
        sessionController.reset();

        VideoLoadEvent loadEvent = new VideoLoadEvent();
        EventBus eventBus = this.eventBus;
        // Sticky, so subscribers that register later still receive the latest load event.
        eventBus.postSticky(loadEvent);

        if (params != null) {
            LatencyActionLogger actionLogger = params.actionLogger;
            if (actionLogger != null) {
                actionLogger.mark(PerformanceEvent.PLAYER_INITIALIZED);
            }
        }
        this.backgroundTransitioner.onNewVideo();

        this.overlayListener.attach(this.playbackSettings);

        maybeUpdateMediaSession();

        notifyPlaybackChanged();

        PlaybackStateHolder state = this.playbackState;
        // The descriptor is stored before the player loads, so getCurrentVideo and
        // resolveCurrentVideo already see the new video.
        state.setDescriptor(pendingDescriptor, params);
        state.notifyStarted();

        if (pendingDescriptor.isNavigation()) {
            eventBus.post(NavigationEvent.NAVIGATION);
        }

        MediaSessionTracker tracker = mediaSessionState;
        tracker.setPrimaryInfo(pendingDescriptor.getPrimaryInfo());
        tracker.setSecondaryInfo(pendingDescriptor.getSecondaryInfo());
        tracker.setTitle(pendingDescriptor.getTitle());

        headsetReceiver.register();

        playerHolder.load(pendingDescriptor, params);

        boolean startsPaused = pendingDescriptor.startsPaused();
        LogTag logTag = LogTag.MEDIASESSION;
        // Intent follows the descriptor. For example, a video that starts paused records false, so
        // resumeIfReady will not play it.
        tracker.setIntentToPlay(!startsPaused);

        this.telemetryReporter.reset();

        this.playbackLoader.onVideoLoad(pendingDescriptor, loadContext);

        // Reports the load start with the context's source and the action logger, or null when
        // params is null.
        state.onLoadStarted(loadContext.source, pendingDescriptor, params != null ? params.actionLogger : null);
    }

    public final void logLoadEvent(RetryPolicy thisRetryPolicy, PlaybackStartDescriptor pendingDescriptor) {
        // Skipped when QoE logging is off or the descriptor is null. thisRetryPolicy must be
        // non-null otherwise. An attemptCount of 1 or more marks the report as a retry, and 0 does
        // not.
        if (experiments.qoeLoggingEnabled() && pendingDescriptor != null) {
            IdProvider idProvider = cpnProvider;
            QoeStatsFactory statsFactory = eventLogger;
            String responseToken = pendingDescriptor.getCpn(idProvider);
            String videoId = pendingDescriptor.getVideoId();
            PlayerStatus status = pendingDescriptor.getPlaybackMetadata().status;
            statsFactory.report(responseToken, videoId, status == null ? PlayerStatus.DEFAULT : status, true,
                    thisRetryPolicy.attemptCount > 0L);
        }
    }

    /**
     * Returns null when there is no current descriptor.
     */
    public final String getVideoTitle() {
        PlaybackStartDescriptor currentVideo = getCurrentVideo();
        return currentVideo != null ? currentVideo.getTitle() : null;
    }

    /**
     * Returns null when there is no current descriptor.
     */
    public final String getVideoId() {
        PlaybackStartDescriptor currentVideo = getCurrentVideo();
        return currentVideo != null ? currentVideo.getVideoId() : null;
    }

    public final List getQueue() {
        // Returns the track list held by trackRequestHandler.
        return trackRequestHandler.getTracks();
    }

    public final void resetSessionHandler() {
        // Clears the session controller without touching the player.
        sessionController.clear();
    }

    public final void clearSession() {
        // Does nothing when no player is loaded.
        ContentPlayer contentPlayer = (ContentPlayer) playerHolder.current;

        if (contentPlayer != null) {
            contentPlayer.clearSession();
        }
    }

    /**
     * With a player pool, the players are reset. Without one, they are trimmed, and releasePlayer
     * resets them separately.
     */
    public final void refreshPlayers() {
        boolean usePool = experiments.usePlayerPool();
        PlayerHolder holder = this.playerHolder;
        if (usePool) {
            holder.resetPlayers();
        } else {
            holder.trimPlayers();
        }
    }

    /**
     * Must run on the main thread. Nothing happens while backgrounded or during a configuration
     * change.
     */
    public final void onDetachFromActivity(boolean release) {
        AndroidUtils.checkOnMainThread();
        PlaybackModalityManager settings = this.playbackSettings;
        if (!settings.backgrounded && !settings.configChanging) {
            // In transitioner state 3 the detach is deferred: the lifecycle listener is flagged
            // with detachRequested and the release choice, and if there is no listener a severe
            // entry is logged.
            if (backgroundTransitioner.state == 3) {
                LifecycleListener listener = this.lifecycleListener;
                if (listener == null) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere())
                            .withInjectedLogSite("com/google/android/libraries/youtube/player/service/PlaybackService",
                            "onDetachFromActivity", 2169, "PlaybackService.java"))
                            .log("In background pending state with no listener!");
                } else {
                    listener.detachRequested = true;
                    listener.release = release;
                }
            } else {
                // Otherwise playback stops right away. The lifecycle listener is dropped unless
                // background state is retained, so a later subscribeToEvents hands the
                // transitioner null.
                playWhenReady(release);
                if (!experiments.retainsBackgroundState()) {
                    this.lifecycleListener = null;
                }
            }
        }
    }
}
