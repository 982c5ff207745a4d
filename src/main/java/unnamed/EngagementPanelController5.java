/*
 * Handles a command carrying a ComplexCard extension by picking an engagement panel and showing
 * content in it. With flag bit 1 set, it only schedules tracking work on the panel controller and
 * returns. Otherwise it resolves the target panel from the card's section kind or surface, and
 * lets the panel handle the card itself. If the panel does not handle it, execute shows toolbar
 * content, optionally parses and shows a serialized panel state, and finally binds the command to
 * the panel with a completion, close listener and panel id.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class EngagementPanelController5 implements CommandHandler2 {
    private final FcmTokenStore store;
    private final Completion2 defaultCompletion;
    private final EngagementPanelController3 controller;
    private final InnerTubeManager innerTubeManager;
    private final Context context;
    /**
     * Holds a completion built from a parsed panel state; the same execute call reads it and
     * resets it to null.
     */
    private Completion2 pendingCompletion;
    public final CommandRouter commandRouter;

    public EngagementPanelController5(FcmTokenStore store, Completion2 defaultCompletion,
                                      EngagementPanelController3 controller, InnerTubeManager innerTubeManager,
                                      Context context, CommandRouter commandRouter) {
        this.store = store;
        this.defaultCompletion = defaultCompletion;
        this.controller = controller;
        this.innerTubeManager = innerTubeManager;
        this.context = context;
        this.commandRouter = commandRouter;
        Boolean disabled = Boolean.FALSE;
        disabled.booleanValue();
        disabled.booleanValue();
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    /**
     * No preparation step; all the work happens in execute.
     */
    @Override
    public final void prepare(CommandProto command) {
    }

    @Override
    public final void execute(CommandProto command, Map params) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ComplexCard.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object commandExtension = ExtensionAccess.getField(command, extension);
        // An absent extension yields the default ComplexCard, whose flags are 0, so it takes the
        // explicit path below.
        ComplexCard complexCard = (ComplexCard) (commandExtension == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, commandExtension));
        
        boolean isImplicitSync = (complexCard.flags & 1) != 0;
        EngagementPanelController targetPanel = null;
        
        // Bit 1 of the flags takes the deferred path, which never reaches handleCommand or
        // bindPanel and returns whether or not a renderer was found.
        if (isImplicitSync) {
            EngagementPanelController3 controller = this.controller;
            Optional renderer = EngagementPanelController3.extractPanelRenderer(command);
            if (!renderer.isEmpty()) {
                Object panelRenderer = renderer.get();
                ExperimentFlags flags = controller.experimentFlags;
                TrackingSource trackingSource;
                // With either experiment flag on, a renderer in mode 10 that names a known surface
                // selects that surface's source; every other combination falls back to
                // combineVideoFlows.
                if (flags.getBooleanFlagSafe(393, 45827058L, false) || flags.getBooleanFlagSafe(392, 45827057L, false)) {
                    int mode = ((ComplexCard) panelRenderer).mode;
                    if (mode == 10) {
                        ShelfItem shelfItem = mode == 10 ? (ShelfItem) ((ComplexCard) panelRenderer).content : ShelfItem.DEFAULT_INSTANCE;
                        EngagementPanelSurface surface = EngagementPanelSurface.forNumber(shelfItem.index);
                        if (surface == null) {
                            surface = EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN;
                        }
                        if (surface != EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN) {
                            FcmTokenStore dependencies = controller.dependencies;
                            int index = mode == 10 ? (shelfItem = (ShelfItem) ((ComplexCard) panelRenderer).content).index : ShelfItem.DEFAULT_INSTANCE.index;
                            EngagementPanelSurface surface2 = EngagementPanelSurface.forNumber(index);
                            if (surface2 == null) {
                                surface2 = EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN;
                            }
                            trackingSource = TrackingSource.of(dependencies.selectSource(surface2));
                        } else {
                            trackingSource = controller.dependencies.combineVideoFlows();
                        }
                    } else {
                        trackingSource = controller.dependencies.combineVideoFlows();
                    }
                } else {
                    trackingSource = controller.dependencies.combineVideoFlows();
                }
                // Combines the chosen source with one built from the command, maps the result, and
                // queues the controller task until the observer reports the created state, passing
                // params along.
                TrackingSource combined = TrackingSource.of(command);
                Object trackingData = TrackingSource.combine(trackingSource, combined, new PairCombinerFactory(7)).map(new Transformer(9)).orElse(Optional.empty());
                controller.lifecycleObserver.runWhenCreated(new MultiTaskCallable2((Object) controller, trackingData, (Object) params, 1, (byte[]) null));
            }
            return;
        }
        
        PanelPayload panelPayload = complexCard.badge == null ? PanelPayload.DEFAULT_INSTANCE : complexCard.badge;
        ToolbarEntityProto toolbarEntity = panelPayload.kind == 138681066 ? (ToolbarEntityProto) panelPayload.payload : ToolbarEntityProto.DEFAULT_INSTANCE;
        PanelSections panelSections = toolbarEntity.panelSections == null ? PanelSections.DEFAULT_INSTANCE : toolbarEntity.panelSections;
        
        // Section kinds 449330433 and 2421 both send the card to the owner of combineVideoFlows;
        // any other kind picks the panel for the card's surface, using the default ShelfItem index
        // when mode is not 10.
        if (panelSections.kind == 449330433) {
            TrackingSource trackingSource = this.store.combineVideoFlows();
            targetPanel = (EngagementPanelController) trackingSource.getOwner();
        } else {
            PanelPayload payload = complexCard.badge == null ? PanelPayload.DEFAULT_INSTANCE : complexCard.badge;
            ToolbarEntityProto entityProto = payload.kind == 138681066 ? (ToolbarEntityProto) payload.payload : ToolbarEntityProto.DEFAULT_INSTANCE;
            PanelSections sections = entityProto.panelSections == null ? PanelSections.DEFAULT_INSTANCE : entityProto.panelSections;
            
            if (sections.kind == 2421) {
                TrackingSource trackingSource = this.store.combineVideoFlows();
                targetPanel = (EngagementPanelController) trackingSource.getOwner();
            } else {
                int mode = complexCard.mode;
                ShelfItem shelfItem = mode == 10 ? (ShelfItem) complexCard.content : ShelfItem.DEFAULT_INSTANCE;
                int index = mode == 10 ? shelfItem.index : ShelfItem.DEFAULT_INSTANCE.index;
                EngagementPanelSurface surface = EngagementPanelSurface.forNumber(index);
                // An index with no enum value maps to the unknown surface instead of null.
                if (surface == null) {
                    surface = EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN;
                }
                targetPanel = this.store.selectSource(surface);
            }
        }
        
        // When the panel handles the card itself, no toolbar content, panel state or binding is
        // applied.
        boolean handled = targetPanel.handleCommand(complexCard);
        if (handled) {
            return;
        }
        
        PanelPayload badge = complexCard.badge == null ? PanelPayload.DEFAULT_INSTANCE : complexCard.badge;
        
        // A toolbar badge is shown directly from its renderer, before any panel state is parsed.
        if (badge.kind == 138681066) {
            ToolbarEntityProto toolbarProto = badge.kind == 138681066 ? (ToolbarEntityProto) badge.payload : ToolbarEntityProto.DEFAULT_INSTANCE;
            boolean toolbarFlag = toolbarProto.c;
            targetPanel.showFromRenderer(toolbarProto);
        }
        
        // Flag 2048 means a serialized panel state is carried in palette. Any RuntimeException
        // while parsing or showing it is logged and shown as a toast instead of propagating, and
        // binding still proceeds.
        if ((complexCard.flags & 2048) != 0) {
            try {
                byte[] panelPayloadBytes = complexCard.palette.toByteArray();
                PanelState2 panelState = (PanelState2) this.innerTubeManager.parseResponse(panelPayloadBytes, PanelState2.DEFAULT_INSTANCE);
                
                // Bit 2 marks a section whose kind is mapped to an event type. Only kind
                // 138681066, which gives 2, passes the check; for example, kind 0 gives 8 and kind
                // 8173 gives 5, and both throw IllegalArgumentException, which the catch turns
                // into a toast.
                if ((panelState.b & 2) != 0) {
                    PanelValue sectionValue = panelState.section == null ? PanelValue.DEFAULT_INSTANCE : panelState.section;
                    int sectionKind = sectionValue.b;
                    int eventType = 7;
                    if (sectionKind != 0) {
                        if (sectionKind == 2490) {
                            // keeps the initial value
                        } else if (sectionKind == 8173) {
                            eventType = 5;
                        } else if (sectionKind == 36852) {
                            eventType = 6;
                        } else if (sectionKind == 138681066) {
                            eventType = 2;
                        } else if (sectionKind == 153515154) {
                            eventType = 1;
                        } else if (sectionKind == 434827281) {
                            eventType = 4;
                        } else if (sectionKind == 441573002) {
                            eventType = 3;
                        } else {
                            eventType = 0;
                        }
                    } else {
                        eventType = 8;
                    }
                    
                    if (eventType == 0) {
                        throw null;
                    }
                    
                    if (eventType - 1 != 1) {
                        throw new IllegalArgumentException("Only support EPSLR in PanelResponse.");
                    }
                    
                    PanelValue value = panelState.section == null ? PanelValue.DEFAULT_INSTANCE : panelState.section;
                    ToolbarEntityProto payload = value.b == 138681066 ? (ToolbarEntityProto) value.c : ToolbarEntityProto.DEFAULT_INSTANCE;
                    targetPanel.showFromRenderer(payload);
                }
                
                // pendingCompletion is set here when bit 8 is present. It replaces
                // defaultCompletion only for the command that set it.
                if ((panelState.b & 8) != 0) {
                    // Because this follows the section check, a rejected section throws first and
                    // no pending completion is stored.
                    this.pendingCompletion = new CommandRunnable(this, panelState);
                }
            } catch (RuntimeException exception) {
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.main, "Show Engagement Panel Command Exception " + String.valueOf(exception.getMessage()));
                UiUtil.showToastText(this.context, "Engagement Panel failed to load.", 0);
            }
        }
        
        boolean isClientControllableForPlayer = complexCard.visible;
        String panelId = SpanUtils.extractPanelId(complexCard);
        // The card's own panel id takes precedence over the one in params.
        String finalPanelId = panelId != null ? panelId : (String) AndroidUtils.getValueOfType(params, "engagement_panel_id_key", String.class);
        Completion2 completion = this.pendingCompletion != null ? this.pendingCompletion : this.defaultCompletion;
        this.pendingCompletion = null;
        PanelCloseListener closeListener = (PanelCloseListener) AndroidUtils.getValueOfType(params, "engagement_panel_close_listener_key", PanelCloseListener.class);
        // Binding is the last step and also runs after a failed panel-state parse, using the
        // completion, close listener and panel id chosen above.
        SpanUtils.bindPanel(command, targetPanel, completion, closeListener, finalPanelId, false);
    }
}
