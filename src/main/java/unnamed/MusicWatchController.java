/*
 * Drives the watch page when playback is requested. onWatchSession turns an incoming command into
 * a PlaybackStartDescriptor and then ends in one of four ways: it seeks, reopens the player, hands
 * off to a connection dialog, or continues asynchronously through PlaybackJumpCallback.
 * onWatchPlayback, given a descriptor, starts it through one of several routes and then fits the
 * WatchWhileLayout panel to it. Every collaborator arrives through the constructor, mostly as
 * LazyValue wrappers whose get() result is cast to the type each call site needs. The flags
 * miniplayerMode and resumeOnLayout are set in updateLayoutForState and read later by
 * WatchStateListener when loading finishes, so one layout change can span two steps.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import app.landadex.extension.music.patches.EnableForcedMiniplayerPatch;
import app.landadex.extension.music.patches.RememberRepeatStatePatch;

import com.google.android.apps.youtube.music.player.PlayerPanel;
import com.google.android.apps.youtube.music.watch.WatchFragment;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements WatchController through onWatchPlayback and onWatchSession. WatchStateListener and
 * WatchCallbackDispatcher read the public fields directly, so renaming or narrowing those fields
 * breaks both listeners.
 */
public final class MusicWatchController implements WatchController {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/youtube/music/player/watchcontroller/MusicActivityWatchController");

    /**
     * Only read in onWatchPlayback: while it is false, each start posts a LoadStartEvent before
     * the RefreshEvent.
     */
    public boolean pendingStart;
    /**
     * Set by updateLayoutForState when a start that asked for the miniplayer is expanded anyway.
     * WatchStateListener clears it and maximizes again once loading reaches VIDEO_PLAYBACK_LOADED
     * and the layout is minimized.
     */
    public boolean resumeOnLayout;
    /**
     * True when the last started descriptor had start style 5. It is recomputed in every
     * updateLayoutForState, and WatchStateListener reads it to keep the layout minimized after
     * loading.
     */
    public boolean miniplayerMode;
    /**
     * Passes this controller to a ControllerHolder, the type through which WatchStateListener and
     * case 0 of WatchCallbackDispatcher reach a MusicWatchController.
     */
    public final ControllerHolder listenerHolder = new ControllerHolder(this);
    /**
     * Used only as a LatencyActionLoggerFactory. onWatchPlayback builds a warmup operation from
     * it, and onWatchSession creates a logger from it when none is passed in.
     */
    public final LazyValue playerSettings;
    /**
     * Resolved as a DockStateSource. Its dismiss state gates the queue branch of
     * updateLayoutForState and is captured for PlaybackJumpCallback.
     */
    private final LazyValue appContextProvider;
    public final LazyValue commandRouter;
    private final LazyValue surveyProvider;
    private final LazyValue cacheProvider;
    /**
     * Resolved as MdxSessionState; a non-null session switches onWatchSession to the session
     * checks and the connection dialog path.
     */
    public final LazyValue watchDataProvider;
    private final LazyValue requestHelperProvider;
    /**
     * Resolved as PlaybackService, the player whose current video is compared against new requests
     * and which is told to seek, scrub or enter the background.
     */
    public final LazyValue playerController;
    private final LazyValue playerHostProvider;
    /**
     * Resolved as StartPageController, which supplies the radio flag for layout choice and the
     * experiment flags for the podcast video count.
     */
    private final LazyValue startPageProvider;
    private final LazyValue connectionDialogProvider;
    private final FragmentActivity hostActivity;
    private final LazyValue podcastsPrefsProvider;
    public final LazyValue accountProvider;
    public final LazyValue watchPlayerProvider;
    public final LazyValue backgroundProvider;
    public final LazyValue queueManagerProvider;
    public final LazyValue eventBusProvider;
    public final LazyValue chatProvider;
    public final LazyValue loopProvider;
    /**
     * Held directly rather than as a LazyValue; onWatchPlayback reads and may reset its loop mode
     * on each start.
     */
    private final LoopController loopController;
    /**
     * Cast to SurveySettingsRegistry and refreshed at the end of every onWatchPlayback that gets
     * past the fragment check.
     */
    private final LazyValue accountHelperProvider;
    public final LazyValue watchLayout;
    /**
     * Passed to a PreparablePlaybackSession when onWatchPlayback starts one early.
     */
    private final Executor backgroundExecutor;
    public final ExperimentFlags experimentFlags;
    /**
     * Checked in onWatchSession for flag 45825186, which turns on the already-playing check and
     * the early openPlayer before a connection dialog.
     */
    private final ExperimentFlags secondaryExperimentFlags;
    public final LazyValue renderer;
    public final LazyValue chatSession;
    public final LazyValue watchRegistry;
    public final LazyValue settingsProvider;
    public final Observable uiHelper;
    private final LazyValue watchFragmentProvider;

