/*
 * Shows an in-player discovery call-to-action overlay and tracks its state while playback runs.
 * ctaState begins as DEFAULT and is rebuilt by onPause from the player's effective mode and the
 * overlay payload. onLayoutChanged advances it with the player mode, and onTimeUpdate advances it
 * with the playback time. Entering shows the renderer and registers the adapter as a listener with
 * requestCpn, and exitLayout removes it again. Whenever an update reports a visual change,
 * logShownOnce may flag the state as shown.
 */
package unnamed;

@RenderingAdapterSpec(layoutType = LayoutType.LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY, slotType = SlotType.SLOT_TYPE_IN_PLAYER, layoutComponents = OverlayPayloadKey.class)
public final class InPlayerDiscoveryLayoutRenderingAdapter implements LayoutRenderingAdapter, PlaybackListener3 {
    private final AdLogger listener;
    private final PlaybackCache2 requestCpn;
    private final IncognitoSessionData incognitoSessionData;
    private final PlaybackModalityManager adPlayerAdapter;
    private final AdSlot slot;
    private final AdOpportunity layout;
    private final RendererPayload discoveryExtension;
    /**
     * Every update in this class replaces the field with the value returned by
     * PlaybackStateHelper.
     */
    CtaState ctaState;

    public InPlayerDiscoveryLayoutRenderingAdapter(AdLogger listener, PlaybackCache2 requestCpn, IncognitoSessionData incognitoSessionData, PlaybackModalityManager adPlayerAdapter, AdSlot slot, AdOpportunity layout) {
        this.listener = listener;
        this.requestCpn = requestCpn;
        this.incognitoSessionData = incognitoSessionData;
        this.adPlayerAdapter = adPlayerAdapter;
        this.slot = slot;
        this.layout = layout;
        discoveryExtension = (RendererPayload) layout.getComponent(OverlayPayloadKey.class);
        ctaState = CtaState.DEFAULT;
    }

    private final void logShownOnce() {
        // Acts only when the state is eligible, and the state then becomes the withFlagEnabled
        // result. A later call acts again only if that result is still eligible.
        if (PlaybackStateHelper.isEligibleForPlayback(ctaState)) {
            new VisualElementWrapper(ctaState.trackingParams, null);
            AdFeatureFlags.logDebug(null, "No interactionLogger available for logShown");
            ctaState = PlaybackStateHelper.withFlagEnabled(ctaState);
        }
    }

    @Override
    public final void requestEnterLayout() {
        // Without an available renderer, the layout reports an error and neither registers the
        // listener nor logs entry.
        if (ctaState.renderer.isAvailable()) {
            ctaState.renderer.show();
            requestCpn.addListener(this);
            listener.logEnter(slot, layout);
        } else {
            listener.reportError(slot, layout, new ErrorCodeException2("Null CTA renderer for discovery InPlayer", 37), 10);
        }
    }

    @Override
    public final void exitLayout(int reason) {
        CtaState state = this.ctaState;
        int none = PlaybackStateHelper.NONE;
        OnClickRenderer clickRenderer = state.onClickedRenderer;
        requestCpn.removeListener(this);
        listener.logExit(this.slot, layout, reason);
    }

    @Override
    public final void release() {}

    @Override
    public final AdOpportunity getLayoutRequest() {
        throw null;
    }

    @Override
    public final void onLayoutChanged(PlayerMode mode, PlayerMode otherMode, int i, int j) {
        // The helper folds the new player mode into the state, and only a visual change triggers
        // the shown check.
        CtaState updated = PlaybackStateHelper.withFullscreen(ctaState, mode);
        ctaState = updated;
        if (updated.visualChanged) {
            int visualStateValue = updated.visualState;
            boolean animating = updated.animate;
            logShownOnce();
        }
    }

    /**
     * This and the other empty callbacks leave ctaState untouched.
     */
    @Override
    public final void onSessionReset() {}

    @Override
    public final void onPause() {
        // Rebuilds the state from scratch, discarding the effect of earlier mode, time and flag
        // updates.
        ctaState = PlaybackStateHelper.createFromExtension(adPlayerAdapter.effectiveMode(), discoveryExtension);
    }

    @Override
    public final void onStateChanged(String message, int code) {}

    @Override
    public final void onVideoSizeChanged(CuePointEvent videoSize) {}

    @Override
    public final void onErrorReported(PlayerError error) {}

    @Override
    public final void onCpnChanged(CpnHolder snapshot) {}

    @Override
    public final void onVideoRefChanged(SingleVideoRef video) {}

    @Override
    public final void onVideoIdChanged(String cpn) {}

    @Override
    public final void onTrackChanged(PlaybackEvent event) {}

    @Override
    public final void onCaptionChanged(PlaybackAction action) {}

    @Override
    public final void onPlaybackStarted(PlaybackStage state, PlayerResponse response, CueSource cueSource, String cpn, String cpn2) {}

    @Override
    public final void onTimeUpdate(String cpn, long timeMillis, long durationMillis, long bufferedMillis, boolean flag) {
        // Follows the same pattern as onLayoutChanged, driven by the current playback time in
        // milliseconds.
        CtaState updated = PlaybackStateHelper.withTimeOffset(ctaState, timeMillis);
        ctaState = updated;
        if (updated.visualChanged) {
            int visualStateValue = updated.visualState;
            boolean animating = updated.animate;
            logShownOnce();
        }
    }

    @Override
    public final void onContainerLoaded(WatchNextResult container, String cpn, PlayerResponse response) {}

    @Override
    public final void onSessionEvent(int index, String cpn) {}

    @Override
    public final void onStageEntered(String cpn, long timeMillis, int count) {}
}
