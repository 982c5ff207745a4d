/*
 * Renders a below-player immersive ad layout through an engagement panel API. requestEnterLayout
 * passes the layout through gates: the request-time CPN match, high engagement, whether the panel
 * is open or shown, and the immersive config. Each path ends in an error report, a layoutSwitcher
 * tick instead of entering, a pending state when no panel API exists, or enterLayout2.
 * enterLayout2 pushes the enter args, may route the layout's command and records entry, while
 * exitLayout pushes the exit args and records exit. renderState and the nullable
 * engagementPanelApi are the shared state.
 */
package unnamed;

import java.util.Objects;

import java.util.List;
import java.util.Map;

@RenderingAdapterSpec(slotType = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE, layoutComponents = {PanelEnterArgsKey.class, PanelExitArgsKey.class})
public final class BelowPlayerImmersiveAdLayoutRenderingAdapter implements LayoutRenderingAdapter, EngagementPanelListener {
    private final AdLogger listener;
    private final AdSlot slot;
    private final AdOpportunity layout;
    private final PlaybackCache2 requestCpn;
    private final ElementsManager panelLogger;
    // Passed with the post-click log to onItemsUpdated in enterLayout2, while exitArgs goes to
    // onItemsChanged in exitLayout.
    private final List enterArgs;
    private final List exitArgs;
    private final EngagementTracker stateSource;
    private final InteractionTracker timeTracker;
    private final SlotTickListener layoutSwitcher;
    private final PlaybackQueueManager2 featureFlags;
    private final CachedEntityStore playbackRequest;
    private final PlaybackModalityManager adPlayerAdapter;
    // Public and nullable, and exitLayout and release both set it to null. A null API makes enter
    // park in state 2 and makes exit skip the panel call.
    public AdsEngagementPanelApi engagementPanelApi;
    // 1 created, 2 pending on a missing panel API, 3 entered, 4 exited, 5 released.
    public int renderState;

    public BelowPlayerImmersiveAdLayoutRenderingAdapter(AdLogger listener, AdSlot slot, AdOpportunity layout, AdsEngagementPanelApi engagementPanelApi, PlaybackCache2 requestCpn, ElementsManager panelLogger, EngagementTracker stateSource, InteractionTracker timeTracker, SlotTickListener layoutSwitcher, CachedEntityStore playbackRequest, PlaybackQueueManager2 featureFlags, PlaybackModalityManager adPlayerAdapter) {
        this.listener = listener;
        this.slot = slot;
        this.layout = layout;
        this.engagementPanelApi = engagementPanelApi;
        this.requestCpn = requestCpn;
        this.panelLogger = panelLogger;
        enterArgs = (List) layout.getComponent(PanelEnterArgsKey.class);
        exitArgs = (List) layout.getComponent(PanelExitArgsKey.class);
        this.stateSource = stateSource;
        this.timeTracker = timeTracker;
        this.layoutSwitcher = layoutSwitcher;
        this.featureFlags = featureFlags;
        this.playbackRequest = playbackRequest;
        this.adPlayerAdapter = adPlayerAdapter;
        renderState = 1;
    }

