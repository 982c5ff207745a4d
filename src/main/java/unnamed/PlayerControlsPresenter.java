/*
 * Keeps the player controls state and pushes it to a PlaybackListener. PlayerEventSubscriber
 * instances bound to this presenter subscribe to hub streams. Their handlers, such as
 * PlaybackStateConsumer, write stage, flags and positions into the public fields and then call
 * postState, updateControls and refreshAccessibility. attach and detach pair an accessibility
 * monitor subscription with the ten-second ProgressTimer, and release disposes the lifecycle
 * group. The shared fields are plain public fields, with sourceTracks written under stateLock.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import com.google.common.base.Preconditions;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.text.Spanned;
import android.view.accessibility.AccessibilityManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class PlayerControlsPresenter implements Initializable {
    /**
     * Its value is cast to AccessibilityMonitor by attach, detach and refreshAccessibility; a null
     * host turns all accessibility work off.
     */
    private final ValueHolder7 host;
    public final PlaybackService config;
    public final PlaybackListener listener;
    public final VideoCacheManager eventBus;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final PlayerSession session;
    public final PlayerEventSubscriber pauseFactory;
    public final PlayerEventSubscriber stateFactory;
    public final ExperimentFlags clock;
    public final TrackStateSource trackSelector;
    private final ExperimentFlags flags;
    /**
     * Guards writes to sourceTracks; setTimerEnabled also briefly acquires it before rescheduling
     * the tick.
     */
    public final Object stateLock = new Object();
    public AccountSource[] sourceTracks;
    /**
     * Last state sent to the listener, recorded only on the deduplicating path of postState.
     */
    private PlayPauseEvent currentState;
    /**
     * Latest stage event. updateControls returns early while it is null, but isAdActive
     * dereferences it directly, so it must be set before any call to isAdActive.
     */
    public VideoStageEvent currentMarkers;
    public PlaybackStage lastState;
    public boolean playbackLoaded;
    public boolean adShowing;
    public boolean interrupted;
    /**
     * Non-null exactly while attached: attach creates it and detach disposes and clears it, so
     * repeated calls do nothing extra.
     */
    private Disposable subscription;
    public boolean ended;
    /**
     * Created on the first marker change.
     */
    public Map timelineMarkers;
    /**
     * Millisecond values; all five are zeroed when the stage returns to NEW.
     */
    public long positionMs;
    public long durationMs;
    public long bufferedMs;
    public long liveEdgeMs;
    public long seekWindowMs;
    public ControlsState controlsState;
    /**
     * Holds an AdPlaybackInfo when present, since updateProgress casts its value to that type.
     */
    public Optional adInfo = Optional.empty();
    public boolean paused;
    public boolean autoPlay;
    private final CompositeDisposable lifecycle;
    private final ProgressTimer progressTimer = new ProgressTimer(this);

    /**
     * host, session, clock and flags may be null and are checked before use here. pauseFactory and
     * stateFactory are two distinct subscribers bound to this presenter.
     */
    public PlayerControlsPresenter(PlaybackService config, ValueHolder7 host, PlaybackListener listener, VideoCacheManager eventBus,
            ScheduledExecutorService scheduledExecutorService, Executor executor, PlayerSession session, ExperimentFlags clock,
            TrackStateSource trackSelector, ExperimentFlags flags) {
        this.config = config;
        this.listener = listener;
        this.eventBus = eventBus;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
        this.session = session;
        this.lifecycle = new CompositeDisposable();
        this.host = host;
        this.pauseFactory = new PlayerEventSubscriber(this);
        this.stateFactory = new PlayerEventSubscriber(this);
        this.clock = clock;
        this.trackSelector = trackSelector;
        this.flags = flags;
    }

    private final boolean hasHost() {
        return this.host != null;
    }

    /**
     * True only for INTERSTITIAL_REQUESTED or INTERSTITIAL_PLAYING with an interstitial response
     * tagged "dibs"; a missing interstitial response gives false.
     */
    public static final boolean isDibsRequest(VideoStageEvent event) {
        if (event.stage.isIn(PlaybackStage.INTERSTITIAL_REQUESTED, PlaybackStage.INTERSTITIAL_PLAYING)) {
            PlayerResponse interstitialData = event.interstitialData;
            if (interstitialData != null && interstitialData.getTags().contains("dibs")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only when a host exists and the presenter is attached, then unsubscribes from the
     * monitor's state stream.
     */
    public void detach() {
        if (hasHost() && this.subscription != null) {
            Object monitorObject = this.host.value;
            AccessibilityMonitor monitor = (AccessibilityMonitor) monitorObject;
            // pendingUpdate records whether the listener is registered, so it is unregistered at
            // most once.
            if (monitor.pendingUpdate) {
                monitor.pendingUpdate = false;
                AccessibilityUtils2.getManager(monitor.context)
                        .removeAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) monitorObject);
            }
            Subscriptions.dispose((AtomicReference) this.subscription);
            this.subscription = null;
        }
        // The timer stops even when no host is set or the presenter was never attached.
        setTimerEnabled(false);
    }

    /**
     * Registers the monitor as an accessibility state listener once, guarded by pendingUpdate. It
     * then subscribes to the monitor's states on the main scheduler.
     */
    public void attach() {
        if (hasHost() && this.subscription == null) {
            Object monitorObject = this.host.value;
            AccessibilityMonitor monitor = (AccessibilityMonitor) monitorObject;
            if (!monitor.pendingUpdate) {
                monitor.pendingUpdate = true;
                Context context = monitor.context;
                int level = AccessibilityUtils2.LEVEL;
                ((AccessibilityManager) context.getSystemService("accessibility"))
                        .addAccessibilityStateChangeListener((AccessibilityManager.AccessibilityStateChangeListener) monitorObject);
                ListenableFuture immediateFuture;
                // The future is built from the last known enabled value, or FALSE when none is
                // known, and its listener hands that value to a callback over the monitor.
                Boolean lastEnabled = monitor.lastEnabled;
                if (lastEnabled != null) {
                    immediateFuture = new ResolvedFuture(lastEnabled);
                } else {
                    immediateFuture = new ResolvedFuture(Boolean.FALSE);
                }
                HandoffCallback handoffCallback = new HandoffCallback(monitorObject, 8);
                Executor defaultExecutor = CallbackExecutors.DEFAULT_EXECUTOR;
                Executor directExecutor = MoreExecutors.directExecutor();
                FailureHandler failureHandler = CallbackExecutors.DEFAULT_FAILURE_HANDLER;
                TaskCallback taskCallback = new TaskCallback(handoffCallback, null, failureHandler);
                TraceSlots slots = TraceHolder.SLOTS;
                TraceHolder slotA = slots.slotA;
                TraceHolder slotC = slots.slotC;
                long origin = RunnableWrapper.DELAY;
                Clock2 traceContext = ClockFactory.create(false);
                ListenerAdapter2 listenerAdapter = new ListenerAdapter2(traceContext, taskCallback, 0);
                immediateFuture.addListener(new CallbackDispatcher(immediateFuture, listenerAdapter), directExecutor);
            }
            // distinct drops any state value already seen during this subscription, not just
            // consecutive repeats.
            Observable states = monitor.stateData.distinct();
            StreamScheduler mainScheduler = MainThread.SCHEDULER;
            Preconditions.checkNotNull(mainScheduler);
            this.subscription = states.observeOn(mainScheduler).subscribe(new VideoEventHandler(this, 5), new ErrorHandlingConsumer(4));
            refreshAccessibility();
        }
        // Starts the timer on every call, even when already attached; setTimerEnabled cancels any
        // running tick first.
        setTimerEnabled(true);
    }

    @Override
    public final void release() {
        // Disposing the composite is unconditional; the timer and track cleanup below happen only
        // when the session asks for a reset.
        this.lifecycle.dispose();
        PlayerSession session = this.session;
        if (session != null && session.shouldResetOnRelease()) {
            setTimerEnabled(false);
            synchronized (this.stateLock) {
                this.sourceTracks = null;
            }
        }
    }

    /**
     * A non-error state is dropped when the session flag is on and the presenter is interrupted.
     * Otherwise, with the dedupe flag on, a state equal to currentState is skipped; with it off,
     * every state is sent. For example, with dedupe on, posting PAUSED twice notifies once.
     */
    public final void postState(PlayPauseEvent state) {
        PlayerSession session = this.session;
        if (session == null || !session.mainFlags.getBoolean(473, 45837332L, false) || !this.interrupted || state.hasError()) {
            if (session != null && session.mainFlags.isEnabled(94, 45618144L)) {
                if (!state.equals(this.currentState)) {
                    this.currentState = state;
                    this.listener.notifyState(state);
                }
            } else {
                this.listener.notifyState(state);
            }
        }
    }

    /**
     * The whole method does nothing while the session's playback flag is on.
     */
    public final void setTimerEnabled(boolean enabled) {
        PlayerSession session = this.session;
        if (session == null || !session.playbackFlags.getBoolean(38, 45647048L, false)) {
            ProgressTimer timer = this.progressTimer;
            if (enabled) {
                timer.cancel();
                // Waits for current holders of the state lock and the timer before rescheduling.
                synchronized (timer.controller.stateLock) {}
                synchronized (timer) {}
                PlayerControlsPresenter controller = timer.controller;
                Runnable tickTask = timer.tickTask;
                // Fixed rate with no initial delay: the first tick runs at once, then every 10
                // seconds until cancelled.
                timer.future = controller.scheduler.scheduleAtFixedRate(tickTask, 0L, 10L, TimeUnit.SECONDS);
            } else {
                timer.cancel();
            }
        }
    }

    public final void refreshAccessibility() {
        if (hasHost()) {
            ((AccessibilityMonitor) this.host.value).update();
        }
    }

    /**
     * Chooses one ControlsState from the stored stage, autoplay, ad and live flags and the video
     * response, and sends it to the listener.
     */
    public final void updateControls() {
        VideoStageEvent markers = this.currentMarkers;
        if (markers != null) {
            boolean live = markers.live;
            boolean overlayEnabled = true;
            boolean seekableLive;
            PlayerResponse liveVideo;
            if (live && (liveVideo = markers.videoData) != null && liveVideo.isDvrEnabled()) {
                seekableLive = true;
            } else {
                seekableLive = false;
            }
            PlayerResponse videoData = this.currentMarkers.videoData;
            if (videoData != null) {
                MediaCommonConfig commonConfig = videoData.getProto().mediaCommonConfig;
                ControlsOverlayConfig overlayConfig = (commonConfig == null ? MediaCommonConfig.DEFAULT_INSTANCE : commonConfig).overlayConfig;
                // overlayEnabled ends true only when both bits 0x8 and 0x10 are set; default
                // instances stand in for missing messages.
                if (((overlayConfig == null ? ControlsOverlayConfig.DEFAULT_INSTANCE : overlayConfig).presenceBits & 8) != 0) {
                    MediaCommonConfig commonConfig1 = videoData.getProto().mediaCommonConfig;
                    ControlsOverlayConfig overlayConfig1 = (commonConfig1 == null ? MediaCommonConfig.DEFAULT_INSTANCE : commonConfig1).overlayConfig;
                    if (((overlayConfig1 == null ? ControlsOverlayConfig.DEFAULT_INSTANCE : overlayConfig1).presenceBits & 0x10) == 0) {
                        overlayEnabled = false;
                    }
                } else {
                    overlayEnabled = false;
                }
            } else {
                overlayEnabled = false;
            }
            PlaybackStage stage = this.lastState;
            ControlsState controls = null;
            // controls stays null for PLAYBACK_INTERRUPTED and for non-ad stages below READY, so
            // the listener keeps its previous layout.
            select: {
                if (stage != PlaybackStage.PLAYBACK_INTERRUPTED) {
                    // For ad playback, autoplay decides first, then the dibs check, then the
                    // session's progress bar style.
                    if (stage.isAdPlayback()) {
                        boolean autoPlay = this.autoPlay;
                        VideoStageEvent current = this.currentMarkers;
                        if (autoPlay) {
                            if (current.interstitialCpn == null) {
                                controls = ControlsState.AUTOPLAY_INTERSTITIAL;
                            } else {
                                controls = ControlsState.AUTOPLAY_INTERSTITIAL_WITH_CPN;
                            }
                        } else if (isDibsRequest(current)) {
                            controls = ControlsState.INTERSTITIAL_DIBS;
                        } else {
                            PlayerSession session = this.session;
                            if (session != null) {
                                // Objects.equals tolerates a null style, which falls through to
                                // plain INTERSTITIAL.
                                String style = CommonUtils.getConfigOrDefault(session.watchResponse).progressBarStyle;
                                if (Objects.equals(style, "red")) {
                                    controls = ControlsState.INTERSTITIAL_RED;
                                } else if (Objects.equals(style, "gray")) {
                                    controls = ControlsState.INTERSTITIAL_GRAY;
                                } else if (Objects.equals(style, "hidden")) {
                                    controls = ControlsState.INTERSTITIAL_HIDDEN;
                                } else {
                                    controls = ControlsState.INTERSTITIAL;
                                }
                            } else {
                                controls = ControlsState.INTERSTITIAL;
                            }
                        }
                    } else if (this.lastState.isAtLeast(PlaybackStage.READY)) {
                        if (this.autoPlay) {
                            if (this.currentMarkers.live) {
                                if (seekableLive) {
                                    controls = ControlsState.AUTOPLAY_LIVE_SEEKABLE;
                                } else {
                                    controls = ControlsState.AUTOPLAY_LIVE;
                                }
                            } else if (this.adShowing) {
                                controls = ControlsState.AUTOPLAY_AD_SHOWING;
                            } else {
                                controls = ControlsState.AUTOPLAY;
                            }
                        } else {
                            // Without autoplay, the order is an active ad, then ad info, then
                            // layout mode, then live, then adShowing, and the first match wins.
                            boolean adActive = isAdActive();
                            PlayerSession session = this.session;
                            if (adActive) {
                                if (session != null && session.isAdProgressEnabled()) {
                                    controls = ControlsState.AD_PROGRESS;
                                } else {
                                    controls = ControlsState.AD;
                                }
                            } else if (session != null && session.isAdInfoEnabled() && this.adInfo.isPresent()) {
                                controls = ControlsState.AD_INFO;
                            } else {
                                PlayerResponse video = this.currentMarkers.videoData;
                                if (video != null) {
                                    PlayerSettings settings = video.getProto().playerSettings;
                                    if (((settings == null ? PlayerSettings.DEFAULT_INSTANCE : settings).presenceBits & 0x800) != 0) {
                                        PlayerSettings settings1 = video.getProto().playerSettings;
                                        // Layout mode 2 or 3 picks ALTERNATE_LAYOUT and break
                                        // select skips the live and content checks.
                                        int mode = ProtoEnums.fromNumber((settings1 == null ? PlayerSettings.DEFAULT_INSTANCE : settings1).layoutMode);
                                        if (mode != 0 && mode == 2) {
                                            controls = ControlsState.ALTERNATE_LAYOUT;
                                            break select;
                                        }
                                        PlayerSettings settings2 = video.getProto().playerSettings;
                                        int mode2 = ProtoEnums.fromNumber((settings2 == null ? PlayerSettings.DEFAULT_INSTANCE : settings2).layoutMode);
                                        if (mode2 != 0 && mode2 == 3) {
                                            controls = ControlsState.ALTERNATE_LAYOUT;
                                            break select;
                                        }
                                    }
                                }
                                // Live video with overlayEnabled true does not get a live layout
                                // and falls through to CONTENT_AD_SHOWING or CONTENT.
                                if (this.currentMarkers.live && !overlayEnabled) {
                                    if (seekableLive) {
                                        controls = ControlsState.CONTENT_LIVE_SEEKABLE;
                                    } else {
                                        controls = ControlsState.CONTENT_LIVE;
                                    }
                                } else if (this.adShowing) {
                                    controls = ControlsState.CONTENT_AD_SHOWING;
                                } else {
                                    controls = ControlsState.CONTENT;
                                }
                            }
                        }
                    }
                }
            }
            if (controls != null) {
                ExperimentFlags flags = this.flags;
                // When bit 0 of that flag value is set, an unchanged state is not resent;
                // otherwise every selection is stored and sent.
                if (flags == null || (flags.getLong(63, 45793111L, 0L) & 1L) == 0L || !Objects.equals(controls, this.controlsState)) {
                    this.controlsState = controls;
                    this.listener.setControlsState(controls);
                }
            }
        }
    }

    /**
     * The fourth argument is min(max(liveEdgeMs, seekWindowMs), bufferedMs); for example, 5000,
     * 8000 and 6000 give 6000.
     */
    public final void updateProgress() {
        long min = Math.min(Math.max(this.liveEdgeMs, this.seekWindowMs), this.bufferedMs);
        PlayerSession session = this.session;
        if (session != null && session.isAdProgressEnabled() && isAdActive() && this.adInfo.isPresent()) {
            // Sends the position minus the ad's startOffsetMs, 0 in the duration slot and the ad
            // video's duration in the buffered slot. For example, a position of 95000 with an
            // offset of 90000 sends 5000.
            this.listener.updateProgress(this.positionMs - ((AdPlaybackInfo) this.adInfo.get()).startOffsetMs, 0L,
                    ((AdPlaybackInfo) this.adInfo.get()).currentVideo.getDurationMs(), min);
        } else {
            this.listener.updateProgress(this.positionMs, this.durationMs, this.bufferedMs, min);
        }
    }

    /**
     * True only when the video response has an ad overlay and adInfo is present.
     */
    public final boolean isAdActive() {
        PlayerResponse videoData = this.currentMarkers.videoData;
        return videoData != null && videoData.getPlaybackConfig().hasAdOverlay() && this.adInfo.isPresent();
    }

    public final void showSubtitle(Object text) {
        // The argument must be a FormattedText, or the cast throws.
        Spanned spanned = TextFormatter.format(null, (FormattedText) text, null, false);
        this.listener.setSubtitle(spanned);
    }

    @Override
    public final void initialize() {
    }
}
