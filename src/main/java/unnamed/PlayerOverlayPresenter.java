/*
 * Keeps an ad call-to-action overlay state in step with the player and asks for a refresh when its
 * visuals change. updateFromRenderer builds the state from the slot's renderer and the current
 * screen mode, while layout changes and time updates for this presenter's CPN derive new states
 * through PlaybackStateHelper. A derived state whose visualChanged flag is set triggers a
 * SwitchTask2 on the injected executor. attach registers the presenter as a playback listener and
 * logs entry; stopWithReason or unregister removes it, so callbacks arrive only between those
 * calls.
 */
package unnamed;

import java.util.concurrent.Executor;

@PresenterRegistration(
        dependencies = {
                SlotPayloadKey.class,
                RendererKey.class,
                CpnKey.class,
                LayoutMetadataKey.class,
                CommandKey.class
        },
        layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY,
        slotType = SlotType.SLOT_TYPE_IN_PLAYER)
public final class PlayerOverlayPresenter implements LayoutRenderingAdapter, PlaybackListener3 {
    private final AdSlot serviceLocator;
    public final IncognitoSessionData layoutHelper;
    private final PlaybackModalityManager screenModeSource;
    // The current overlay state; each change assigns a new state object, and it starts as DEFAULT
    // until updateFromRenderer builds one.
    public AdCtaOverlayState playerState;
    private final PlaybackCache2 listenerRegistry;
    // Runs the refresh task posted by dispatchUpdate instead of running it inside the listener
    // callback.
    private final Executor executor;
    private final AdLogger playerHost;
    private final AdOpportunity playbackContext;
    // CPN read from the slot at construction; onTimeUpdate ignores updates carrying any other
    // video id.
    private final String currentVideoId;

    public PlayerOverlayPresenter(
            AdLogger playerHost,
            IncognitoSessionData layoutHelper,
            Executor executor,
            PlaybackModalityManager screenModeSource,
            PlaybackCache2 listenerRegistry,
            AdSlot serviceLocator,
            AdOpportunity playbackContext) {
        this.playerHost = playerHost;
        this.listenerRegistry = listenerRegistry;
        this.layoutHelper = layoutHelper;
        this.executor = executor;
        this.screenModeSource = screenModeSource;
        this.serviceLocator = serviceLocator;
        this.playbackContext = playbackContext;
        this.currentVideoId = (String) serviceLocator.get(CpnKey.class);
        LayoutInit.ensureInitialized();
        playerState = AdCtaOverlayState.DEFAULT;
        MultiRecordList multiRecordList = (MultiRecordList) serviceLocator.get(LayoutMetadataKey.class);
        CommandProto commandProto = (CommandProto) serviceLocator.get(CommandKey.class);

    }

    // Posts a refresh only when the current state reports a visual change; the SwitchTask2 built
    // with this presenter and case 18 is wrapped by RunnableWrapper before it reaches the
    // executor.
    private final void dispatchUpdate() {
        if (!playerState.visualChanged) {
            return;
        }
        executor.execute(
                RunnableWrapper.wrap(new SwitchTask2(this, 18)));
    }

    @Override
    public final void attach() {
        // stopWithReason undoes both steps: it drops this registration and logs an exit for the
        // same slot and context.
        listenerRegistry.register(this);
        playerHost.logEnter(serviceLocator, playbackContext);
    }

    @Override
    public final void stopWithReason(int reason) {
        AdCtaOverlayState state = playerState;
        int none = PlaybackStateHelper.NONE;
        ProtoOptional clickedRenderer = state.onClickedRenderer;
        // Unregistering and logging the exit with the given reason ends what attach began.
        listenerRegistry.unregister(this);
        playerHost.logExit(serviceLocator, playbackContext, reason);
    }

    @Override
    public final void unregister() {
        // Only drops the listener; unlike stopWithReason, no exit is logged.
        listenerRegistry.unregister(this);
    }

    @Override
    public final AdOpportunity getPlaybackContext() {
        throw null;
    }

    @Override
    public final void onLayoutChanged(PlayerMode oldMode, PlayerMode newMode, int i, int j) {
        // Fullscreen is derived from the first mode argument; the new state is posted only if it
        // marks a visual change.
        playerState = PlaybackStateHelper.withFullscreen(playerState, oldMode);
        dispatchUpdate();
    }

    @Override
    public final void onSessionReset() {
    }

    @Override
    public final void updateFromRenderer() {
        AdSlot serviceLocator = this.serviceLocator;
        // The screen mode is read at this call, so the built state's fullscreen flag is true for
        // FULLSCREEN and false for any other mode.
        PlayerMode mode = screenModeSource.effectiveMode();
        RendererWrapper rendererWrapper = (RendererWrapper) serviceLocator.get(RendererKey.class);
        int none = PlaybackStateHelper.NONE;
        int kind = rendererWrapper.kind;
        AdBreakPayload payload;
        AdCtaOverlayState newState;
        // Only a renderer of this kind yields a built state with its payload, tracking params and
        // a copy of the visual-state triggers; any other kind resets to DEFAULT.
        if (kind == 156617590) {
            if (kind == 156617590) {
                payload = (AdBreakPayload) rendererWrapper.value;
            } else {
                payload = AdBreakPayload.defaultInstance;
            }

            CtaStateBuilder builder =
                    AdCtaOverlayState.newBuilder();
            builder.setRenderer(ProtoOptional.of(payload));
            builder.setTrackingParams(payload.trackingParams);
            builder.setVisualStateChangeTriggers(
                    ImmutableListUtil.copyOf(payload.triggers));
            builder.setFullscreen(mode == PlayerMode.FULLSCREEN);
            newState = builder.build();
        } else {
            newState = AdCtaOverlayState.DEFAULT;
        }

        // The new state replaces the old one without a dispatchUpdate call, so no refresh is
        // posted here.
        playerState = newState;

        // Activation runs only when the new state holds a renderer.
        if (playerState.renderer.isPresent()) {
            playerState.renderer.activate();
        }
    }

    // These playback callbacks leave the overlay state unchanged.
    @Override
    public final void onStateChanged(String s, int i) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent videoSize) {
    }

    @Override
    public final void onErrorReported(PlayerError error) {
    }

    @Override
    public final void onCpnChanged(CpnHolder cueEvent) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef singleVideoRef) {
    }

    @Override
    public final void onVideoIdChanged(String s) {
    }

    @Override
    public final void onTrackChanged(QualityEvent qualityEvent) {
    }

    @Override
    public final void onCaptionChanged(VolumeEvent volumeEvent) {
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage kind, PlayerResponse playerResponse, CueSource cueSource, String clientIdentifier, String mediaId) {
    }


    @Override
    public final void onTimeUpdate(String videoId, long progress, long total, long buffered, boolean autonav) {
        // videoId must be non-null because equals is called on it; progress 12000 for the matching
        // CPN stores a state with time offset 12000 and may post a refresh.
        if (videoId.equals(currentVideoId)) {
            playerState = PlaybackStateHelper.withTimeOffset(playerState, progress);
            dispatchUpdate();
        }
    }

    @Override
    public final void onContainerLoaded(WatchNextResult container, String streamUrl, PlayerResponse playerResponse) {
    }


    @Override
    public final void onSessionEvent(int code, String description) {
    }


    @Override
    public final void onStageEntered(String reason, long durationMs, int progress) {
    }

}