    // The most recent engagement signal decides whether the viewer counts as highly engaged.
    private final boolean isHighEngagement() {
        LiveChatHighEngagementState engagement = this.stateSource.captureState();
        long typing = engagement.millisSinceLastTyping;
        long buyFlow = engagement.millisSinceLastBuyFlow;
        long buyClick = engagement.millisSinceLastBuyClick;
        // The smallest elapsed time wins: typing 5000, buy flow 800 and buy click 9000 give 800,
        // from the buy flow.
        long minMillis = Math.min(typing, Math.min(buyFlow, buyClick));
        long threshold = AdFeatureFlags.getThresholdMillis(this.playbackRequest);
        boolean result = true;
        // A typing or buy-flow minimum under the threshold returns true, for example 800 under
        // 2000. Every other case goes on to the buy-click check.
        if ((minMillis != typing || minMillis >= threshold) && (minMillis != buyFlow || minMillis >= threshold)) {
            // The buy-click case skips the threshold and compares the time since the tracker's
            // last timestamp with the idle millis. For example, typing 5000, buy flow 3000 and buy
            // click 2500 land here.
            if (minMillis == buyClick) {
                long idle = engagement.getIdleMillis();
                InteractionTracker tracker = this.timeTracker;
                long now = tracker.clock.getMillis();
                long lastTs = tracker.lastTimestamp;
                // A last timestamp of -1 gives an elapsed value of -1, which meets the idle millis
                // only if they are -1 or less.
                if ((lastTs != -1L ? now - lastTs : -1L) >= idle) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final void requestEnterLayout() {
        CachedEntityStore playbackRequest = this.playbackRequest;
        // With the CPN flag on, a carousel one-button layout is refused if the current CPN differs
        // from the slot's ContentCpnKey. A slot that lacks the key compares against null.
        if (AdFeatureFlags.shouldCheckCpn(playbackRequest)) {
            AdOpportunity layout = this.layout;
            if (layout.layoutType == LayoutType.LAYOUT_TYPE_PANEL_IMAGE_CAROUSEL_CARD_ONE_BUTTON) {
                PlaybackCache2 requestCpn = this.requestCpn;
                AdSlot slot = this.slot;
                if (!Objects.equals(requestCpn.getCpn(), slot.hasComponent(ContentCpnKey.class) ? (String) slot.get(ContentCpnKey.class) : null)) {
                    this.listener.reportError(slot, layout, new ErrorCodeException2("Current content CPN does not match request-time content CPN", 52), 10);
                    return;
                }
            }
        }
        AdOpportunity layout = this.layout;
        // A carousel one-button layout under high engagement is refused unless the panel is open
        // or shown.
        if (layout.layoutType == LayoutType.LAYOUT_TYPE_PANEL_IMAGE_CAROUSEL_CARD_ONE_BUTTON && isHighEngagement()) {
            AdSlot slot = this.slot;
            if (!EngagementPanelUtils.isPanelOpen(slot) && !EngagementPanelUtils.isPanelShown(slot)) {
                this.listener.reportError(slot, layout, new ErrorCodeException2("Exited layout when engagement panel is in state of high engagement", 119), 10);
                return;
            }
        }
        AdSlot slot = this.slot;
        boolean panelShown = EngagementPanelUtils.isPanelShown(slot);
        List itemList = CommonUtils.getConfigOrDefault(playbackRequest).itemList;
        int count = CommonUtils.getConfigOrDefault(playbackRequest).itemCount;
        if (panelShown) {
            itemList.isEmpty();
        }
        visibilityCheck: {
            // With immersive on and the panel open, a present and enabled panel API sends the
            // layout to layoutSwitcher instead of entering. A missing or disabled API, or an
            // EnterLayoutException, falls through to the checks below.
            if (CommonUtils.getConfigOrDefault(playbackRequest).immersiveEnabled && EngagementPanelUtils.isPanelOpen(slot)) {
                try {
                    if (false) {
                        throw (EnterLayoutException) null;
                    }
                    AdsEngagementPanelApi engagementPanelApi = this.engagementPanelApi;
                    if (engagementPanelApi == null) {
                        break visibilityCheck;
                    }
                    if (!engagementPanelApi.isEnabled()) {
                        break visibilityCheck;
                    }
                } catch (EnterLayoutException exception) {
                    AdFeatureFlags.logError(this.slot, this.layout,
                            "[BelowPlayerImmersiveAdLayoutRenderingAdapter] Could not get EP visibility "
                            .concat(String.valueOf(exception.getMessage())));
                    break visibilityCheck;
                }
                this.layoutSwitcher.onTick(this.layout, 6);
                return;
            }
        }
        AdSlot currentSlot = this.slot;
        // Engagement is read afresh here. The layout enters when the panel is neither open nor
        // shown, or when engagement is not high; otherwise it goes to layoutSwitcher.
        if (!EngagementPanelUtils.isPanelOpen(currentSlot) && !EngagementPanelUtils.isPanelShown(currentSlot) || !this.isHighEngagement()) {
            // No push and no enter log happen here; renderState only becomes 2.
            if (this.engagementPanelApi == null) {
                AdFeatureFlags.logError(currentSlot, this.layout,
                        "[BelowPlayerImmersiveAdLayoutRenderingAdapter]Pending entering layout due to missing adsEngagementPanelApi");
                this.renderState = 2;
            } else {
                this.enterLayout2();
            }
        } else {
            this.layoutSwitcher.onTick(this.layout, 6);
        }
    }

    @Override
    public final void exitLayout(int reason) {
        AdsEngagementPanelApi engagementPanelApi = this.engagementPanelApi;
        // Without an API, state 4 and the exit log depend on featureFlags; otherwise renderState
        // stays unchanged.
        if (engagementPanelApi == null) {
            AdSlot slot = this.slot;
            AdOpportunity layout = this.layout;
            AdFeatureFlags.logError(slot, layout,
                    "[BelowPlayerImmersiveAdLayoutRenderingAdapter]Failed to stop rendering, no adsEngagementPanelApi available");
            if (this.featureFlags.isFeatureEnabled()) {
                this.renderState = 4;
                this.listener.logExit(slot, layout, reason);
            }
        } else {
            // Push failures are only logged. State 4, clearing the API and the exit log still
            // follow, so a repeated exitLayout then takes the null branch.
            try {
                if (false) {
                    throw (EnterLayoutException) null;
                }
                engagementPanelApi.onItemsChanged(this.exitArgs);
            } catch (EnterLayoutException | IllegalStateException exception) {
                AdFeatureFlags.logError(this.slot, this.layout, exception.getMessage());
            }
            this.renderState = 4;
            this.engagementPanelApi = null;
            this.listener.logExit(this.slot, this.layout, reason);
        }
    }

    @Override
    public final void release() {
        // State 5 is what isReleased reports as released.
        this.engagementPanelApi = null;
        this.renderState = 5;
    }

    @Override
    public final AdOpportunity getLayoutRequest() {
        throw null;
    }

    @Override
    public final void onPause() {}

    // Requires a non-null engagementPanelApi; otherwise getClass below throws NullPointerException
    // before any panel call.
    public final void enterLayout2() {
        try {
            if (false) {
                throw (EnterLayoutException) null;
            }
            AdsEngagementPanelApi engagementPanelApi = this.engagementPanelApi;
            engagementPanelApi.getClass();
            engagementPanelApi.onItemsUpdated(this.enterArgs, (PostClickEventLog2) this.layout.postClickLog.get());
        } catch (EnterLayoutException exception) {
            // A failed push warns only for this slot type and the three panel layout types below.
            // It then reports the error for any layout and returns, with renderState unchanged and
            // no enter log.
            AdSlot slot = this.slot;
            if (slot.getSlotType() == SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE) {
                LayoutType layoutType = this.layout.layoutType;
                LayoutType carouselOneButton = LayoutType.LAYOUT_TYPE_PANEL_IMAGE_CAROUSEL_CARD_ONE_BUTTON;
                String suffix = "null";
                if (layoutType == carouselOneButton) {
                    int code = exception.errorCode;
                    // A nonzero code is printed one lower, so 3 prints as 2, directly after
                    // "enterLayout()" with no separator. Code 0 prints null.
                    if (code != 0) {
                        code--;
                        suffix = Integer.toString(code);
                    }
                    AdFeatureFlags.logWarning(null,
                            "[BelowPlayerImmersiveAdLayoutRenderingAdapter] PanelImageCarouselCardOneButton exception in enterLayout()"
                            + suffix + exception.getMessage());
                } else if (layoutType == LayoutType.LAYOUT_TYPE_PANEL_IMAGE_CAROUSEL_CARD_BUTTON_GROUP) {
                    int code = exception.errorCode;
                    if (code != 0) {
                        code--;
                        suffix = Integer.toString(code);
                    }
                    AdFeatureFlags.logWarning(null,
                            "[BelowPlayerImmersiveAdLayoutRenderingAdapter] PanelImageCarouselCardButtonGroup exception in enterLayout()"
                            + suffix + exception.getMessage());
                } else if (layoutType == LayoutType.LAYOUT_TYPE_PANEL_IMAGE_GRID_BUTTON) {
                    int code = exception.errorCode;
                    if (code != 0) {
                        code--;
                        suffix = Integer.toString(code);
                    }
                    AdFeatureFlags.logWarning(null,
                            "[BelowPlayerImmersiveAdLayoutRenderingAdapter] PanelImageGridButton exception in enterLayout()"
                            + suffix + exception.getMessage());
                }
            }
            this.listener.reportError(slot, this.layout, new ErrorCodeException2(exception.getMessage(), exception.errorCode), 10);
            return;
        }
        AdOpportunity layout = this.layout;
        // The command is routed only when both CommandKey and CommandArgsKey exist. With the panel
        // open or shown it is always routed; otherwise it is skipped only when an entity is
        // pending and the playback state matches the slot's layout state.
        if (layout.hasComponent(CommandKey.class) && layout.hasComponent(CommandArgsKey.class)) {
            AdSlot slot = this.slot;
            if (!EngagementPanelUtils.isPanelOpen(slot) && !EngagementPanelUtils.isPanelShown(slot)) {
                CachedEntityStore playbackRequest = this.playbackRequest;
                if (!AdFeatureFlags.isEntityPending(playbackRequest) || !AdFeatureFlags.matchesPlaybackState(playbackRequest, this.adPlayerAdapter, EngagementPanelUtils.getSlotLayoutState(slot, layout))) {
                    this.panelLogger.routeCommandFromHost((CommandProto) layout.getComponent(CommandKey.class), (Map) layout.getComponent(CommandArgsKey.class));
                }
            } else {
                this.panelLogger.routeCommandFromHost((CommandProto) layout.getComponent(CommandKey.class), (Map) layout.getComponent(CommandArgsKey.class));
            }
        }
        // Reached only after a successful push.
        this.renderState = 3;
        this.listener.logEnter(this.slot, layout);
    }

    public final boolean isReleased() {
        int state = this.renderState;
        boolean released = state == 5;
        if (state == 0) {
            throw null;
        }
        return released;
    }
}
