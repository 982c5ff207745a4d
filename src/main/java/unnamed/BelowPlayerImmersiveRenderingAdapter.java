/*
 * Parses a list of engagement panels from the server rendering content and hands it to an
 * engagement panel API on entry, then clears those panels by ID on exit. loadAdBreakRenderer must
 * run first: it subscribes to the panel registrar, stores the renderer, and collects the filtered
 * panel IDs. onLayoutReady may block entry based on recent engagement timings. onLayoutEnter
 * either enters immersive mode without the API, enters through enterLayout, or sets renderingState
 * to 2 and waits for onEngagementPanelApiRegistered to enter later. renderingState,
 * adsEngagementPanelApi and panelIds are shared across these callbacks, and onLayoutDetached
 * undoes the subscription.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BelowPlayerImmersiveRenderingAdapter extends AdBreakLayoutBase {
    private final AdsClientEventLogger eventLogger;
    private final ElementsManager layoutController;
    private final EngagementTracker timeProvider;
    private final AdsEngagementPanelRegistrar engagementPanelManager;
    private final InteractionTracker timeState;
    private final PlaybackModalityManager playerConfig;
    public final AdUtils renderingHelper;
    private final CachedEntityStore experimentFlags;
    /**
     * Set by loadAdBreakRenderer once the list extension is found; while null, onLayoutReady
     * reports an error and enterLayout logs and returns.
     */
    private ListMessage adEngagementPanelsRenderer;
    /**
     * Chosen in onLayoutEnter; when true, both entry and exit bypass the panel API.
     */
    private boolean isImmersive = false;
    private List adsEngagementPanels;
    /**
     * Set by onEngagementPanelApiRegistered and cleared in onLayoutDetached; whether it is present
     * decides if onLayoutEnter enters at once or waits in state 2.
     */
    public AdsEngagementPanelApi adsEngagementPanelApi = null;
    /**
     * IDs to clear on exit; left null when the renderer or its panel list is missing, in which
     * case onLayoutExit clears nothing.
     */
    private List panelIds;
    // 1 = NOT_REQUESTED, 2 = REQUESTED, 3 = STARTED, 4 = STOPPED
    public int renderingState;

    public BelowPlayerImmersiveRenderingAdapter(AdSlot adSlot, AdOpportunity opportunity, AdLogger adLogger,
                                                ElementsManager layoutController, EngagementTracker timeProvider,
                                                InteractionTracker timeState, AdUtils renderingHelper,
                                                CachedEntityStore experimentFlags,
                                                AdsEngagementPanelRegistrar engagementPanelManager,
                                                AdsClientEventLogger eventLogger,
                                                PlaybackModalityManager playerConfig) {
        super(adSlot, opportunity, adLogger);
        this.layoutController = layoutController;
        this.timeProvider = timeProvider;
        this.timeState = timeState;
        this.renderingHelper = renderingHelper;
        this.experimentFlags = experimentFlags;
        // Starts at 1, so an API registration that arrives before onLayoutEnter only stores the
        // API; entry is triggered from state 2 alone.
        this.renderingState = 1;
        this.engagementPanelManager = engagementPanelManager;
        this.eventLogger = eventLogger;
        this.playerConfig = playerConfig;
    }

    // False only when the slot config is present with type 12 or 17.
    private final boolean isLayoutSupported() {
        // Narrows the optional to those two trigger types and then tests it for emptiness; e.g.
        // config type 5 gives true, type 12 gives false, and no config gives true.
        Optional configOptional = this.layoutContext.config;
        if (configOptional.isPresent()) {
            int type = ((FieldMessage) configOptional.get()).triggerType;
            if (type != 12 && type != 17) {
                configOptional = Optional.empty();
            }
        }
        return configOptional.isEmpty();
    }

    @Override
    public final void onLayoutReady() {
        // Without a loaded renderer, reports code 3 and stops; otherwise, when layoutEnabled is
        // set, it may block entry, and if nothing blocks it notifies readiness.
        ListMessage adEngagementPanelsRenderer = this.adEngagementPanelsRenderer;
        if (adEngagementPanelsRenderer == null) {
            AdSlot layoutContext = this.layoutContext;
            AdOpportunity layoutState = this.layoutState;
            AdUtils.logErrorMessage(layoutContext, layoutState, "[BelowPlayerImmersiveRenderingAdapter#onSlotEnterRequested] adEngagementPanelsRenderer is null");
            this.layoutManager.reportError(layoutContext, layoutState, new ErrorCodeException2("AdEngagementPanelsRenderer is null in onSlotEnterRequested", 3), 7);
            return;
        }
        if (adEngagementPanelsRenderer.layoutEnabled && this.timeProvider != null) {
            LiveChatHighEngagementState state = this.timeProvider.captureState();
            long typingMillis = state.millisSinceLastTyping;
            long buyFlowMillis = state.millisSinceLastBuyFlow;
            long buyClickMillis = state.millisSinceLastBuyClick;
            // The smallest of the three elapsed times marks the most recent activity, and the
            // equality tests below find which source it came from; on a tie, the typing and
            // buy-flow checks are applied first. E.g. typing 3000, buy flow 8000, buy click 9000,
            // threshold 5000: the minimum is 3000 from typing, so entry is blocked.
            long elapsedTime = Math.min(typingMillis, Math.min(buyFlowMillis, buyClickMillis));
            long threshold = AdUtils.getEntryThresholdMillis(this.experimentFlags);

            // Entry is blocked while the most recent engagement is still considered high.
            boolean isBlocked = (elapsedTime == typingMillis && elapsedTime < threshold)
                    || (elapsedTime == buyFlowMillis && elapsedTime < threshold);

            // When the latest activity was a buy click, the interaction clock decides instead:
            // entry is blocked once the time since the last recorded interaction reaches the idle
            // limit. With no recorded interaction the gap is -1, which blocks only if the idle
            // limit is -1 or less.
            if (!isBlocked && elapsedTime == buyClickMillis) {
                long idleMillis = state.getIdleMillis();
                InteractionTracker timeState = this.timeState;
                long currentMillis = timeState.clock.getMillis();
                long lastTimestamp = timeState.lastTimestamp;
                long timeSinceInteraction = lastTimestamp != -1 ? (currentMillis - lastTimestamp) : -1L;
                if (timeSinceInteraction >= idleMillis) {
                    isBlocked = true;
                }
            }

            if (isBlocked) {
                // Builds the blocked-entry event by writing fields directly on each builder's
                // instance; copyOnWrite is called before each batch of writes so the builder holds
                // its own mutable instance.
                GeneratedMessageLite.Builder eventBuilder = EventEnvelope.DEFAULT_INSTANCE.newBuilderForType();

                BuilderAccess.copyOnWrite(eventBuilder);
                EventEnvelope eventInstance = (EventEnvelope) BuilderAccess.instance(eventBuilder);
                eventInstance.eventTypeValue = RenderingEventType.RENDERING_EVENT_TYPE_AD_ENTRY_BLOCKED.number;
                eventInstance.b |= 1;
                GeneratedMessageLite.Builder timeRangeBuilder = TimeRange.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(timeRangeBuilder);
                TimeRange timeRangeInstance = (TimeRange) BuilderAccess.instance(timeRangeBuilder);
                timeRangeInstance.end = 1;
                timeRangeInstance.b |= 1;

                BuilderAccess.copyOnWrite(eventBuilder);
                EventEnvelope payloadInstance = (EventEnvelope) BuilderAccess.instance(eventBuilder);
                payloadInstance.d = (TimeRange) timeRangeBuilder.build();
                payloadInstance.c = 15;

                EventEnvelope envelope = (EventEnvelope) eventBuilder.build();
                // The event is logged before the error with code 119 is reported, and the return
                // skips notifyReady for this call.
                this.eventLogger.logEvent(envelope, null, this.layoutContext, this.layoutState);

                AdSlot slot = this.layoutContext;
                AdOpportunity opportunity = this.layoutState;
                this.layoutManager.reportError(slot, opportunity, new ErrorCodeException2("Blocked layout entry when engagement panel is in state of high engagement", 119), 7);
                return;
            }
        }

        Iterator it = adEngagementPanelsRenderer.shelfItems.iterator();
        while (it.hasNext()) {
            String text = ((ShelfItem) it.next()).text;
        }
        // Reached when the gate is off, when timeProvider is null, or when no check blocked entry.
        this.layoutManager.notifyReady(this.layoutContext, this.layoutState);
    }

    @Override
    public final void loadAdBreakRenderer() {
        // Subscribes first so that later API registrations are delivered, then replays an API that
        // is already registered; if renderingState is still 1, that replay only stores the API.
        AdsEngagementPanelRegistrar registrar = this.engagementPanelManager;
        registrar.listeners.add(this);
        AdsEngagementPanelApi api = registrar.engagementPanelApi;
        if (api != null) {
            onEngagementPanelApiRegistered(api);
        }

        // Two passes over the same extension: the first empties the optional when the content
        // lacks the list extension, and the second reads it, using the extension default when the
        // stored value is null.
        Optional optionalList = this.layoutState.serverRenderingContent.toJavaOptional();
        if (optionalList.isPresent()) {
            GeneratedMessageLite.ExtendableMessage msg = (RendererContent) optionalList.get();
            GeneratedMessageLite.GeneratedExtension desc = ExtensionAccess.checkIsLite(ListMessageExtensions.listMessageExtension);
            ExtensionAccess.verifyExtensionContainingType(msg, desc);
            if (!ExtensionAccess.hasField(msg, desc)) {
                optionalList = Optional.empty();
            }
        }
        if (optionalList.isPresent()) {
            GeneratedMessageLite.ExtendableMessage msg = (RendererContent) optionalList.get();
            GeneratedMessageLite.GeneratedExtension desc = ExtensionAccess.checkIsLite(ListMessageExtensions.listMessageExtension);
            ExtensionAccess.verifyExtensionContainingType(msg, desc);
            Object val = ExtensionAccess.getField(msg, desc);
            ListMessage list = (ListMessage) (val == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, val));
            optionalList = Optional.ofNullable(list);
        }

        if (optionalList.isEmpty()) {
            LogUtil.formatMessage("AdEngagementPanelsRenderer is not present in the layout server rendering content.");
            return;
        }

        ListMessage list = (ListMessage) optionalList.get();
        this.adEngagementPanelsRenderer = list;
        this.adsEngagementPanels = list.panels;
        // An empty list returns before panelIds is assigned, so it stays null and exit clears
        // nothing.
        if (this.adsEngagementPanels.isEmpty()) {
            LogUtil.formatMessage("AdEngagementPanelsList is empty in the layout server rendering content.");
            return;
        }

        List<ListEntry> entries = this.adsEngagementPanels;
        CachedEntityStore store = this.experimentFlags;
        AdSlot slot = this.layoutContext;
        ArrayList validPanelIds = new ArrayList();

        // Keeps an ID only from entries of kind 138681066 whose toolbar payload carries one. A
        // toolbar entry without an ID logs two warnings, one inside the toolbar branch and one at
        // the emptiness check.
        for (ListEntry entry : entries) {
            ToolbarEntityProto toolbar = entry.kind == 138681066 ? (ToolbarEntityProto) entry.payload : null;
            String panelId;
            if (toolbar != null) {
                panelId = toolbar.e == 1 ? (String) toolbar.panelId : null;
                if (panelId == null) {
                    AdUtils.logWarning(null, "[BelowPlayerImmersiveRenderingAdapter] Ad engagement panel has no panel ID.");
                }
            } else {
                panelId = null;
            }

            if (TextUtils.isEmpty(panelId)) {
                AdUtils.logWarning(null, "[BelowPlayerImmersiveRenderingAdapter] Missing panel ID for ads engagement panel. Slot id: ".concat(slot.slotId));
                continue;
            }

            // When the store enables skipping, a toolbar entry whose entity has flag bit 26 set is
            // dropped even though it has an ID.
            if (AdUtils.shouldSkipBlockedPanel(store)) {
                if (entry.kind == 138681066) {
                    ToolbarEntityProto entity = entry.kind == 138681066 ? (ToolbarEntityProto) entry.payload : ToolbarEntityProto.DEFAULT_INSTANCE;
                    if ((entity.c & (1 << 26)) != 0) {
                        continue;
                    }
                }
            }

            validPanelIds.add(panelId);
        }
        // Replaced as a whole on each load, so calling it again does not accumulate IDs.
        this.panelIds = validPanelIds;
    }

    @Override
    public final void onLayoutEnter() {
        // Immersive mode needs both isLayoutSupported and the eligibility check; in that case
        // entry is logged at once with state 3 and no panels are sent to the API.
        boolean isSupported = isLayoutSupported() && AdUtils.isEligibleForImmersive(this.experimentFlags, this.playerConfig);
        this.isImmersive = isSupported;

        if (isSupported) {
            this.renderingState = 3;
            this.layoutManager.logEnter(this.layoutContext, this.layoutState);
        } else {
            // Without an API, the state becomes 2 (REQUESTED) and entry is deferred until
            // onEngagementPanelApiRegistered calls enterLayout.
            if (this.adsEngagementPanelApi == null) {
                this.renderingState = 2;
            } else {
                enterLayout();
            }
        }
    }

    private final void enterLayout() {
        // The null checks log and return without touching renderingState, so a deferred layout
        // stays in state 2.
        ListMessage adEngagementPanelsRenderer = this.adEngagementPanelsRenderer;
        List adsEngagementPanels = this.adsEngagementPanels;
        if (adEngagementPanelsRenderer == null) {
            AdUtils.logErrorMessage(this.layoutContext, this.layoutState, "[BelowPlayerImmersiveRenderingAdapter#enterLayout] adEngagementPanelsRenderer is null");
            return;
        }
        if (adsEngagementPanels == null) {
            AdUtils.logErrorMessage(this.layoutContext, this.layoutState, "[BelowPlayerImmersiveRenderingAdapter#enterLayout] adsEngagementPanels is null");
            return;
        }
        AdsEngagementPanelApi adsEngagementPanelApi = this.adsEngagementPanelApi;
        if (adsEngagementPanelApi != null) {
            try {
                // Panels are handed over before the command is routed and before entry is logged.
                // A failure with a non-zero code reports that code and returns with renderingState
                // unchanged, so a later registration while the state is still 2 tries entry again.
                adsEngagementPanelApi.onItemsUpdated(adsEngagementPanels, (PostClickEventLog2) this.layoutState.postClickEventLog.orNull());
            } catch (EnterLayoutException e) {
                int errorCode = e.errorCode;
                String message;
                if (errorCode != 0) {
                    message = e.getMessage();
                    AdUtils.logError(null, "[BelowPlayerImmersiveRenderingAdapter#enterLayout] exception in enterLayout() " + ProtoHelpers.describeClientError(errorCode) + message);
                    this.layoutManager.reportError(this.layoutContext, this.layoutState, new ErrorCodeException2(StringHelpers.requireMessage(e.getMessage()), errorCode), 10);
                    return;
                }
                throw null;
            }

            int flags = adEngagementPanelsRenderer.flags;
            // Bit 1 of the renderer flags requests routing of its command, with a missing command
            // replaced by the default instance. Routing is skipped when the layout is supported,
            // the store has the cached entity, and audio-only eligibility holds for the resolved
            // panel state.
            if ((flags & 1) != 0) {
                CachedEntityStore experimentFlags = this.experimentFlags;
                boolean audioOnlyEligible = false;
                if (this.isLayoutSupported() && AdUtils.hasCachedEntity(experimentFlags)) {
                    audioOnlyEligible = AdUtils.isAudioOnlyEligible(experimentFlags, this.playerConfig, EngagementPanelUtils.resolvePanelState(this.layoutContext, this.layoutState));
                }
                if (!audioOnlyEligible) {
                    ElementsManager layoutController = this.layoutController;
                    CommandProto command = adEngagementPanelsRenderer.command;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    layoutController.routeCommandFromHost(command, null);
                }
            }
            // Only a successful hand-off reaches this point; moving to state 3 stops later
            // registrations from entering again.
            this.renderingState = 3;
            this.layoutManager.logEnter(this.layoutContext, this.layoutState);
        } else {
            AdUtils.logErrorMessage(this.layoutContext, this.layoutState, "[BelowPlayerImmersiveRenderingAdapter#enterLayout] adsEngagementPanelApi is null");
        }
    }

    public final void onEngagementPanelApiRegistered(AdsEngagementPanelApi adsEngagementPanelApi) {
        // A different API replacing an existing one only logs a warning, and the new one is stored
        // regardless; entry happens here only when onLayoutEnter deferred it.
        AdsEngagementPanelApi existingApi = this.adsEngagementPanelApi;
        if (existingApi != null && !Objects.equals(existingApi, adsEngagementPanelApi)) {
            AdUtils.logWarning(null, "[BelowPlayerImmersiveRenderingAdapter#onEngagementPanelApiRegistered]" + "Received mismatching registration request for adsEngagementPanelApi");
        }

        this.adsEngagementPanelApi = adsEngagementPanelApi;

        if (this.renderingState == 2) {
            enterLayout();
        }
    }

    @Override
    public final void onLayoutExit(int exitReason) {
        // Immersive layouts never sent panels to the API, so exit just sets state 4 and logs.
        if (this.isImmersive) {
            this.renderingState = 4;
            this.layoutManager.logExit(this.layoutContext, this.layoutState, exitReason);
            return;
        }

        AdsEngagementPanelApi api = this.adsEngagementPanelApi;
        // With no API there is nothing to clear; the warning names the current state, and values
        // outside 1 to 4 appear as the text null.
        if (api == null) {
            AdSlot layoutContext = this.layoutContext;
            AdOpportunity layoutState = this.layoutState;
            int currentState = this.renderingState;
            String stateName;

            switch (currentState) {
                case 2:
                    stateName = "REQUESTED";
                    break;
                case 3:
                    stateName = "STARTED";
                    break;
                case 4:
                    stateName = "STOPPED";
                    break;
                case 1:
                    stateName = "NOT_REQUESTED";
                    break;
                default:
                    stateName = "null";
                    break;
            }

            AdUtils.logWarningWithAd(layoutContext, layoutState, SharedHelpers.concatSandwich(stateName,
                    "[BelowPlayerImmersiveRenderingAdapter#onLayoutExitRequested]No adsEngagementPanelApi available in renderingState: ",
                    ". Not clearing any panel, just reporting layout exited."));
        } else {
            // Errors from clearPanels are logged rather than rethrown, so exit is still logged
            // below.
            try {
                List panelIds = this.panelIds;
                if (panelIds != null) {
                    api.clearPanels(panelIds);
                }
            } catch (EnterLayoutException | IllegalStateException e) {
                String message = StringHelpers.requireMessage(e.getMessage());
                AdUtils.logErrorMessage(this.layoutContext, this.layoutState, message);
            }
        }

        // Every non-immersive path ends here, whether clearing succeeded, failed or was skipped.
        this.renderingState = 4;
        this.layoutManager.logExit(this.layoutContext, this.layoutState, exitReason);
    }

    @Override
    public final void onLayoutDetached() {
        // Drops the API and removes the listener added in loadAdBreakRenderer.
        this.adsEngagementPanelApi = null;
        AdsEngagementPanelRegistrar registrar = this.engagementPanelManager;
        registrar.listeners.remove(this);
    }
}