    /**
     * Only stores the dependencies; nothing is read from them here, and get() is called on each
     * LazyValue at its point of use.
     */
    public MusicWatchController(
        LazyValue playerSettings,
        LazyValue appContextProvider,
        LazyValue commandRouter,
        LazyValue surveyProvider,
        LazyValue cacheProvider,
        LazyValue watchDataProvider,
        LazyValue requestHelperProvider,
        LazyValue playerController,
        LazyValue playerHostProvider,
        LazyValue startPageProvider,
        LazyValue connectionDialogProvider,
        FragmentActivity hostActivity,
        LazyValue podcastsPrefsProvider,
        LazyValue accountProvider,
        LazyValue watchPlayerProvider,
        LazyValue backgroundProvider,
        LazyValue queueManagerProvider,
        LazyValue eventBusProvider,
        LazyValue chatProvider,
        LazyValue loopProvider,
        LoopController loopController,
        LazyValue accountHelperProvider,
        LazyValue watchLayout,
        Executor backgroundExecutor,
        ExperimentFlags experimentFlags,
        ExperimentFlags secondaryExperimentFlags,
        LazyValue renderer,
        LazyValue chatSession,
        LazyValue watchRegistry,
        LazyValue settingsProvider,
        LazyValue watchFragmentProvider,
        Observable uiHelper
    ) {

        this.playerSettings = playerSettings;
        this.appContextProvider = appContextProvider;
        this.commandRouter = commandRouter;
        this.surveyProvider = surveyProvider;
        this.cacheProvider = cacheProvider;
        this.watchDataProvider = watchDataProvider;
        this.requestHelperProvider = requestHelperProvider;
        this.playerController = playerController;
        this.playerHostProvider = playerHostProvider;
        this.startPageProvider = startPageProvider;
        this.connectionDialogProvider = connectionDialogProvider;
        this.hostActivity = hostActivity;
        this.podcastsPrefsProvider = podcastsPrefsProvider;
        this.accountProvider = accountProvider;
        this.watchPlayerProvider = watchPlayerProvider;
        this.backgroundProvider = backgroundProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.chatProvider = chatProvider;
        this.loopProvider = loopProvider;
        this.loopController = loopController;
        this.accountHelperProvider = accountHelperProvider;
        this.watchLayout = watchLayout;
        this.backgroundExecutor = backgroundExecutor;
        this.experimentFlags = experimentFlags;
        this.secondaryExperimentFlags = secondaryExperimentFlags;
        this.renderer = renderer;
        this.chatSession = chatSession;
        this.watchRegistry = watchRegistry;
        this.settingsProvider = settingsProvider;
        this.watchFragmentProvider = watchFragmentProvider;
        this.uiHelper = uiHelper;
    }

    /**
     * Always makes the player visible, and calls enterBackground on the PlaybackService only when
     * moveToBackground is true. onWatchPlayback passes true for anything
     * MusicVideoUtils.isVideoOnly rejects.
     */
    public final void showPlayerPanel(boolean moveToBackground) {
        ((WatchWhileLayout) this.watchLayout.get()).setPlayerVisible(true);
        if (moveToBackground) {
            ((PlaybackService) this.playerController.get()).enterBackground();
        }
    }

