/*
 * Carries out media-session transport commands (play, pause, seek, skip, stop) and
 * play-from-command requests, choosing for each one whether to act on the local player, the remote
 * cast player, or neither. Every command returns a FlagsModeMessage from ModeLabels, which tells
 * the caller whether it was handled, refused or redirected. The constructor subscribes to
 * remote-player events and restored-queue emissions, and registers on the event bus so that
 * sign-out events reach handleSignOutEvent. Shared state lives in the injected collaborators,
 * chiefly castState, routeState, entitlementChecker and the lazily supplied player, queue and
 * session objects, which are fetched through their suppliers each time they are used.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.app.KeyguardManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class MediaSessionPlayerController {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController");
    public final Context context;
    public final RequestHelper accountStatus;
    public final NetworkStateMonitor eventLogger;
    public final ResultSource3 playbackPolicy;
    private final ImmersiveState castState;
    public final Executor backgroundExecutor;
    public final Scheduler scheduler;
    public final AudioRouteController audioRouteHelper;
    private final PlaybackFacade remotePlayer;
    public final Lazy mediaBrowserSupplier;
    public final Provider accountSupplier;
    public final Provider sessionPlayerSupplier;
    public final Provider queueManagerSupplier;
    public final Provider mediaItemSupplier;
    public final Handler mainHandler;
    public final ConnectedClientController playbackHelper;
    public final Lazy playQueueSupplier;
    public final Provider queueStateSupplier;
    private final Lazy audioControllerSupplier;
    private final Executor ioExecutor;
    public final RequestServices sessionTracker;
    public final PlayerSubscriptions2 entitlementChecker;
    private final Optional remotePlayerOptional;
    private final PlaybackModalityManager mediaSessionState;
    private final ExperimentFlags experimentFlags;
    private final ExperimentFlags mediaFlags;
    public final ExperimentFlags flagsSource;
    private final IpcClient artworkLoader;
    public final ValueHolder7 fragmentManager;
    public final Lazy playerSupplier;
    private final Optional playerOptional;
    private final Lazy playStateSupplier;
    private final Lazy sessionWrapperSupplier;
    private final Lazy alarmSupplier;
    private final LatencyActionLoggerFactory playbackFlags;
    /**
     * Injected value that applyDisplayState copies into both the controls' restartThreshold and
     * the session wrapper's progress.
     */
    private final int volumeLevel;
    public YouTubePlayerStateEvent playbackController;
    /**
     * Consumer target for the remote-player subscriptions made in the constructor. It is a field
     * initializer, so it already exists when the constructor body runs.
     */
    private final Environment2 sessionListener = new Environment2(this);
    public final PlayerStateTracker routeState;
    public final AudioManager audioManager;

    public MediaSessionPlayerController(Context context, Lazy playerSupplier, PlaybackModalityManager sessionState, Lazy mediaBrowserSupplier, Provider sessionPlayerSupplier, Provider queueManagerSupplier, PlaybackFacade remotePlayer, Lazy sessionWrapperSupplier, Optional playerOptional, Optional remotePlayerOptional, Provider queueStateSupplier, Provider accountSupplier, Provider mediaItemSupplier, RequestHelper accountStatus, AudioRouteController audioRouteHelper, LatencyActionLoggerFactory playbackFlags, RequestServices sessionTracker, ConnectedClientController playbackHelper, NetworkStateMonitor eventLogger, ValueHolder7 fragmentManager, IpcClient artworkLoader, ResultSource3 playbackPolicy, PlayerSubscriptions2 entitlementChecker, Lazy audioControllerSupplier, Lazy playStateSupplier, Lazy playQueueSupplier, Lazy alarmSupplier, int volumeLevel, ImmersiveState castState, PlayerStateTracker routeState, EventBus eventBus, Handler mainHandler, Executor backgroundExecutor, Scheduler scheduler, Executor ioExecutor, ExperimentFlags experimentFlags, ExperimentFlags mediaFlags, ExperimentFlags flagsSource) {
        this.context = context;
        this.playerSupplier = playerSupplier;
        this.mediaSessionState = sessionState;
        this.mediaBrowserSupplier = mediaBrowserSupplier;
        this.sessionPlayerSupplier = sessionPlayerSupplier;
        this.queueManagerSupplier = queueManagerSupplier;
        this.sessionWrapperSupplier = sessionWrapperSupplier;
        this.queueStateSupplier = queueStateSupplier;
        this.accountSupplier = accountSupplier;
        this.mediaItemSupplier = mediaItemSupplier;
        this.accountStatus = accountStatus;
        this.audioRouteHelper = audioRouteHelper;
        this.playbackFlags = playbackFlags;
        this.sessionTracker = sessionTracker;
        this.playbackHelper = playbackHelper;
        this.eventLogger = eventLogger;
        this.fragmentManager = fragmentManager;
        this.artworkLoader = artworkLoader;
        this.playbackPolicy = playbackPolicy;
        this.entitlementChecker = entitlementChecker;
        this.audioControllerSupplier = audioControllerSupplier;
        this.playStateSupplier = playStateSupplier;
        this.playQueueSupplier = playQueueSupplier;
        this.alarmSupplier = alarmSupplier;
        this.volumeLevel = volumeLevel;
        this.routeState = routeState;
        this.playerOptional = playerOptional;
        this.remotePlayerOptional = remotePlayerOptional;
        this.remotePlayer = remotePlayer;
        this.castState = castState;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.mainHandler = mainHandler;
        this.ioExecutor = ioExecutor;
        this.experimentFlags = experimentFlags;
        this.mediaFlags = mediaFlags;
        this.flagsSource = flagsSource;
        // The service is looked up by its name string. The getClass() call throws
        // NullPointerException at once if the service is unavailable, instead of failing later at
        // first use.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        audioManager.getClass();
        this.audioManager = audioManager;
        // Remote-player events are delivered on the injected scheduler to sessionListener, and
        // errors go to MusicAutoOfflineCallback. These subscriptions come after every field
        // assignment, so the consumers see a fully populated controller.
        Object events = remotePlayer.getProcessor().events;
        Scheduler listenerScheduler = ((MediaSessionPlayerController) sessionListener.controller).scheduler;
        ((Flowable) events).observeOn(listenerScheduler).subscribe(new MultiSwitchConsumer(sessionListener, 16), new MusicAutoOfflineCallback(9));
        // Remote-player state changes reach the same listener through a second case of
        // MultiSwitchConsumer.
        remotePlayer.observeState().M(((MediaSessionPlayerController) sessionListener.controller).scheduler).an(new MultiSwitchConsumer(sessionListener, 17), new MusicAutoOfflineCallback(9));
        ((QueueRestorationController) audioControllerSupplier.get()).observeRestoredQueue().filter(new FilterPredicate3(0)).observeOn(scheduler).subscribe(new MultiSwitchConsumer(this, 15), new MusicAutoOfflineCallback(8));
        // Registration is what lets handleSignOutEvent receive Flags3 events.
        eventBus.register(this);
        // On embedded devices the browser controls get a custom pause action. They get a custom
        // play action only when the experiment flag is also on.
        if (DeviceChecks.isEmbeddedDevice(context)) {
            ((PlaybackControls) mediaBrowserSupplier.get()).pauseOverride = new ConsentDialogStopAction(this);
            if (experimentFlags.getBooleanFlagSafe(66, 45388989L, false)) {
                ((PlaybackControls) mediaBrowserSupplier.get()).playOverride = new ResumePlaybackRunnable(this);
            }
        }
    }

    /**
     * Reports a failed offline search to both the error log and the flogger site, then still
     * completes the callback with ModeLabels.oneMode so the caller gets a result. A null throwable
     * is logged as "null exception".
     */
    public static void handleOfflineSearchError(ResultCallback callback, Throwable e) {
        String message = e != null ? e.getMessage() : "null exception";
        ErrorLogger.log(LogLevel.ERROR, LogCategory2.music, "MBS onPlayFromSearch SearchOfflineMediaItems failed: ".concat(String.valueOf(message)));
        LogSites.logWithSite(LOG.atSevere().with(LogTags.TAG, "MediaSessionPlayerCtlr"), "MBS onPlayFromSearch SearchOfflineMediaItems failed",
                "com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController",
                "handleOfflineSearchError", '\u0265', "MusicMediaSessionPlayerController.java", e);
        callback.onResult(ModeLabels.oneMode);
    }

    /**
     * Handles errors the same way as handleOfflineSearchError, but for the online search path;
     * only the messages and the log-site method name differ.
     */
    public static void handleOnlineSearchError(ResultCallback callback, Throwable e) {
        String message = e != null ? e.getMessage() : "null exception";
        ErrorLogger.log(LogLevel.ERROR, LogCategory2.music, "MBS onPlayFromSearch SearchMediaItems failed: ".concat(String.valueOf(message)));
        LogSites.logWithSite(LOG.atSevere().with(LogTags.TAG, "MediaSessionPlayerCtlr"), "MBS onPlayFromSearch SearchMediaItems failed",
                "com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController",
                "handleOnlineSearchError", '\u022b', "MusicMediaSessionPlayerController.java", e);
        callback.onResult(ModeLabels.oneMode);
    }

    /**
     * Blocks the calling thread for up to 3000 ms while reading the stored preferences: visible
     * set gives START_PLAYING, otherwise START_PAUSED. An execution failure, an interrupt or a
     * timeout falls back to START_PLAYING, so a slow store does not keep playback from starting.
     */
    private final PlaybackStartMode2 resolveStartState() {
        PlaybackStartMode2 initialStartMode;
        try {
            if (((PlaybackPreferences) ((SettingsStore) playStateSupplier.get()).read().get(3000L, TimeUnit.MILLISECONDS)).visible) {
                initialStartMode = PlaybackStartMode2.START_PLAYING;
            } else {
                initialStartMode = PlaybackStartMode2.START_PAUSED;
            }
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            initialStartMode = PlaybackStartMode2.START_PLAYING;
        }
        return initialStartMode;
    }

    /**
     * Used when playback is not yet allowed. It refreshes the display state, then asks the
     * restoration controller to restore the queue in the given start mode. When restoration
     * reports false, resetSession clears the session if playback is still not allowed. The result
     * is defaultMode whether or not restoration succeeded.
     */
    private final FlagsModeMessage startPlayback(PlaybackStartMode2 initialStartMode) {
        MetadataKey logTag = LogTags.TAG;
        applyDisplayState();
        if (!((QueueRestorationController) audioControllerSupplier.get()).restoreInternal(initialStartMode, false)) {
            resetSession();
        }
        return ModeLabels.defaultMode;
    }

    /**
     * Captions are cancelled, ANR detection is reset and the sleep timer is turned off only when
     * the session wrapper is a TextLogTags. The playback service's resources are released in every
     * case.
     */
    private final void clearSession() {
        Lazy provider2 = sessionWrapperSupplier;
        if (provider2.get() instanceof TextLogTags) {
            TextLogTags textLogTags = (TextLogTags) provider2.get();
            CaptionPresenter captionPresenter = textLogTags.captionPresenter;
            captionPresenter.cancel();
            ((AnrDetectionState) textLogTags.anrStateSupplier.get()).reset();
            ((SleepTimer) textLogTags.sleepTimerSupplier.get()).active = false;
        }
        ((PlaybackService) sessionPlayerSupplier.get()).releaseResources();
    }

    /**
     * Records the alarm-play-completed event for tracked action 81 and then stops tracking it.
     * Does nothing when that action is not being tracked.
     */
    private final void clearAlarmState() {
        LatencyActionLoggerFactory latencyActionLoggerFactory = playbackFlags;
        if (latencyActionLoggerFactory.isTracking(81)) {
            latencyActionLoggerFactory.recordEvent(PerformanceEvent.MEDIA_BROWSER_ALARM_PLAY_COMPLETED.label, 81);
            latencyActionLoggerFactory.stopTracking(81);
        }
    }

    /**
     * Ends alarm latency tracking, attaches the audio-route helper and sets routeState to
     * AUDIO_ROUTE_ALARM. playFromCommand uses it for alarm-stream starts when its experiment flag
     * is on.
     */
    private final void stopAudioRouteAlarm() {
        clearAlarmState();
        audioRouteHelper.attach();
        routeState.setAudioRoute(AudioRoute.AUDIO_ROUTE_ALARM);
    }

    /**
     * Returns shuffleMode only when playback is not blocked and the current cue source carries a
     * player response whose video details exist and are not isAlwaysVisible. A missing link
     * anywhere in that chain, or a blocked state, gives defaultMode. Callers inspect a flag on the
     * result to decide whether to return it instead of acting.
     */
    final FlagsModeMessage checkPlayable() {
        FlagsModeMessage result;
        if (isPlaybackBlocked()) {
            result = ModeLabels.defaultMode;
        } else {
            CueSource sessionDetails = ((PlaybackService) sessionPlayerSupplier.get()).getCueSource();
            if (sessionDetails == null) {
                result = ModeLabels.defaultMode;
            } else {
                PlayerResponse playerResponse = sessionDetails.getPlayerResponse();
                if (playerResponse == null) {
                    result = ModeLabels.defaultMode;
                } else {
                    VideoDetails videoDetails = playerResponse.getVideoDetails();
                    if (videoDetails == null) {
                        result = ModeLabels.defaultMode;
                    } else if (OfflineVideoUtils.isAlwaysVisible(videoDetails)) {
                        result = ModeLabels.defaultMode;
                    } else {
                        result = ModeLabels.shuffleMode;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Seeks only when not casting and routeState.isBuffering() is true; otherwise returns offMode.
     * The step depends on isShuffled(): false gives seekRelative(10000), or 10 s, and true gives
     * 30000, or 30 s.
     */
    public final FlagsModeMessage fastForward() {
        FlagsModeMessage result;
        if (isCasting()) {
            result = ModeLabels.offMode;
        } else if (!this.routeState.isBuffering()) {
            result = ModeLabels.offMode;
        } else {
            ((PlaybackControls) this.mediaBrowserSupplier.get()).seekRelative(true != this.routeState.isShuffled() ? 10000L : 30000L);
            result = ModeLabels.defaultMode;
        }
        return result;
    }

    /**
     * Without an active video the local controls are paused even while casting. The cast branch
     * pauses the remote player whatever isAudioOutputRemote() gives.
     */
    public final FlagsModeMessage pause() {
        if (!this.entitlementChecker.hasActiveVideo()) {
            ((PlaybackControls) this.mediaBrowserSupplier.get()).pause();
            return ModeLabels.defaultMode;
        }
        if (isCasting()) {
            BuilderHolder2 holder = new BuilderHolder2(this, 3);
            Object owner = holder.controller;
            Object remoteControls = this.remotePlayerOptional.get();
            if (((MediaSessionPlayerController) owner).isAudioOutputRemote()) {
                ((PlaybackControls) ((Lazy) remoteControls).get()).pause();
            } else {
                ((PlaybackControls) ((Lazy) remoteControls).get()).pause();
            }
        } else {
            ((PlaybackControls) this.mediaBrowserSupplier.get()).pause();
            // Only the local branch clears castState.pendingPlay; the cast branch leaves it
            // unchanged.
            this.castState.pendingPlay = false;
        }
        return ModeLabels.defaultMode;
    }

    /**
     * Refuses while a call is active. If playback is not yet allowed, it starts through queue
     * restoration, using the start mode read from preferences. Otherwise a checkPlayable result
     * with its c flag set is returned unchanged. Only after that is the play sent to the local
     * controls or, when casting with an active video, to the remote player.
     */
    public final FlagsModeMessage play() {
        FlagsModeMessage result;
        int mode = this.audioManager.getMode();
        // Audio mode 2 means a call is in progress.
        if (mode == 2) {
            result = ModeLabels.offMode;
        } else {
            PlayerSubscriptions2 subscriptions = this.entitlementChecker;
            if (!subscriptions.canPlay()) {
                result = startPlayback(resolveStartState());
            } else {
                FlagsModeMessage checkPlayable = checkPlayable();
                if (checkPlayable.c) {
                    result = checkPlayable;
                } else if (!subscriptions.hasActiveVideo()) {
                    ((PlaybackControls) this.mediaBrowserSupplier.get()).play();
                    result = ModeLabels.defaultMode;
                } else {
                    if (isCasting()) {
                        BuilderHolder2 holder = new BuilderHolder2(this, 4);
                        Object owner = holder.controller;
                        Object remoteControls = this.remotePlayerOptional.get();
                        if (((MediaSessionPlayerController) owner).isAudioOutputRemote()) {
                            ((PlaybackControls) ((Lazy) remoteControls).get()).play();
                        } else {
                            ((PlaybackControls) ((Lazy) remoteControls).get()).play();
                        }
                    } else {
                        ((PlaybackControls) this.mediaBrowserSupplier.get()).play();
                        this.castState.pendingPlay = false;
                    }
                    result = ModeLabels.defaultMode;
                }
            }
        }
        return result;
    }

    /**
     * Works like fastForward, but always steps back 10 s with seekRelative(-10000), whatever
     * isShuffled() returns.
     */
    public final FlagsModeMessage rewind() {
        FlagsModeMessage result;
        if (isCasting()) {
            result = ModeLabels.offMode;
        } else if (!this.routeState.isBuffering()) {
            result = ModeLabels.offMode;
        } else {
            ((PlaybackControls) this.mediaBrowserSupplier.get()).seekRelative(-10000L);
            result = ModeLabels.defaultMode;
        }
        return result;
    }

    /**
     * The checks run in order and the first match wins. An active call gives offMode. Playback not
     * yet allowed starts restoration in SKIP_TO_NEXT mode. Casting or an empty display queue gives
     * offMode. A queue that cannot move NEXT gives customMode. Only after all of these does
     * checkPlayable get a say before skipNext is sent.
     */
    public final FlagsModeMessage skipToNext() {
        FlagsModeMessage result;
        int mode = this.audioManager.getMode();
        if (mode == 2) {
            result = ModeLabels.offMode;
        } else if (!this.entitlementChecker.canPlay()) {
            result = startPlayback(PlaybackStartMode2.SKIP_TO_NEXT);
        } else if (isCasting()) {
            result = ModeLabels.offMode;
        } else if (((PlaybackQueueController) this.queueStateSupplier.get()).displayQueue.isEmpty()) {
            result = ModeLabels.offMode;
        } else if (!((QueueNavigator) this.queueManagerSupplier.get()).canNavigate(NavigationRequest.NEXT)) {
            result = ModeLabels.customMode;
        } else {
            result = checkPlayable();
            if (!result.c) {
                ((PlaybackControls) this.mediaBrowserSupplier.get()).skipNext();
                result = ModeLabels.defaultMode;
            }
        }
        return result;
    }

    /**
     * Uses the same ordering as skipToNext, with SKIP_TO_PREV for restoration. It gates on
     * routeState.canSkipNext() and returns the checkPlayable result when that result's blocked
     * field is set.
     */
    public final FlagsModeMessage skipToPrevious() {
        FlagsModeMessage result;
        int mode = this.audioManager.getMode();
        if (mode == 2) {
            result = ModeLabels.offMode;
        } else if (!this.entitlementChecker.canPlay()) {
            result = startPlayback(PlaybackStartMode2.SKIP_TO_PREV);
        } else if (isCasting()) {
            result = ModeLabels.offMode;
        } else if (!this.routeState.canSkipNext()) {
            result = ModeLabels.offMode;
        } else {
            result = checkPlayable();
            if (result.blocked) {
                return result;
            }
            ((PlaybackControls) this.mediaBrowserSupplier.get()).skipPrevious();
            result = ModeLabels.defaultMode;
        }
        return result;
    }

    /**
     * A null or non-playable command gives oneMode. A playable one without the sideloaded-library
     * extension gives allMode while the playback policy is unavailable. Otherwise the command is
     * bound to the current device-picker session and built into a start descriptor and parameters.
     * It is then handed to the in-app activity, loaded locally, navigated to, or sent to the
     * remote session, depending on blocked state, entitlement and the session.
     */
    public final FlagsModeMessage playFromCommand(CommandProto command, Bundle bundle) {
        if (command == null) {
            return ModeLabels.oneMode;
        }
        if (MusicVideoUtils.isPlayableCommand(command)) {
            GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.extension);
            ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
            if (!ExtensionAccess.hasField(command, checkIsLite) && !this.playbackPolicy.isAvailable()) {
                return ModeLabels.allMode;
            }
            applyDisplayState();
            // Before this request takes over, a casting session with remote output is stopped with
            // reason 19, and any pending cast play is dropped.
            if (this.entitlementChecker.hasActiveVideo()) {
                if (isCasting() && isAudioOutputRemote()) {
                    ((PlaybackFacade) this.playerOptional.get()).getSessionHolder().stopWithReason(false, 19);
                }
                this.castState.pendingPlay = false;
            }
            Provider accountSupplier = this.accountSupplier;
            MdxSession mdxSession = ((DevicePickerSession) accountSupplier.get()).session;
            // The session may be null. Later branches test this same mdxSession for null to choose
            // between local queue handling and the remote path.
            CommandProto resolvedCommand = MusicVideoUtils.attachSession(command, mdxSession);
            PlaybackStartDescriptorBuilder playbackStartDescriptorBuilder = new PlaybackStartDescriptorBuilder();
            playbackStartDescriptorBuilder.descriptorProto = resolvedCommand;
            AudioRouteController audioRouteController = this.audioRouteHelper;
            PlaybackStartSettingsBuilder newBuilder = PlaybackStartParameters.newBuilder();
            // Legacy stream type 4 is the alarm stream.
            if (bundle != null && bundle.getInt("android.media.session.extra.LEGACY_STREAM_TYPE", 0) == 4) {
                // For an alarm-stream start, any remote session is disconnected and the alarm
                // route is set on both the parameters and the descriptor, because the flag below
                // decides which of the two is read.
                if (mdxSession != null) {
                    mdxSession.disconnectByUser();
                }
                AudioRoute audioRoute = AudioRoute.AUDIO_ROUTE_ALARM;
                newBuilder.setAudioRoute(audioRoute);
                playbackStartDescriptorBuilder.audioRoute = audioRoute;
            } else if (audioRouteController.observing) {
                audioRouteController.detach();
            }
            // Substituting Bundle.EMPTY lets the later getBoolean reads fall back to their false
            // defaults.
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
            // EXTRA_START_PAUSED true yields playWhenReady false; an absent or false extra starts
            // playing.
            boolean startPaused = bundle.getBoolean("EXTRA_START_PAUSED", false);
            playbackStartDescriptorBuilder.setPlayWhenReady(!startPaused);
            PlaybackStartDescriptor playbackStartDescriptor = playbackStartDescriptorBuilder.build();
            PlaybackStartParameters playbackStartParameters = newBuilder.build();
            AudioRoute effectiveRoute;
            // The experiment flag picks whether the route comes from the built parameters or from
            // the descriptor.
            if (this.mediaFlags.getBooleanFlagSafe(490, 45844977L, false)) {
                effectiveRoute = playbackStartParameters.audioRoute;
            } else {
                effectiveRoute = playbackStartDescriptor.getAudioRoute();
            }
            // Leaving this block without returning hands playback over to the in-app activity.
            launch: {
                // If playback is not blocked and isAccountFlagSet() (mediaSessionState.background)
                // is false, the content is loaded locally unless the entitlement gate below
                // diverts it. Otherwise the else branch reuses, navigates within, or reloads the
                // existing session.
                if (!isPlaybackBlocked() && !isAccountFlagSet()) {
                    // The entitlement gate applies only when the bundle does not set
                    // skip_entitlement_check, accountStatus is false and the video is not a
                    // podcast episode. A command carrying the exempt extension also passes.
                    if (!bundle.getBoolean("skip_entitlement_check", false) && !this.accountStatus.isTrue()
                            && MusicVideoUtils.getVideoType(resolvedCommand) != MusicVideoType.MUSIC_VIDEO_TYPE_PODCAST_EPISODE) {
                        GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(EntitlementExemptExtension.extension);
                        ExtensionAccess.verifyExtensionContainingType(resolvedCommand, checkIsLite2);
                        if (!ExtensionAccess.hasField(resolvedCommand, checkIsLite2)) {
                            // In car mode, on a locked keyguard, or for an alarm-route start, the
                            // request is refused with shuffleMode. Only an unlocked, non-car,
                            // non-embedded, non-restricted device launches the activity.
                            Context context = this.context;
                            UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
                            // Mode type 3 is car mode.
                            if (uiModeManager == null || uiModeManager.getCurrentModeType() != 3) {
                                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                                if (keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode()) {
                                    if (effectiveRoute == AudioRoute.AUDIO_ROUTE_ALARM) {
                                        return ModeLabels.shuffleMode;
                                    }
                                    if (!DeviceChecks.isEmbeddedDevice(context) && !DeviceChecks.isRestrictedDevice(context)) {
                                        Bundle bundle2 = new Bundle();
                                        ProtoParsers.put(bundle2, "command_bundle_key", resolvedCommand);
                                        // The command travels as a proto in a nested bundle under
                                        // intent_extra_command_bundle. Breaking out of launch
                                        // skips the local load but still runs the in-call check
                                        // before defaultMode is returned.
                                        Intent addCategory = new Intent().setClassName(context, "com.google.android.apps.youtube.music.activities.InternalMusicActivity").setFlags(335544320).setAction("com.google.android.youtube.music.action.play").addCategory("android.intent.category.LAUNCHER");
                                        Intent putExtra = addCategory.putExtra("intent_extra_command_bundle", bundle2);
                                        RunnableWrapper.startActivity(context, putExtra);
                                        break launch;
                                    }
                                    return ModeLabels.shuffleMode;
                                }
                            }
                            return ModeLabels.shuffleMode;
                        }
                    }
                    // Both flag settings clear the queue and finish the alarm setup; they differ
                    // in order and in whether routeState is set to the alarm route. With the flag
                    // on, stopAudioRouteAlarm runs before the clear and also sets the route. With
                    // the flag off, the queue is cleared first, then only latency tracking is
                    // ended and the helper attached.
                    if (this.experimentFlags.getBooleanFlagSafe(220, 45776742L, false)) {
                        if (effectiveRoute == AudioRoute.AUDIO_ROUTE_ALARM) {
                            stopAudioRouteAlarm();
                        }
                        clearQueue();
                    } else {
                        clearQueue();
                        if (effectiveRoute == AudioRoute.AUDIO_ROUTE_ALARM) {
                            clearAlarmState();
                            audioRouteController.attach();
                        }
                    }
                    ((QueueNavigator) this.queueManagerSupplier.get()).load(playbackStartDescriptor, playbackStartParameters);
                    ((PlaybackService) this.sessionPlayerSupplier.get()).beginPlayback();
                } else {
                    // The same JUMP request is used both to test whether navigation is possible
                    // and, when it is, to navigate.
                    NavigationRequest navigationRequest = new NavigationRequest(NavigationType.JUMP, playbackStartDescriptor, playbackStartParameters, null);
                    Provider sessionPlayerSupplier = this.sessionPlayerSupplier;
                    // If the same content is already loaded, the route is not the alarm route and
                    // the display queue is not empty, nothing is reloaded. Playback just resumes,
                    // unless the descriptor starts paused.
                    if (((PlaybackService) sessionPlayerSupplier.get()).isAlreadyLoaded(playbackStartDescriptor) && effectiveRoute != AudioRoute.AUDIO_ROUTE_ALARM && !((PlaybackQueueController) this.queueStateSupplier.get()).displayQueue.isEmpty()) {
                        if (!playbackStartDescriptor.startsPaused()) {
                            ((PlaybackService) sessionPlayerSupplier.get()).resumePlayback();
                        }
                        return ModeLabels.defaultMode;
                    }
                    Provider queueManagerSupplier = this.queueManagerSupplier;
                    if (((QueueNavigator) queueManagerSupplier.get()).canNavigate(navigationRequest)) {
                        // A remote session that already shows the target video gets the descriptor
                        // through playOnRemote instead of a local navigation.
                        MdxSession mdxSession2 = ((DevicePickerSession) accountSupplier.get()).session;
                        if (mdxSession2 != null && mdxSession2.getCurrentVideoId().equals(playbackStartDescriptor.getVideoId())) {
                            ((QueueOperationsManager) this.playQueueSupplier.get()).playOnRemote(playbackStartDescriptor);
                            return ModeLabels.defaultMode;
                        }
                        ((QueueNavigator) queueManagerSupplier.get()).navigate(navigationRequest);
                    } else {
                        // The flag value is captured before the queue is touched, and later
                        // decides whether beginPlayback follows the load.
                        boolean isAccountFlagSet = isAccountFlagSet();
                        if (this.experimentFlags.getBooleanFlagSafe(220, 45776742L, false)) {
                            if (effectiveRoute == AudioRoute.AUDIO_ROUTE_ALARM) {
                                stopAudioRouteAlarm();
                            }
                            // While a remote session exists the local queue is kept; it is cleared
                            // only when mdxSession is null.
                            if (mdxSession == null) {
                                clearQueue();
                            }
                        } else {
                            if (mdxSession == null) {
                                clearQueue();
                            }
                            if (effectiveRoute == AudioRoute.AUDIO_ROUTE_ALARM) {
                                clearAlarmState();
                                audioRouteController.attach();
                            }
                        }
                        // The session is read again here rather than taken from mdxSession. If one
                        // is present at this point, the descriptor goes to the remote player
                        // instead of being loaded locally.
                        if (((DevicePickerSession) accountSupplier.get()).session != null) {
                            ((QueueOperationsManager) this.playQueueSupplier.get()).playOnRemote(playbackStartDescriptor);
                            return ModeLabels.defaultMode;
                        }
                        ((QueueNavigator) queueManagerSupplier.get()).load(playbackStartDescriptor, playbackStartParameters);
                        if (isAccountFlagSet) {
                            ((PlaybackService) sessionPlayerSupplier.get()).beginPlayback();
                        }
                    }
                }
            }
            // While a call is active, it subscribes to remote-player events that pass
            // DispatchPredicate(7) and passes them to SwitchingConsumer3 case 15. The command
            // itself has already been handled above.
            if (this.audioManager.getMode() == 2) {
                Object events = this.remotePlayer.getProcessor().events;
                DispatchPredicate dispatchPredicate = new DispatchPredicate(7);
                ((Flowable) events).filter(dispatchPredicate).av().E(new SwitchingConsumer3(this, 15), new MusicAutoOfflineCallback(8));
            }
            return ModeLabels.defaultMode;
        }
        return ModeLabels.oneMode;
    }

    /**
     * Runs on sign-out events delivered through the bus registration made in the constructor, and
     * clears the session unconditionally.
     */
    @EventSubscriber
    public void handleSignOutEvent(Flags3 flags3) {
        clearSession();
    }

    /**
     * Tears down the remote session when casting and the local one otherwise, both with reason 33.
     * A route helper that is still observing is then detached.
     */
    public final FlagsModeMessage stopPlayback() {
        if (isCasting()) {
            ((PlaybackFacade) this.playerOptional.get()).getSessionHolder().teardownWithReason(false, 33);
        } else {
            PlaybackService playbackService = (PlaybackService) this.sessionPlayerSupplier.get();
            playbackService.teardownSession(false, 33);
        }
        AudioRouteController audioRouteController = this.audioRouteHelper;
        if (audioRouteController.observing) {
            audioRouteController.detach();
        }
        return ModeLabels.defaultMode;
    }

    /**
     * Tolerates a null queue controller and clears the display queue only when it is not empty, so
     * repeated calls do nothing further.
     */
    public final void clearQueue() {
        if (this.queueStateSupplier.get() != null) {
            ConcatenatedTimelineList concatenatedTimelineList = ((PlaybackQueueController) this.queueStateSupplier.get()).displayQueue;
            if (!((PlaybackQueueController) this.queueStateSupplier.get()).displayQueue.isEmpty()) {
                ((PlaybackQueueController) this.queueStateSupplier.get()).clear();
            }
        }
    }

    /**
     * Clears the session only while playback is still not allowed; once canPlay() is true this
     * does nothing.
     */
    public final void resetSession() {
        if (!this.entitlementChecker.canPlay()) {
            MetadataKey logTag = LogTags.TAG;
            clearSession();
        }
    }

    /**
     * Does nothing unless the flag is on. With the flag on, the same volumeLevel value becomes the
     * controls' restartThreshold and the wrapper's progress. A TextLogTags wrapper is then
     * refreshed, and the alarm scheduler reschedules.
     */
    public final void applyDisplayState() {
        if (this.flagsSource.getBooleanFlag(45880840L, false)) {
            int intValue = ((PlaybackControls) this.mediaBrowserSupplier.get()).restartThreshold = this.volumeLevel;
            ChromeState chromeState = (ChromeState) this.sessionWrapperSupplier.get();
            chromeState.setProgress(intValue);
            if (chromeState instanceof TextLogTags) {
                ((TextLogTags) chromeState).refresh();
            }
            ((AlarmScheduler) this.alarmSupplier.get()).reschedule();
        }
    }

    /**
     * Resolves the command asynchronously before playing it. A command whose score info has active
     * flags has its title looked up and is rebuilt on the IO executor. Any other command, null
     * included, is wrapped in an already completed future. The outcome is handled on the
     * background executor by FailureHandler2 or CallbackDispatcher4, and both receive the callback
     * and the bundle.
     */
    public final void playCommand(ResultCallback callback, CommandProto command, Bundle bundle) {
        boolean hasScoreInfo;
        ListenableFuture future;
        GeneratedMessageLite.GeneratedExtension checkIsLite;
        GeneratedMessageLite.GeneratedExtension checkIsLite2;
        if (command != null) {
            checkIsLite = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
            hasScoreInfo = ExtensionAccess.hasField(command, checkIsLite);
        } else {
            hasScoreInfo = false;
        }
        if (hasScoreInfo) {
            checkIsLite2 = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
            ExtensionAccess.verifyExtensionContainingType(command, checkIsLite2);
            Object value = ExtensionAccess.getField(command, checkIsLite2);
            ScoreInfo scoreInfo = (ScoreInfo) (value == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, value));
            FlagSet4 flagSet4 = scoreInfo.flags;
            // Missing flags fall back to the default instance, so the active check below does not
            // see null.
            if (flagSet4 == null) {
                flagSet4 = FlagSet4.DEFAULT_INSTANCE;
            }
            if (!flagSet4.active) {
                future = Futures.immediateFuture(command);
            } else {
                future = Futures.transform(this.artworkLoader.lookup(scoreInfo.title), new DispatchFunction2(command, scoreInfo, 4), this.ioExecutor);
            }
        } else {
            future = Futures.immediateFuture(command);
        }
        FutureCallbacks.addCallback(future, this.backgroundExecutor, new FailureHandler2(this, callback, command, bundle, 4), new CallbackDispatcher4(this, callback, bundle, 12), null);
    }

    /**
     * playFromCommand treats a true value like a blocked state, and on its reload path uses it to
     * decide whether beginPlayback follows the load.
     */
    public final boolean isAccountFlagSet() {
        return this.mediaSessionState.background;
    }

    /**
     * True when the modality manager holds a player, is marked remote, or the cast state is
     * immersive-active.
     */
    final boolean isPlaybackBlocked() {
        PlaybackModalityManager playbackModalityManager = this.mediaSessionState;
        if (playbackModalityManager.player != null || playbackModalityManager.remote) {
            return true;
        }
        return isCasting();
    }

    /**
     * Casting here means castState.immersiveActive; every casting check in this class goes through
     * this method.
     */
    public final boolean isCasting() {
        return this.castState.immersiveActive;
    }

    /**
     * Calls get() on playerOptional, so it throws NoSuchElementException when the optional is
     * empty. Every caller here reaches it only after isCasting() returned true.
     */
    public final boolean isAudioOutputRemote() {
        PlaybackFacade playbackFacade = (PlaybackFacade) this.playerOptional.get();
        return playbackFacade.getSessionHolder().isRemoteOutput();
    }
}
