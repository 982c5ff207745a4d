/*
 * Handles the result of an engagement-panel request. It returns early when manager.removeFuture
 * reports false for the pending future. Otherwise it dispatches the response command and tags the
 * controller's element context with the response metadata. When the renderer yields a panel
 * identifier already cached on the host, it builds a ToolbarEntityProto for that panel and pushes
 * it into the cached panel's controller and view. That proto is either assembled field by field
 * from the response section (host.experimentFlags on) or taken directly from the section's
 * 138681066 case. Finally it may store a record in the manager's per-host results map, clears the
 * loading state and logs a response-received event.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.MessageAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class EngagementPanelResponseHandler implements BitmapCallback {
    public final EngagementPanelController3 manager;
    public final String panelId;
    /**
     * When non-null, the callback first has to pass manager.removeFuture and later stores a record
     * under panelId; when null, both steps are skipped and the response is always applied.
     */
    public final SessionHolder2 panelRecord;
    /**
     * Controller that receives the response's visual-element metadata, is embedded in the stored
     * record and has its loading state turned off at the end of onResult.
     */
    public final EffectModel panelController;
    public final EngagementPanelController host;
    /**
     * Handed to manager.removeFuture together with host and panelId to decide whether this
     * response may still be applied.
     */
    public final ListenableFuture pendingFuture;
    /**
     * Source of the panel identifier via CommonUtils3.getStringFromWrapper; a null identifier
     * skips all panel and view updates but not the bookkeeping at the end.
     */
    public final ToolbarEntityProto panelRenderer;
    /**
     * Only read when building the record that is stored under panelId.
     */
    public final String panelTag;
    public final ActionLoggerInstance eventLogger;

    public EngagementPanelResponseHandler(EngagementPanelController3 manager, SessionHolder2 panelRecord, EngagementPanelController host,
                            String panelId, ListenableFuture pendingFuture, EffectModel panelController,
                            ToolbarEntityProto panelRenderer, String panelTag, ActionLoggerInstance eventLogger) {
        this.manager = manager;
        this.panelRecord = panelRecord;
        this.host = host;
        this.panelId = panelId;
        this.pendingFuture = pendingFuture;
        this.panelController = panelController;
        this.panelRenderer = panelRenderer;
        this.panelTag = panelTag;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onResult(Object payload) {
        // The payload must be a ChunkPayload; any other type fails here with ClassCastException
        // before any state is touched.
        ChunkPayload response = (ChunkPayload) payload;
        EngagementPanelController3 manager = this.manager;
        EngagementPanelController host = this.host;
        String panelId = this.panelId;
        SessionHolder2 panelRecord = this.panelRecord;
        if (panelRecord != null) {
            // A false result ends the callback with nothing dispatched, no record stored, the
            // loading state left as it was and no event logged.
            if (!manager.removeFuture(host, panelId, this.pendingFuture)) {
                return;
            }
        }
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        EffectModel panelController = this.panelController;
        PanelState2 panelState2 = response.response;
        // The response command is dispatched before any panel lookup, so it runs even when no
        // cached panel matches the identifier.
        manager.dispatchCommand(panelState2);
        panelController.getElementContext().add(new VisualElementWrapper(panelState2.metadata, null));
        String panelResult = CommonUtils3.getStringFromWrapper(panelRenderer);
        if (panelResult != null) {
            PanelRegistry panelRegistry = host.panelCache;
            PanelState4 panelObj = null;
            // The getPanel lookup is guarded by hasPanel; when the identifier is unknown, panelObj
            // stays null and the whole rendering block is skipped.
            if (panelRegistry.hasPanel(panelResult)) {
                panelObj = panelRegistry.getPanel(panelResult);
            }
            if (panelObj != null) {
                ToolbarEntityProto panelProto;
                // With the flag on, the proto is built from fixed defaults plus whatever the
                // response section supplies; with it off, only a section of case 138681066 is
                // used.
                if (host.experimentFlags.isEnabled()) {
                    Lazy provider = host.provider;
                    SpanUtils adStateMapper = (SpanUtils) provider.get();
                    GeneratedMessageLite.Builder builder = ToolbarEntityProto.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder shelfItemBuilder = ShelfItem.DEFAULT_INSTANCE.newBuilderForType();
                    // Each direct write to BuilderAccess.instance is preceded by copyOnWrite so
                    // that the builder owns a private message before it is mutated; each value is
                    // written together with its presence bit.
                    BuilderAccess.copyOnWrite(shelfItemBuilder);
                    ((ShelfItem) BuilderAccess.instance(shelfItemBuilder)).b |= 0x2;
                    ((ShelfItem) BuilderAccess.instance(shelfItemBuilder)).label = panelResult;
                    Object shelfItem = shelfItemBuilder.build();
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).f = (ShelfItem) shelfItem;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).e = 0x12;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).p = 0x1;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x400;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).n = 0x2;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x100;
                    // Both snap states are added in this order: below the player first, then full
                    // bleed.
                    builder.addSnapState(EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER);
                    builder.addSnapState(EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED);
                    ScrimTapBehavior scrimTapBehavior = ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).outsideScrimTapBehavior = scrimTapBehavior.number;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).bitField2 |= 0x1;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).o = 0x1;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x200;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).C = 0x1;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x800000;
                    // Writing M = 0 and then setting presence bit 0x4 in bitField2 marks the field
                    // as explicitly present even though it holds zero.
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).M = 0;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).bitField2 |= 0x4;
                    builder.getClass();
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).n = 0x1;
                    BuilderAccess.copyOnWrite(builder);
                    ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x100;
                    SpanUtils adStateMapper2 = (SpanUtils) provider.get();
                    // A response without a section is treated as the default PanelValue, whose
                    // oneof case matches none of the branches below, so it ends in the
                    // empty-section fallback.
                    PanelValue section = panelState2.section;
                    if (section == null) {
                        section = PanelValue.DEFAULT_INSTANCE;
                    }
                    section.getClass();
                    // The oneof case of the section selects one of three branches: a ready-made
                    // panel proto (138681066), a single DetailContainer (153515154), or a
                    // PanelRequest (441573002).
                    int kind = section.b;
                    if (kind == 138681066) {
                        Object value3 = section.c;
                        ToolbarEntityProto panel = (ToolbarEntityProto) value3;
                        // Under standard protobuf merge rules, scalar fields set in the response's
                        // panel overwrite the defaults assembled above and repeated fields such as
                        // snap states are appended. This branch skips the empty-section fallback,
                        // so the result can lack a section.
                        builder.mergeFrom(panel);
                    } else if (kind == 153515154) {
                        DetailContainer sectionRenderer = (DetailContainer) section.c;
                        sectionRenderer.getClass();
                        // The DetailContainer is converted into a ShelfSection and stored with
                        // presence bit 0x4, which also keeps the empty-section fallback from
                        // running.
                        ShelfSection shelfSection = SpanUtils.toShelfSection(sectionRenderer);
                        BuilderAccess.copyOnWrite(builder);
                        ((ToolbarEntityProto) BuilderAccess.instance(builder)).section = shelfSection;
                        BuilderAccess.copyOnWrite(builder);
                        ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x4;
                    } else {
                        // A PanelRequest contributes up to three independent parts: origin (bit
                        // 0x1) fills g, content (bit 0x2) or else the items list fills section,
                        // and extension (bit 0x4) fills i.
                        if (kind == 441573002) {
                            PanelRequest lcr = (PanelRequest) section.c;
                            lcr.getClass();
                            GeneratedMessageLite.ExtendableMessage origin = null;
                            // The origin is read only when its presence bit is set; a set bit with
                            // a null message falls back to the container's default instance, so
                            // origin is non-null exactly when bit 0x1 is set.
                            if ((lcr.b & 0x1) != 0) {
                                origin = lcr.origin;
                                if (origin == null) {
                                    origin = ExtensionContainer.DEFAULT_INSTANCE;
                                }
                            }
                            if (origin != null) {
                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.detailRenderer);
                                // The containing-type check throws if the detailRenderer extension
                                // does not belong to the container's message type.
                                ExtensionAccess.verifyExtensionContainingType(origin, extension);
                                Object data = ExtensionAccess.getField(origin, extension);
                                Object value;
                                // A missing extension yields the extension's default
                                // DetailContainer, so g is set whenever the origin bit is present,
                                // even if the origin carries no renderer.
                                if (data == null) {
                                    value = extension.getDefaultValue();
                                } else {
                                    value = ExtensionAccess.fromFieldSetType(extension, data);
                                }
                                value.getClass();
                                DetailContainer sectionRenderer2 = (DetailContainer) value;
                                // The renderer is wrapped as the 153515154 case of a
                                // ShelfRendererList, the same case number the section uses for a
                                // DetailContainer.
                                GeneratedMessageLite.Builder shelfRendererBuilder = ShelfRendererList.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(shelfRendererBuilder);
                                ((ShelfRendererList) BuilderAccess.instance(shelfRendererBuilder)).content = sectionRenderer2;
                                BuilderAccess.copyOnWrite(shelfRendererBuilder);
                                ((ShelfRendererList) BuilderAccess.instance(shelfRendererBuilder)).contentCase = 153515154;
                                Object shelfRendererList = shelfRendererBuilder.build();
                                shelfRendererList.getClass();
                                ShelfRendererList shelfRenderer = (ShelfRendererList) shelfRendererList;
                                BuilderAccess.copyOnWrite(builder);
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).g = shelfRenderer;
                                BuilderAccess.copyOnWrite(builder);
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x2;
                            }
                            // Content takes precedence over items: the items list is consulted
                            // only when bit 0x2 is unset.
                            if ((lcr.b & 0x2) != 0) {
                                GeneratedMessageLite.ExtendableMessage renderer = lcr.content;
                                if (renderer == null) {
                                    renderer = ExtensionContainer.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.detailRenderer);
                                ExtensionAccess.verifyExtensionContainingType(renderer, extension);
                                Object data2 = ExtensionAccess.getField(renderer, extension);
                                Object value2;
                                if (data2 == null) {
                                    value2 = extension.getDefaultValue();
                                } else {
                                    value2 = ExtensionAccess.fromFieldSetType(extension, data2);
                                }
                                value2.getClass();
                                ShelfSection shelfSection2 = SpanUtils.toShelfSection((DetailContainer) value2);
                                BuilderAccess.copyOnWrite(builder);
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).section = shelfSection2;
                                BuilderAccess.copyOnWrite(builder);
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x4;
                            } else if (lcr.items.size() > 0) {
                                // Worked case: two wrappers in items become two DetailContainers,
                                // then two ItemProto messages with bit 0x200, one ItemListProto, a
                                // ProtoRootMessage with itemList (bit 0x20), an Endpoint3, and
                                // finally a ShelfSection whose content case is 49399797.
                                Iterable items = lcr.items;
                                items.getClass();
                                // collectionSizeOrDefault returns the collection's size when it is
                                // a Collection and 10 otherwise; it only presizes the list.
                                ArrayList<DetailContainer> sectionRenderers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    GeneratedMessageLite.ExtendableMessage wrapper = (ExtensionContainer) iterator.next();
                                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.detailRenderer);
                                    ExtensionAccess.verifyExtensionContainingType(wrapper, extension);
                                    Object renderer2 = ExtensionAccess.getField(wrapper, extension);
                                    // A wrapper without the extension contributes the default
                                    // DetailContainer, so the list always has exactly as many
                                    // entries as items.
                                    sectionRenderers.add((DetailContainer) (renderer2 == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, renderer2)));
                                }
                                Collection shelfItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionRenderers, 10));
                                for (DetailContainer itemRenderer : sectionRenderers) {
                                    GeneratedMessageLite.Builder itemBuilder = ItemProto.DEFAULT_INSTANCE.newBuilderForType();
                                    BuilderAccess.copyOnWrite(itemBuilder);
                                    ((ItemProto) BuilderAccess.instance(itemBuilder)).detailRenderer = itemRenderer;
                                    BuilderAccess.copyOnWrite(itemBuilder);
                                    ((ItemProto) BuilderAccess.instance(itemBuilder)).bitField |= 0x200;
                                    Object itemProto = itemBuilder.build();
                                    shelfItems.add((ItemProto) itemProto);
                                }
                                GeneratedMessageLite.Builder shelfBuilder = ShelfSection.defaultInstance.newBuilderForType();
                                GeneratedMessageLite.Builder endpointBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
                                GeneratedMessageLite.Builder contentSourceBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                                GeneratedMessageLite.Builder listBuilder = ItemListProto.DEFAULT_INSTANCE.newBuilderForType();
                                BuilderAccess.copyOnWrite(listBuilder);
                                ItemListProto itemListProto = (ItemListProto) BuilderAccess.instance(listBuilder);
                                // The repeated field may hold an immutable list, so a mutable copy
                                // is installed before addAll appends the built items.
                                if (!itemListProto.b.isModifiable()) {
                                    itemListProto.b = MessageAccess.mutableCopy(itemListProto.b);
                                }
                                MessageAccess.addAll(shelfItems, itemListProto.b);
                                Object itemList = listBuilder.build();
                                BuilderAccess.copyOnWrite(contentSourceBuilder);
                                ((ProtoRootMessage) BuilderAccess.instance(contentSourceBuilder)).itemList = (ItemListProto) itemList;
                                BuilderAccess.copyOnWrite(contentSourceBuilder);
                                ((ProtoRootMessage) BuilderAccess.instance(contentSourceBuilder)).bitField |= 0x20;
                                // The endpoint's content is set from the still-open
                                // contentSourceBuilder rather than from a built message.
                                endpointBuilder.setContentBuilder(contentSourceBuilder);
                                Object endpoint = endpointBuilder.build();
                                BuilderAccess.copyOnWrite(shelfBuilder);
                                ((ShelfSection) BuilderAccess.instance(shelfBuilder)).content = (Endpoint3) endpoint;
                                BuilderAccess.copyOnWrite(shelfBuilder);
                                ((ShelfSection) BuilderAccess.instance(shelfBuilder)).contentCase = 49399797;
                                Object shelf = shelfBuilder.build();
                                shelf.getClass();
                                ShelfSection shelfSection3 = (ShelfSection) shelf;
                                BuilderAccess.copyOnWrite(builder);
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).section = shelfSection3;
                                BuilderAccess.copyOnWrite(builder);
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x4;
                            }
                            ExtensionContainer ext2 = null;
                            // As with origin, a set bit 0x4 with a null extension message falls
                            // back to the default container, so ext2 is non-null exactly when the
                            // bit is set.
                            if ((lcr.b & 0x4) != 0) {
                                ext2 = lcr.extension;
                                if (ext2 == null) {
                                    ext2 = ExtensionContainer.DEFAULT_INSTANCE;
                                }
                            }
                            if (ext2 != null) {
                                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AnimationExtensions.detailRenderer);
                                ExtensionAccess.verifyExtensionContainingType(ext2, extension);
                                GeneratedMessageLite.ExtendableMessage panelExtensionContainer = null;
                                // The rewrap below happens only when the container actually
                                // carries the detailRenderer extension; otherwise ext2 is stored
                                // in i unchanged.
                                if (ExtensionAccess.hasField(ext2, extension)) {
                                    panelExtensionContainer = ext2;
                                }
                                if (panelExtensionContainer != null) {
                                    GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(AnimationExtensions.detailRenderer);
                                    ExtensionAccess.verifyExtensionContainingType(panelExtensionContainer, extension2);
                                    Object dataUpdate = ExtensionAccess.getField(panelExtensionContainer, extension2);
                                    Object data3;
                                    if (dataUpdate == null) {
                                        data3 = extension2.getDefaultValue();
                                    } else {
                                        data3 = ExtensionAccess.fromFieldSetType(extension2, dataUpdate);
                                    }
                                    data3.getClass();
                                    DetailContainer sectionRenderer4 = (DetailContainer) data3;
                                    // Wrap the renderer in a panel extension inside a fresh container
                                    ExtensionContainer emptyContainer = ExtensionContainer.DEFAULT_INSTANCE;
                                    // The result nests three levels: a new container holding
                                    // panelExtension, whose PanelExtension.container is a further
                                    // new container holding only the detailRenderer, so other
                                    // extensions of the original container are dropped.
                                    ExtendableBuilder extensionBuilder = (ExtendableBuilder) emptyContainer.newBuilderForType();
                                    GeneratedExtension panelExtensionKey = ExtensionKeys.panelExtension;
                                    GeneratedMessageLite.Builder panelExtensionBuilder = PanelExtension.defaultInstance.newBuilderForType();
                                    ExtendableBuilder innerBuilder = (ExtendableBuilder) emptyContainer.newBuilderForType();
                                    innerBuilder.setExtension(AnimationExtensions.detailRenderer, sectionRenderer4);
                                    BuilderAccess.copyOnWrite(panelExtensionBuilder);
                                    ExtensionContainer innerContainer = (ExtensionContainer) innerBuilder.build();
                                    ((PanelExtension) BuilderAccess.instance(panelExtensionBuilder)).container = innerContainer;
                                    ((PanelExtension) BuilderAccess.instance(panelExtensionBuilder)).bitField |= 1;
                                    extensionBuilder.setExtension(panelExtensionKey, panelExtensionBuilder.build());
                                    Object extensionContainer = extensionBuilder.build();
                                    extensionContainer.getClass();
                                    ext2 = (ExtensionContainer) extensionContainer;
                                }
                                // Field i and bit 0x8 are set whether or not the container was
                                // rewrapped.
                                BuilderAccess.copyOnWrite(builder);
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).i = ext2;
                                BuilderAccess.copyOnWrite(builder);
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x8;
                            }
                        }
                        // No section was set: fall back to an empty one
                        if ((((ToolbarEntityProto) BuilderAccess.instance(builder)).c & 0x4) == 0) {
                            // The fallback applies to unknown section cases and to a PanelRequest
                            // that had neither content nor items; it installs an EmptyPayload as
                            // the 413221919 case of the section.
                            GeneratedMessageLite.Builder sectionBuilder = ShelfSection.defaultInstance.newBuilderForType();
                            EmptyPayload emptyPayload = EmptyPayload.DEFAULT_INSTANCE;
                            BuilderAccess.copyOnWrite(sectionBuilder);
                            emptyPayload.getClass();
                            ((ShelfSection) BuilderAccess.instance(sectionBuilder)).content = emptyPayload;
                            BuilderAccess.copyOnWrite(sectionBuilder);
                            ((ShelfSection) BuilderAccess.instance(sectionBuilder)).contentCase = 413221919;
                            Object shelfSection4 = sectionBuilder.build();
                            BuilderAccess.copyOnWrite(builder);
                            ((ToolbarEntityProto) BuilderAccess.instance(builder)).section = (ShelfSection) shelfSection4;
                            BuilderAccess.copyOnWrite(builder);
                            ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x4;
                        }
                    }
                    // The built proto carries the defaults above plus whatever the section branch
                    // added.
                    Object finalProto = builder.build();
                    panelProto = (ToolbarEntityProto) finalProto;
                } else {
                    PanelValue section = panelState2.section;
                    if (section == null) {
                        section = PanelValue.DEFAULT_INSTANCE;
                    }
                    boolean isConfig = (section.b == 138681066);
                    // With the flag off, any section case other than 138681066 gives the panel an
                    // empty default ToolbarEntityProto.
                    panelProto = isConfig ? (ToolbarEntityProto) section.c : ToolbarEntityProto.DEFAULT_INSTANCE;
                }
                EffectModel panelControllerPanel = panelObj.controller;
                // The new proto is handed to the cached panel's own controller, not to the
                // controller field of this handler.
                panelControllerPanel.dispatchAnimatedCommand(panelProto, null, false);
                ViewProvider viewProviderPanel = panelControllerPanel.getViewProvider();
                // Listeners and header visibility are refreshed for the cached panel's controller
                // after the new proto has been dispatched.
                host.attachListeners(panelControllerPanel, viewProviderPanel);
                host.updateHeaderVisibility(panelControllerPanel);
                // When the helper yields no view, binding the content and notifying the state
                // listener are both skipped.
                Optional panelViewOpt = host.panelViewHelper.getOptionalView(panelObj);
                PanelBinding binding = new PanelBinding(host, viewProviderPanel, panelControllerPanel, panelObj, 2);
                if (panelViewOpt.isPresent()) {
                    Object panelChild = panelViewOpt.get();
                    Object hostObj = binding.host;
                    Object viewProvider = binding.viewProvider;
                    Object panelObj2 = binding.panel;
                    Object panelStatePanel = binding.panelState;
                    ViewGroup panelViewGroup = (ViewGroup) panelChild;
                    // The binding's fields are read back and cast to the types passed into its
                    // constructor: host, view provider, panel controller and panel state.
                    ViewCornerUtil.bindContent(panelViewGroup, (ViewProvider) viewProvider);
                    EngagementPanelController hostPanel = (EngagementPanelController) hostObj;
                    // With this flag off, only bindContent runs and the coordinator is left
                    // untouched.
                    boolean isEnabledPanel = hostPanel.featureFlags.isEnabled(444, 45862312L, false);
                    if (isEnabledPanel) {
                        if (viewProvider != null) {
                            // A view is created for the coordinator only when a view provider
                            // exists, but attachContent below runs either way; the state listener
                            // is notified afterwards.
                            hostPanel.coordinator.setContent(((ViewProvider) viewProvider).createView(panelViewGroup.getContext()));
                        }
                        hostPanel.coordinator.attachContent(((EffectModel) panelObj2).getContentView());
                    }
                    ((PanelState4) panelStatePanel).notifyStateListener();
                }
            }
        }
        if (panelRecord != null) {
            String tag = this.panelTag;
            // The record is stored only after the UI work. Map.put replaces any earlier record
            // under the same panelId.
            Map resultsMap = manager.getResultsForPanel(host);
            Object dataResult = EngagementPanelController3.createRecord(host, panelId, tag, panelController);
            resultsMap.put(panelId, dataResult);
        }
        int bitField = panelState2.b;
        if ((bitField & 0x40) != 0) {
            manager.optionalProvider.isPresent();
        }
        ActionLoggerInstance eventLoggerInstance = this.eventLogger;
        // These two steps run whenever the removeFuture check passed, whether or not a cached
        // panel was found.
        EngagementPanelController3.setLoadingState(panelController, false);
        eventLoggerInstance.onEvent(PerformanceEvent.GLOBAL_ENGAGEMENT_PANEL_RESPONSE_RECEIVED);
    }
}