    /**
     * Chooses one panel action per call, checked in this order: maximize a minimized start that
     * must expand, then the miniplayer, then the queue for radio starts, then a plain openPlayer
     * when shouldExpand. Example: startMinimized and shouldExpand both true sets resumeOnLayout
     * and maximizes even at start style 5, so the miniplayer branch is skipped. With shouldExpand
     * false and style 5, the panels are reset and minimized.
     */
    public final void updateLayoutForState(PlaybackStartDescriptor watchStartDescriptor, boolean startMinimized, boolean shouldExpand) {
        // Recomputed on every start, so an earlier miniplayer start does not carry over.
        this.miniplayerMode = MusicVideoUtils.getStartStyle(watchStartDescriptor) == 5;
        // A radio start needs both the start page's radio flag and start style 4.
        boolean hasRadioRendererObj = ((StartPageController) this.startPageProvider.get()).isRadioFlagEnabled()
                && MusicVideoUtils.getStartStyle(watchStartDescriptor) == 4;
        if (shouldExpand && startMinimized) {
            // Remembered so that WatchStateListener maximizes again if loading later leaves the
            // layout minimized.
            this.resumeOnLayout = true;
            ((WatchWhileLayout) this.watchLayout.get()).maximize();
        } else if (this.miniplayerMode) {
            LazyValue il = this.watchLayout;
            ((WatchWhileLayout) il.get()).resetPanels();
            ((WatchWhileLayout) il.get()).minimize();
        } else if (hasRadioRendererObj && !((DockStateSource) this.appContextProvider.get()).getDismissState().isActive()) {
            // The queue opens only while the dock dismiss state is inactive. When that state is
            // active, a radio start falls to the last branch and opens the player only if
            // shouldExpand.
            LazyValue il = this.watchLayout;
            ((WatchWhileLayout) il.get()).resetPanels();
            ((WatchWhileLayout) il.get()).openQueue();
        } else {
            // If shouldExpand is false here, the layout is left as it is.
            if (shouldExpand) {
                ((WatchWhileLayout) this.watchLayout.get()).openPlayer();
            }
        }
    }

