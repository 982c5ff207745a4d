/*
 * Enters a below-player immersive layout by pushing its enter args to a fixed engagement panel
 * API. When AdFeatureFlags.shouldSkipEnter says to skip, only entry is logged. The skip decision
 * is kept in isSkippedEnter, so exitLayout pushes the exit args only after an enter that was not
 * skipped. The adapter keeps no render state, and release does nothing.
 */
package unnamed;

import java.util.List;
import java.util.Map;

@RenderingAdapterSpec(slotType = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE, layoutComponents = {PanelEnterArgsKey.class, PanelExitArgsKey.class})
public final class BelowPlayerImmersiveFallbackLayoutRenderingAdapter implements LayoutRenderingAdapter, EngagementPanelListener {
    private final AdLogger listener;
    private final AdSlot slot;
    private final AdOpportunity layout;
    private final CachedEntityStore playbackRequest;
    private final AdsEngagementPanelApi engagementPanelApi;
    private final ElementsManager panelLogger;
    private final List enterArgs;
    private final List exitArgs;
    private final PlaybackModalityManager adPlayerAdapter;
    // Set by each requestEnterLayout. It is still false if exitLayout runs before any enter, so
    // the exit args are then pushed.
    private boolean isSkippedEnter = false;

    public BelowPlayerImmersiveFallbackLayoutRenderingAdapter(AdLogger listener, AdSlot slot, AdOpportunity layout, CachedEntityStore playbackRequest, AdsEngagementPanelApi engagementPanelApi, ElementsManager panelLogger, PlaybackModalityManager adPlayerAdapter) {
        this.listener = listener;
        this.slot = slot;
        this.layout = layout;
        this.playbackRequest = playbackRequest;
        this.engagementPanelApi = engagementPanelApi;
        this.panelLogger = panelLogger;
        enterArgs = (List) layout.getComponent(PanelEnterArgsKey.class);
        exitArgs = (List) layout.getComponent(PanelExitArgsKey.class);
        this.adPlayerAdapter = adPlayerAdapter;
    }

    @Override
    public final void requestEnterLayout() {
        // The assignment inside the condition stores the skip result for exitLayout.
        if (isSkippedEnter = AdFeatureFlags.shouldSkipEnter(playbackRequest, adPlayerAdapter)) {
            listener.logEnter(slot, layout);
        } else {
            try {
                if (false) {
                    throw (EnterLayoutException) null;
                }
                // A failed push reports the error and returns before command routing and the enter
                // log.
                engagementPanelApi.onItemsUpdated(enterArgs, (PostClickEventLog2) layout.postClickLog.get());
            } catch (EnterLayoutException exception) {
                listener.reportError(slot, layout, new ErrorCodeException2(exception.getMessage(), exception.errorCode), 10);
                return;
            }
            AdOpportunity layout = this.layout;
            // The command is always routed when the panel is open or shown. Otherwise it is
            // skipped only when an entity is pending and the playback state matches the slot's
            // layout state.
            if (layout.hasComponent(CommandKey.class) && layout.hasComponent(CommandArgsKey.class)) {
                AdSlot slot = this.slot;
                if (!EngagementPanelUtils.isPanelOpen(slot) && !EngagementPanelUtils.isPanelShown(slot)) {
                    CachedEntityStore playbackRequest = this.playbackRequest;
                    if (!AdFeatureFlags.isEntityPending(playbackRequest) || !AdFeatureFlags.matchesPlaybackState(playbackRequest, adPlayerAdapter, EngagementPanelUtils.getSlotLayoutState(slot, layout))) {
                        panelLogger.routeCommandFromHost((CommandProto) layout.getComponent(CommandKey.class), (Map) layout.getComponent(CommandArgsKey.class));
                    }
                } else {
                    panelLogger.routeCommandFromHost((CommandProto) layout.getComponent(CommandKey.class), (Map) layout.getComponent(CommandArgsKey.class));
                }
            }
            listener.logEnter(slot, layout);
        }
    }

    @Override
    public final void exitLayout(int reason) {
        if (!isSkippedEnter) {
            try {
                if (false) {
                    throw (EnterLayoutException) null;
                }
                // EnterLayoutException and IllegalStateException are logged, and the exit is still
                // logged below.
                engagementPanelApi.onItemsChanged(exitArgs);
            } catch (EnterLayoutException | IllegalStateException exception) {
                AdFeatureFlags.logError(slot, layout, exception.getMessage());
            }
        }
        listener.logExit(slot, layout, reason);
    }

    @Override
    public final void release() {}

    @Override
    public final AdOpportunity getLayoutRequest() {
        throw null;
    }

    @Override
    public final void onPause() {}
}