    /**
     * Starts playback for a descriptor, then fits the layout. The steps run in this order: post
     * load events, build start settings with a latency warmup, decide on a minimized start, show
     * the player, prepare the session early, clear the fragment's overlays, start through one
     * route, adjust the loop mode, update the layout and refresh survey settings.
     */
    @Override
    public final void onWatchPlayback(PlaybackStartDescriptor watchStartDescriptor, WatchStartParameters watchStartParameters) {
        LazyValue fragmentProvider = this.watchFragmentProvider;
        // An empty WatchFragment Optional ends the call before any event is posted or any state
        // changes.
        if (((Optional) fragmentProvider.get()).isEmpty()) {
            return;
        }

        // A LoadStartEvent goes out only while pendingStart is false; the RefreshEvent is posted
        // on every start that gets this far.
        if (!this.pendingStart) {
            ((EventBus) this.eventBusProvider.get()).post(new LoadStartEvent(0));
        }
        ((EventBus) this.eventBusProvider.get()).post(new RefreshEvent(0));

        PlaybackStartParameters startSettings;
        Optional<ActionLoggerInstance> effectiveLatencyActionLogger = watchStartParameters.latencyActionLogger;
        // With a caller-supplied latency logger, the start tick and warmup operation are recorded
        // on it and the logger itself becomes the settings' videoSource. Otherwise, a new warmup
        // operation built from playerSettings is the videoSource.
        if (effectiveLatencyActionLogger.isPresent()) {
            ActionLoggerInstance actionLogger = effectiveLatencyActionLogger.get();
            actionLogger.logTick("w_st");
            PlayerWarmupController.sendWarmupOperation(actionLogger, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_START);
            PlaybackStartSettingsBuilder settingsBuilder = PlaybackStartParameters.newBuilder();
            settingsBuilder.videoSource = actionLogger;
            startSettings = settingsBuilder.build();
        } else {
            PlaybackStartSettingsBuilder settingsBuilder = PlaybackStartParameters.newBuilder();
            settingsBuilder.videoSource = PlayerWarmupController.createWarmupOperation(
                    (LatencyActionLoggerFactory) this.playerSettings.get(),
                    LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_START
            );
            startSettings = settingsBuilder.build();
        }

        // Start style 2 is the default for a minimized start, and a startInMiniplayer value from
        // the parameters overrides it. EnableForcedMiniplayerPatch.enableForcedMiniplayerPatch
        // then receives that value and its result is kept. Example: style 2 with
        // startInMiniplayer=false passes false to that call.
        boolean startMinimized = MusicVideoUtils.getStartStyle(watchStartDescriptor) == 2;
        startMinimized = EnableForcedMiniplayerPatch.enableForcedMiniplayerPatch((Boolean) watchStartParameters.startInMiniplayer.orElse(startMinimized));

        // Scrubbing is switched on only when the layout can minimize and the start is minimized;
        // every other start explicitly sets it to false.
        boolean isScrubbing = ((WatchWhileLayout) this.watchLayout.get()).canMinimize() && startMinimized;
        PlaybackService playbackService = (PlaybackService) this.playerController.get();
        playbackService.setScrubbing(isScrubbing);

        // Video-only content keeps the player in the foreground; everything else is sent to the
        // background once the panel is shown.
        boolean videoOnlyPlayback = MusicVideoUtils.isVideoOnly(watchStartDescriptor.videoType);
        showPlayerPanel(!videoOnlyPlayback);

        PlayerHost playerHost = (PlayerHost) this.playerHostProvider.get();
        // Only a session that is a PreparablePlaybackSession is started here, on
        // backgroundExecutor with the same start settings; other session types are left to the
        // start routes below.
        PlaybackSession playbackSession = playerHost.getSessionRegistry().getSession(watchStartDescriptor);
        boolean z2 = playbackSession instanceof PreparablePlaybackSession;

        if (z2) {
            ((PreparablePlaybackSession) playbackSession).start(watchStartDescriptor, watchStartDescriptor.getVideoId(), this.backgroundExecutor, startSettings);
        }

        // An absent seamlessTransition counts as false, which skips the seamless queue route.
        boolean defaultLoop = (Boolean) watchStartParameters.seamlessTransition.orElse(Boolean.FALSE);
        // Fetched again from the provider that was checked non-empty at the top, so get() on the
        // Optional cannot fail here.
        WatchFragment watchFragment = (WatchFragment) ((Optional) fragmentProvider.get()).get();
        // The caption provider's pending state is cleared and its player panel view hidden, then
        // any open dialog is dismissed; a null dialog host means there is nothing to dismiss.
        CaptionStyleProvider captionStyleProvider = watchFragment.captionStyleProvider;
        captionStyleProvider.pendingState = null;

        ((PlayerPanel) captionStyleProvider.contentView).hide();

        DialogHost dialogHost = watchFragment.dialogController.getDialogHost();
        if (dialogHost != null) {
            dialogHost.dismiss();
        }

        // Exactly one start route runs inside this block. break startPlayback leaves the block
        // after a seamless transition is handed to the queue, so neither later route starts the
        // video a second time.
        startPlayback:
        {
            // With flag 45794521 off and a session present in MdxSessionState, the queue manager
            // plays the descriptor directly and no other route runs.
            if (!watchFragment.experimentFlags.getBooleanFlag(99, 45794521L, false)
                    && ((MdxSessionState) watchFragment.mdxSessionStateProvider.get()).session != null) {
                watchFragment.queueManager.play(watchStartDescriptor);
            } else {
                // The seamless route is taken only when the parameters ask for it and the queue
                // manager reports canTransition. If it declines, control falls through to the
                // ordinary routes below.
                if (defaultLoop) {
                    QueueOperationsManager queueManager = watchFragment.queueManager;
                    CloseConfirmationHost closeHost = new CloseConfirmationHost(watchFragment);
                    if (queueManager.canTransition(watchStartDescriptor)) {
                        // Under flag 45694858, stopVideo is called when the player reports no
                        // video, and only after that is the watch data loaded with a
                        // SeamlessRadioTransitionCallback.
                        if (queueManager.experimentFlags.getBooleanFlag(47, 45694858L, false)) {
                            ValueProvider playerProvider = queueManager.playerControllerProvider;
                            if (!((PlaybackService) playerProvider.get()).hasVideo()) {
                                MetadataKey logTag = LogTags.TAG;
                                ((PlaybackService) playerProvider.get()).stopVideo();
                            }
                        }
                        ((AccountHelper) queueManager.accountHelperProvider.get()).loadWatchData(watchStartDescriptor, new SeamlessRadioTransitionCallback(queueManager, watchStartDescriptor, closeHost), null);
                        break startPlayback;
                    }
                }
                // Templist route: a session exists, the descriptor has no playlist ID but does
                // have playlist params, and there is no local queue. Watch data is then loaded
                // through templistLoader with a WatchFragmentCallback holding the start settings;
                // any other case goes straight to PlaybackStarter.startPlayback.
                if (((MdxSessionState) watchFragment.mdxSessionStateProvider.get()).session != null && TextUtils.isEmpty(watchStartDescriptor.getPlaylistId()) && !TextUtils.isEmpty(watchStartDescriptor.getPlaylistParams()) && !MusicVideoUtils.hasLocalQueue(watchStartDescriptor)) {
                    GoogleLogger.Api logRecord2 = (GoogleLogger.Api) WatchFragment.logger.atInfo().with(LogTags.TAG, "WatchFragment");
                    ((GoogleLogger.Api) logRecord2.withInjectedLogSite("com/google/android/apps/youtube/music/watch/WatchFragment", "startPlayback", 806, "WatchFragment.java")).log("Requesting watch data for templist, %s", watchStartDescriptor);
                    watchFragment.templistLoader.loadWatchData(watchStartDescriptor, new WatchFragmentCallback(watchFragment, startSettings, 6), null);
                } else {
                    MetadataKey logTag = LogTags.TAG;
                    ((PlaybackStarter) watchFragment.playbackStarterProvider.get()).startPlayback(watchStartDescriptor, startSettings);
                }
            }
        }

        LoopController loopController = this.loopController;
        LoopMode loopModeEnabled = (LoopMode) ((SelectionState) loopController.loopMode).value;
        LoopMode loopDisabled = LoopMode.LOOP_DISABLED;
        boolean isDisabled = loopModeEnabled.equals(loopDisabled);

        // Loop mode is reset to LOOP_OFF only when the current mode is not LOOP_DISABLED and
        // RememberRepeatStatePatch.rememberRepeatState returns false. Example: with LOOP_DISABLED
        // the ternary takes its else arm, !isDisabled, which is false, so rememberRepeatState is
        // not called and nothing changes.
        if (!isDisabled ? !RememberRepeatStatePatch.rememberRepeatState() : !isDisabled) {
            loopController.setLoopMode(LoopMode.LOOP_OFF, true);
        }

        // z3 becomes shouldExpand and is true only when the layout is neither maximized nor
        // maximizing; z2 is reused for isMaximized, and its earlier value is no longer needed.
        boolean z3 = false;
        LazyValue layout = this.watchLayout;
        z2 = ((WatchWhileLayout) layout.get()).isMaximized();
        if (!z2 && !((WatchWhileLayout) layout.get()).isMaximizing()) {
            z3 = true;
        }

        // Runs after the start route, with startMinimized as adjusted above, so the panel moves
        // only once playback has been requested.
        updateLayoutForState(watchStartDescriptor, startMinimized, z3);

        SurveySettingsRegistry surveySettingsRegistry = (SurveySettingsRegistry) this.accountHelperProvider.get();
        surveySettingsRegistry.refresh();
    }

    /**
     * Turns a command into playback. It picks a latency logger, routes any nested command from a
     * playlist endpoint and shows a pending survey, and for watch commands it builds the
     * descriptor and ends in one of a seek, an openPlayer, a connection dialog or an asynchronous
     * PlaybackJumpCallback. Commands that isWatchCommand rejects stop after the survey step.
     */
    @Override
    public final void onWatchSession(CommandProto command, WatchStartParameters watchStartParameters) {

        // The CaseSupplier wraps this controller, and its owner field is read back below to reach
        // playerSettings.
        CaseSupplier loggerSupplier = new CaseSupplier(this, 3);
        ActionLoggerInstance hatLoggerInstance;
        Optional<ActionLoggerInstance> optionalLogger = watchStartParameters.latencyActionLogger;
        if (optionalLogger.isPresent()) {
            hatLoggerInstance = optionalLogger.get();
        } else {
            LazyValue hatLoggerFactory = ((MusicWatchController) loggerSupplier.owner).playerSettings;
            LatencyActionLoggerFactory loggerFactory = (LatencyActionLoggerFactory) hatLoggerFactory.get();
            // Without a passed logger, a new one comes from createAndInit(4) on playerSettings;
            // either way the logger ends up in PlaybackJumpCallback.
            hatLoggerInstance = loggerFactory.createAndInit(4);
        }

        GeneratedMessageLite.GeneratedExtension watchExtension = ExtensionAccess.checkIsLite(WatchEndpointExtensions.watchEndpoint);
        ExtensionAccess.verifyExtensionContainingType(command, watchExtension);

        if (ExtensionAccess.hasField(command, watchExtension)) {
            watchExtension = ExtensionAccess.checkIsLite(WatchEndpointExtensions.watchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(command, watchExtension);
            Object object = ExtensionAccess.getField(command, watchExtension);
            WatchEndpoint watchEndpoint = (WatchEndpoint) (object == null ? watchExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(watchExtension, object));
            if ((watchEndpoint.presenceBits & 1) != 0) {
                String videoId = watchEndpoint.videoId;
            }
            if ((watchEndpoint.presenceBits & 2) != 0) {
                String playlistId = watchEndpoint.playlistId;
                int index = watchEndpoint.index;
            }
        } else {
            GeneratedMessageLite.GeneratedExtension arshExtension = ExtensionAccess.checkIsLite(PlaylistEndpointExtensions.endpoint);
            ExtensionAccess.verifyExtensionContainingType(command, arshExtension);
            if (ExtensionAccess.hasField(command, arshExtension)) {
                arshExtension = ExtensionAccess.checkIsLite(PlaylistEndpointExtensions.endpoint);
                ExtensionAccess.verifyExtensionContainingType(command, arshExtension);
                Object obj = ExtensionAccess.getField(command, arshExtension);
                PlaylistEndpoint arshExtension2 = (PlaylistEndpoint) (obj == null ? arshExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(arshExtension, obj));
                String watchId = arshExtension2.playlistId;
            } else {
                GeneratedMessageLite.GeneratedExtension scoreExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                ExtensionAccess.verifyExtensionContainingType(command, scoreExtension);
                if (ExtensionAccess.hasField(command, scoreExtension)) {
                    scoreExtension = ExtensionAccess.checkIsLite(ScoreExtensions.scoreInfo);
                    ExtensionAccess.verifyExtensionContainingType(command, scoreExtension);
                    Object channelId = ExtensionAccess.getField(command, scoreExtension);
                    ScoreInfo scoreInfo = (ScoreInfo) (channelId == null ? scoreExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(scoreExtension, channelId));
                    String score = scoreInfo.score;
                    int scoreVersion = scoreInfo.scoreVersion;
                    if (!scoreInfo.deliveryMethod.isEmpty()) {
                        String deliveryMethod = scoreInfo.deliveryMethod;
                    }
                }
            }
        }

        PlaylistEndpoint arshExtension2;

        // When the command carries a playlist endpoint, its nested command is routed through
        // commandRouter, with DEFAULT_INSTANCE used if the nested command is unset. Routing
        // happens only if MusicRendererUtils.hasCommandExtension accepts the command, and because
        // it runs before the watch check, it also applies to non-watch commands.
        GeneratedMessageLite.GeneratedExtension arshExtension1 = ExtensionAccess.checkIsLite(PlaylistEndpointExtensions.endpoint);
        ExtensionAccess.verifyExtensionContainingType(command, arshExtension1);
        if (ExtensionAccess.hasField(command, arshExtension1)) {
            arshExtension1 = ExtensionAccess.checkIsLite(PlaylistEndpointExtensions.endpoint);
            ExtensionAccess.verifyExtensionContainingType(command, arshExtension1);
            Object channelId = ExtensionAccess.getField(command, arshExtension1);
            arshExtension2 = (PlaylistEndpoint) (channelId == null ? arshExtension1.getDefaultValue() : ExtensionAccess.fromFieldSetType(arshExtension1, channelId));
            CommandProto f = arshExtension2.command;
            if (f == null) {
                f = CommandProto.DEFAULT_INSTANCE;
            }
            if (MusicRendererUtils.hasCommandExtension(f)) {
                ((CommandRouter2) this.commandRouter.get()).route(f, null);
            }
        }

        // The dock dismiss state is read before the survey is shown and passed unchanged to
        // PlaybackJumpCallback.
        PlayerDockState hux1Item = ((DockStateSource) this.appContextProvider.get()).getDismissState();
        ((SurveyController) this.surveyProvider.get()).showIfVisible();

        // Everything below runs only for commands that MusicVideoUtils.isWatchCommand accepts; the
        // cache is cleared before the session is read.
        if (MusicVideoUtils.isWatchCommand(command)) {
            ((LazyCacheHolder) this.cacheProvider.get()).clearCache();
            MdxSession mdxSession = ((MdxSessionState) this.watchDataProvider.get()).session;

            // resolveCommand receives the current session, which may be null. Its result, not the
            // incoming command, is what every later endpoint check reads.
            CommandProto watchDescriptor = MusicVideoUtils.resolveCommand(command, mdxSession);
            boolean watchStartPaused = watchStartParameters.watchStartPaused;

            PlaybackStartDescriptorBuilder builder = new PlaybackStartDescriptorBuilder();

            builder.descriptorProto = watchDescriptor;
            // watchStartPaused is inverted into playWhenReady, so a paused start builds a
            // descriptor that does not play when ready.
            builder.setPlayWhenReady(!watchStartPaused);

            Optional<ClientDrivenWatchNextParameters> optional = watchStartParameters.clientDrivenWatchNextParameters;
            // Client-driven watch-next parameters, when present, become the builder's listener.
            if (optional.isPresent()) {
                ClientDrivenWatchNextParameters clientDrivenWatchNextParameters = optional.get();
                builder.listener = clientDrivenWatchNextParameters;
            }

            boolean isPodcastEpisode = MusicVideoTypes.isPodcastEpisode(MusicVideoUtils.getVideoType(watchDescriptor));
            boolean isTrue = ((RequestHelper) this.requestHelperProvider.get()).isTrue();

            // For podcast episodes when RequestHelper.isTrue is false, a positive flag 45413814
            // supplies videoCount, and zero or less leaves it unset. Example: flag value 3 sets
            // videoCount to 3, while flag value 0 leaves the builder unchanged.
            if (isPodcastEpisode && !isTrue) {
                ExperimentFlags endPageFlags = (ExperimentFlags) ((StartPageController) this.startPageProvider.get()).experimentFlags;
                Optional optional3;

                if (endPageFlags.getLongFlag(0, 45413814L, 0L) > 0L) {
                    optional3 = Optional.of((int) endPageFlags.getLongFlag(0, 45413814L, 0L));
                } else {
                    optional3 = Optional.empty();
                }

                // SwitchingConsumer6 only carries the builder here; videoCount is written straight
                // into its target.
                SwitchingConsumer6 consumer = new SwitchingConsumer6(builder, 18);
                if (true == optional3.isPresent()) {
                    int videoCount = (Integer) optional3.get();
                    ((PlaybackStartDescriptorBuilder) consumer.target).videoCount = videoCount;
                }
            }

            // Built before the endpoint checks, so the playWhenReady, listener and videoCount set
            // above reach every later route.
            PlaybackStartDescriptor descriptor = builder.build();

            // True only when a secure endpoint's video is already playing but its playlist differs
            // from the queue's. Every other path that reaches the session checks leaves it false.
            boolean didVideoJump;

            GeneratedMessageLite.GeneratedExtension watchExtension2 = ExtensionAccess.checkIsLite(WatchEndpointExtensions.watchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(watchDescriptor, watchExtension2);
            if (ExtensionAccess.hasField(watchDescriptor, watchExtension2)) {

                GeneratedMessageLite.GeneratedExtension arshExtension4 = ExtensionAccess.checkIsLite(WatchEndpointExtensions.watchEndpoint);
                ExtensionAccess.verifyExtensionContainingType(watchDescriptor, arshExtension4);

                Object videoId = ExtensionAccess.getField(watchDescriptor, arshExtension4);
                WatchEndpoint endpoint = (WatchEndpoint) (videoId == null ? arshExtension4.getDefaultValue() : ExtensionAccess.fromFieldSetType(arshExtension4, videoId));

                // Only secure watch endpoints are compared with the player's current video; others
                // go straight to the session checks.
                if (endpoint.secure) {
                    String descriptorWatchId = descriptor.getVideoId();
                    LazyValue playerProvider = this.playerController;
                    if (descriptorWatchId.equals(((PlaybackService) playerProvider.get()).getVideoId())) {

                        // When presence bit 256 marks a start time, a request for the same video
                        // just seeks to startSeconds converted to milliseconds and returns.
                        // Example: startSeconds 90 seeks to 90000 ms.
                        if ((endpoint.presenceBits & 256) != 0) {
                            ((PlaybackService) playerProvider.get())
                                    .seekToPositionFrom(TimeUnit.SECONDS.toMillis((long) endpoint.startSeconds),
                                    SeekSource.SEEK_SOURCE_TIMESTAMP_IN_DESCRIPTION);
                            return;
                        }
                        // Without flag 45694858, or when the descriptor has no playlist, a request
                        // for the same video only reopens the player.
                        if (!this.experimentFlags.getBooleanFlag(47, 45694858L, false) || descriptor.getPlaylistId().isEmpty()) {
                            ((WatchWhileLayout) this.watchLayout.get()).openPlayer();
                            return;
                        }
                        String descriptorContentId = descriptor.getPlaylistId();
                        QueueOperationsManager queueManager = (QueueOperationsManager) this.queueManagerProvider.get();

                        PlaybackService playbackService2 = (PlaybackService) queueManager.playerControllerProvider.get();
                        // pendingTransition decides which playlist counts as current. Its target
                        // applies only when its timer ID matches the player's video (or the player
                        // has none) and also matches the current session's video at the threshold
                        // index; otherwise the player's playlist ID is used. Example: timer "a",
                        // player on "a", and session index equal to threshold with video "a" gives
                        // transition.target.
                        QueueTransition transition = queueManager.pendingTransition;

                        Object contentId;
                        if (transition != null) {
                            String currentVideoId = playbackService2.getVideoId();
                            PlaybackSession2 playbackSession2 = (PlaybackSession2) queueManager.sessionSource.getCurrent();

                            // A null player video ID counts as a match, so the decision then rests
                            // on the session comparison alone.
                            boolean videoMatches = currentVideoId == null || ((String) transition.timer).equals(currentVideoId);
                            boolean sessionMatches = false;

                            if (playbackSession2 != null && transition.threshold == playbackSession2.getIndex()) {
                                String originalId = (String) transition.timer;
                                sessionMatches = originalId.equals(playbackSession2.getVideoId());
                            }

                            if (videoMatches && sessionMatches) {
                                contentId = transition.target;
                            } else {
                                contentId = playbackService2.getPlaylistId();
                            }
                        } else {
                            contentId = playbackService2.getPlaylistId();
                        }

                        // Same video and same playlist only reopens the player; a different
                        // playlist is marked as a jump and continues.
                        if (descriptorContentId.equals(contentId)) {
                            ((WatchWhileLayout) this.watchLayout.get()).openPlayer();
                            return;
                        }
                        didVideoJump = true;
                    } else {
                        didVideoJump = false;
                    }
                } else {
                    didVideoJump = false;
                }
            } else {
                didVideoJump = false;
            }

            ExperimentFlags mdxFlags = this.secondaryExperimentFlags;
            // Under flag 45825186, a request that is not a jump and targets a session in any state
            // except 2 is checked against what that session already plays.
            if (mdxFlags.getBooleanFlag(246, 45825186L, false) && !didVideoJump && mdxSession != null && mdxSession.getState() != 2) {
                String descriptorText = descriptor.getVideoId();
                boolean alreadyPlaying;
                // An empty video ID counts as already playing only when the descriptor also has no
                // playlist ID and no queue items. Otherwise, the video ID must equal the session's
                // current or queued video.
                if (descriptorText.isEmpty()) {
                    alreadyPlaying = descriptor.getPlaylistId().isEmpty() && descriptor.getQueueItems() == null;
                } else {
                    alreadyPlaying = descriptorText.equals(mdxSession.getVideoId())
                            || descriptorText.equals(mdxSession.getQueuedVideoId());
                }

                if (alreadyPlaying) {
                    ((WatchWhileLayout) this.watchLayout.get()).openPlayer();
                    return;
                }
            }

            // A session in state 0 hands the descriptor to the connection dialog instead of
            // starting playback; under flag 45825186 the player is opened first.
            if (mdxSession != null && mdxSession.getState() == 0) {
                if (mdxFlags.getBooleanFlag(246, 45825186L, false)) {
                    ((WatchWhileLayout) this.watchLayout.get()).openPlayer();
                }
                ConnectionPendingDialogController connectionDialog = (ConnectionPendingDialogController) this.connectionDialogProvider.get();

                FragmentActivity host = this.hostActivity;
                // requireNonNull and checkState fail fast before the old pending session is
                // touched; the existing pendingSession must be non-null for cancel to be called.
                Objects.requireNonNull(host);
                StateChecks.checkState(mdxSession.getState() == 0);
                connectionDialog.pendingSession.cancel();
                // Replacing the field right after cancel leaves the dialog controller holding only
                // the newest pending session.
                connectionDialog.pendingSession = new ConnectionPendingDialogSession(connectionDialog, connectionDialog.eventBus, descriptor, host, mdxSession);

            } else {

                // Podcast episodes first fetch the fetchDontPlayVideos preference, while every
                // other request uses an already completed future of false, so both paths finish in
                // the same callback.
                ListenableFuture future3 = isPodcastEpisode
                        ? ((PodcastsPrefsStoreHelper) this.podcastsPrefsProvider.get()).fetchDontPlayVideos()
                        : Futures.immediateFuture(Boolean.FALSE);

                // PlaybackJumpCallback receives every decision made above, including didVideoJump
                // and the dock state read earlier. FutureCallbacks.addCallback then ties the
                // future to hostActivity together with an ErrorLogger and this callback.
                PlaybackJumpCallback callback = new PlaybackJumpCallback(this, isPodcastEpisode, descriptor, isTrue, hatLoggerInstance, didVideoJump, mdxSession, watchStartParameters, hux1Item);
                FutureCallbacks.addCallback(this.hostActivity, future3, new ErrorLogger(0), callback);

            }
        }
    }
}
