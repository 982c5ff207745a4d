package unnamed;

import android.view.ViewGroup;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class EngagementPanelResponseHandler implements BitmapCallback {
    public final EngagementPanelController3 manager;
    public final String panelId;
    public final SessionHolder2 panelRecord;
    public final EffectModel panelController;
    public final EngagementPanelController host;
    public final ListenableFuture pendingFuture;
    public final ToolbarEntityProto panelRenderer;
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
    public final void accept(Object payload) {
        ChunkPayload response = (ChunkPayload) payload;
        EngagementPanelController3 manager = this.manager;
        EngagementPanelController host = this.host;
        String panelId = this.panelId;
        SessionHolder2 panelRecord = this.panelRecord;
        if (panelRecord != null) {
            // When a record is held, the response is applied only if removeFuture confirms this
            // handler's future for host and panelId. On false the whole response is dropped: no
            // command dispatch, no stored record, and the loading state is left as it was.
            if (!manager.removeFuture(host, panelId, this.pendingFuture)) {
                return;
            }
        }
        ToolbarEntityProto panelRenderer = this.panelRenderer;
        EffectModel panelController = this.panelController;
        PanelState2 panelState2 = response.response;
        manager.dispatchCommand(panelState2);
        panelController.getElementContext().add(new VisualElementWrapper(panelState2.metadata, null));
        String panelResult = CommonUtils3.getStringFromWrapper(panelRenderer);
        if (panelResult != null) {
            PanelRegistry panelRegistry = host.panelCache;
            PanelState4 panelObj = null;
            if (panelRegistry.hasPanel(panelResult)) {
                panelObj = panelRegistry.getPanel(panelResult);
            }
            if (panelObj != null) {
                ToolbarEntityProto panelProto;
                // With the flag on, a fresh proto is built from fixed defaults plus the response
                // section. With it off, the section is used only when its kind is 138681066,
                // otherwise the empty default instance.
                if (host.experimentFlags.isEnabled()) {
                    Provider2 provider = host.provider;
                    SpanUtils adStateMapper = (SpanUtils) provider.get();
                    // Each write to builder.instance is preceded by copyOnWrite so that the
                    // builder mutates its own copy and never a shared default instance.
                    GeneratedMessageLite.Builder builder = ToolbarEntityProto.defaultInstance.createBuilder();
                    GeneratedMessageLite.Builder shelfItemBuilder = ShelfItem.defaultInstance.createBuilder();
                    shelfItemBuilder.copyOnWrite();
                    ((ShelfItem) shelfItemBuilder.instance).bitField |= 0x2;
                    ((ShelfItem) shelfItemBuilder.instance).label = panelResult;
                    Object shelfItem = shelfItemBuilder.build();
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).content = (ShelfItem) shelfItem;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).contentCase = 0x12;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).layoutMode = 0x1;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).bitField |= 0x400;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).displayMode = 0x2;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).bitField |= 0x100;
                    builder.addSnapState(PanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER);
                    builder.addSnapState(PanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_FULL_BLEED);
                    ScrimTapBehavior scrimTapBehavior = ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).outsideScrimTapBehavior = scrimTapBehavior.number;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).bitField2 |= 0x1;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).animationState = 0x1;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).bitField |= 0x200;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).visibilityMode = 0x1;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).bitField |= 0x800000;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).closeMode = 0;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).bitField2 |= 0x4;
                    builder.getClass();
                    // This second write replaces the displayMode of 0x2 set above, so the built
                    // proto carries displayMode 1.
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).displayMode = 0x1;
                    builder.copyOnWrite();
                    ((ToolbarEntityProto) builder.instance).bitField |= 0x100;
                    SpanUtils adStateMapper2 = (SpanUtils) provider.get();
                    PanelValue section = panelState2.section;
                    // A missing section is treated as the default instance, whose kind matches
                    // none of the cases below.
                    if (section == null) {
                        section = PanelValue.defaultInstance;
                    }
                    section.getClass();
                    int kind = section.kind;
                    if (kind == 138681066) {
                        Object value3 = section.value;
                        ToolbarEntityProto panel = (ToolbarEntityProto) value3;
                        // Singular fields set in the response overwrite the defaults written
                        // above, while repeated fields such as snap states are appended after the
                        // two added here.
                        builder.mergeFrom(panel);
                    } else if (kind == 153515154) {
                        DetailContainer sectionRenderer = (DetailContainer) section.value;
                        sectionRenderer.getClass();
                        ShelfSection shelfSection = SpanUtils.toShelfSection(sectionRenderer);
                        builder.copyOnWrite();
                        ((ToolbarEntityProto) builder.instance).section = shelfSection;
                        builder.copyOnWrite();
                        ((ToolbarEntityProto) builder.instance).bitField |= 0x4;
                    } else {
                        // The request has three optional parts, gated by bits 0x1 (origin, into
                        // rendererList), 0x2 or the item list (into section), and 0x4 (extension).
                        if (kind == 441573002) {
                            PanelRequest lcr = (PanelRequest) section.value;
                            lcr.getClass();
                            ExtendableProtoMessage origin = null;
                            // The origin is read only when bit 0x1 is set. A set bit with a null
                            // field falls back to the empty container, so origin is non-null
                            // exactly when the bit is set.
                            if ((lcr.bitField & 0x1) != 0) {
                                origin = lcr.origin;
                                if (origin == null) {
                                    origin = ExtensionContainer.defaultInstance;
                                }
                            }
                            if (origin != null) {
                                GeneratedMessageLite.GeneratedExtension extension = ProtoMessage.checkIsLite(AnimationExtensions.detailRenderer);
                                origin.verifyExtension(extension);
                                Object data = origin.extensions.getField(extension.descriptor);
                                Object value;
                                // When the extension is absent, its default value is used. The
                                // getClass call then throws if that value is null.
                                if (data == null) {
                                    value = extension.defaultValue;
                                } else {
                                    value = extension.fromFieldSetType(data);
                                }
                                value.getClass();
                                DetailContainer sectionRenderer2 = (DetailContainer) value;
                                GeneratedMessageLite.Builder shelfRendererBuilder = ShelfRendererList.defaultInstance.createBuilder();
                                shelfRendererBuilder.copyOnWrite();
                                ((ShelfRendererList) shelfRendererBuilder.instance).content = sectionRenderer2;
                                shelfRendererBuilder.copyOnWrite();
                                ((ShelfRendererList) shelfRendererBuilder.instance).contentCase = 153515154;
                                Object shelfRendererList = shelfRendererBuilder.build();
                                shelfRendererList.getClass();
                                ShelfRendererList shelfRenderer = (ShelfRendererList) shelfRendererList;
                                builder.copyOnWrite();
                                ((ToolbarEntityProto) builder.instance).rendererList = shelfRenderer;
                                builder.copyOnWrite();
                                ((ToolbarEntityProto) builder.instance).bitField |= 0x2;
                            }
                            // Content takes precedence over the item list. The items are used only
                            // when bit 0x2 is clear and the list is non-empty, and an empty list
                            // leaves the section unset here.
                            if ((lcr.bitField & 0x2) != 0) {
                                ExtendableProtoMessage renderer = lcr.content;
                                if (renderer == null) {
                                    renderer = ExtensionContainer.defaultInstance;
                                }
                                GeneratedMessageLite.GeneratedExtension extension = ProtoMessage.checkIsLite(AnimationExtensions.detailRenderer);
                                renderer.verifyExtension(extension);
                                Object data2 = renderer.extensions.getField(extension.descriptor);
                                Object value2;
                                if (data2 == null) {
                                    value2 = extension.defaultValue;
                                } else {
                                    value2 = extension.fromFieldSetType(data2);
                                }
                                value2.getClass();
                                ShelfSection shelfSection2 = SpanUtils.toShelfSection((DetailContainer) value2);
                                builder.copyOnWrite();
                                ((ToolbarEntityProto) builder.instance).section = shelfSection2;
                                builder.copyOnWrite();
                                ((ToolbarEntityProto) builder.instance).bitField |= 0x4;
                            } else if (lcr.items.size() > 0) {
                                Iterable items = lcr.items;
                                items.getClass();
                                // First every wrapper is unwrapped to its detail renderer, then
                                // each renderer is wrapped in an ItemProto with presence bit
                                // 0x200, keeping the list order.
                                ArrayList<DetailContainer> sectionRenderers = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    ExtendableProtoMessage wrapper = (ExtensionContainer) iterator.next();
                                    GeneratedMessageLite.GeneratedExtension extension = ProtoMessage.checkIsLite(AnimationExtensions.detailRenderer);
                                    wrapper.verifyExtension(extension);
                                    Object renderer2 = wrapper.extensions.getField(extension.descriptor);
                                    sectionRenderers.add((DetailContainer) (renderer2 == null ? extension.defaultValue : extension.fromFieldSetType(renderer2)));
                                }
                                Collection shelfItems = new ArrayList<>(CollectionUtils.sizeOrDefault(sectionRenderers));
                                for (DetailContainer itemRenderer : sectionRenderers) {
                                    GeneratedMessageLite.Builder itemBuilder = ItemProto.defaultInstance.createBuilder();
                                    itemBuilder.copyOnWrite();
                                    ((ItemProto) itemBuilder.instance).detailRenderer = itemRenderer;
                                    itemBuilder.copyOnWrite();
                                    ((ItemProto) itemBuilder.instance).bitField |= 0x200;
                                    Object itemProto = itemBuilder.build();
                                    shelfItems.add((ItemProto) itemProto);
                                }
                                GeneratedMessageLite.Builder shelfBuilder = ShelfSection.defaultInstance.createBuilder();
                                GeneratedMessageLite.Builder endpointBuilder = Endpoint3.defaultInstance.createBuilder();
                                GeneratedMessageLite.Builder contentSourceBuilder = ProtoRootMessage.defaultInstance.createBuilder();
                                ExtendableBuilder listBuilder = (ExtendableBuilder) ItemListProto.defaultInstance.createBuilder();
                                listBuilder.addAllItems(shelfItems);
                                Object itemList = listBuilder.build();
                                contentSourceBuilder.copyOnWrite();
                                ((ProtoRootMessage) contentSourceBuilder.instance).itemList = (ItemListProto) itemList;
                                contentSourceBuilder.copyOnWrite();
                                ((ProtoRootMessage) contentSourceBuilder.instance).bitField |= 0x20;
                                endpointBuilder.setContentBuilder(contentSourceBuilder);
                                Object endpoint = endpointBuilder.build();
                                shelfBuilder.copyOnWrite();
                                ((ShelfSection) shelfBuilder.instance).content = (Endpoint3) endpoint;
                                shelfBuilder.copyOnWrite();
                                ((ShelfSection) shelfBuilder.instance).contentCase = 49399797;
                                Object shelf = shelfBuilder.build();
                                shelf.getClass();
                                ShelfSection shelfSection3 = (ShelfSection) shelf;
                                builder.copyOnWrite();
                                ((ToolbarEntityProto) builder.instance).section = shelfSection3;
                                builder.copyOnWrite();
                                ((ToolbarEntityProto) builder.instance).bitField |= 0x4;
                            }
                            ExtensionContainer ext2 = null;
                            if ((lcr.bitField & 0x4) != 0) {
                                ext2 = lcr.extension;
                                if (ext2 == null) {
                                    ext2 = ExtensionContainer.defaultInstance;
                                }
                            }
                            if (ext2 != null) {
                                GeneratedMessageLite.GeneratedExtension extension = ProtoMessage.checkIsLite(AnimationExtensions.detailRenderer);
                                ext2.verifyExtension(extension);
                                ExtendableProtoMessage panelExtensionContainer = null;
                                // The container is re-wrapped under panelExtension only when it
                                // carries the detail renderer extension. Otherwise ext2 is stored
                                // unchanged.
                                if (ext2.extensions.hasField(extension.descriptor)) {
                                    panelExtensionContainer = ext2;
                                }
                                if (panelExtensionContainer != null) {
                                    GeneratedMessageLite.GeneratedExtension extension2 = ProtoMessage.checkIsLite(AnimationExtensions.detailRenderer);
                                    panelExtensionContainer.verifyExtension(extension2);
                                    Object dataUpdate = panelExtensionContainer.extensions.getField(extension2.descriptor);
                                    Object data3;
                                    if (dataUpdate == null) {
                                        data3 = extension2.defaultValue;
                                    } else {
                                        data3 = extension2.fromFieldSetType(dataUpdate);
                                    }
                                    data3.getClass();
                                    DetailContainer sectionRenderer4 = (DetailContainer) data3;
                                    // Wrap the renderer in a panel extension inside a fresh container
                                    ProtoMessage emptyContainer = ExtensionContainer.defaultInstance;
                                    ExtendableBuilder extensionBuilder = (ExtendableBuilder) emptyContainer.createBuilder();
                                    ExtensionDescriptor panelExtensionKey = ExtensionKeys.panelExtension;
                                    GeneratedMessageLite.Builder panelExtensionBuilder = PanelExtension.defaultInstance.createBuilder();
                                    ExtendableBuilder innerBuilder = (ExtendableBuilder) emptyContainer.createBuilder();
                                    innerBuilder.setExtension(AnimationExtensions.detailRenderer, sectionRenderer4);
                                    panelExtensionBuilder.copyOnWrite();
                                    ExtensionContainer innerContainer = (ExtensionContainer) innerBuilder.build();
                                    ((PanelExtension) panelExtensionBuilder.instance).container = innerContainer;
                                    ((PanelExtension) panelExtensionBuilder.instance).bitField |= 1;
                                    extensionBuilder.setExtension(panelExtensionKey, panelExtensionBuilder.build());
                                    Object extensionContainer = extensionBuilder.build();
                                    extensionContainer.getClass();
                                    ext2 = (ExtensionContainer) extensionContainer;
                                }
                                builder.copyOnWrite();
                                ((ToolbarEntityProto) builder.instance).extension = ext2;
                                builder.copyOnWrite();
                                ((ToolbarEntityProto) builder.instance).bitField |= 0x8;
                            }
                        }
                        // No section was set: fall back to an empty one
                        if ((((ToolbarEntityProto) builder.instance).bitField & 0x4) == 0) {
                            // Reached only for kind 441573002 and unknown kinds. A response merged
                            // under kind 138681066 keeps whatever section it carried, including
                            // none.
                            GeneratedMessageLite.Builder sectionBuilder = ShelfSection.defaultInstance.createBuilder();
                            EmptyPayload emptyPayload = EmptyPayload.defaultInstance;
                            sectionBuilder.copyOnWrite();
                            emptyPayload.getClass();
                            ((ShelfSection) sectionBuilder.instance).content = emptyPayload;
                            sectionBuilder.copyOnWrite();
                            ((ShelfSection) sectionBuilder.instance).contentCase = 413221919;
                            Object shelfSection4 = sectionBuilder.build();
                            builder.copyOnWrite();
                            ((ToolbarEntityProto) builder.instance).section = (ShelfSection) shelfSection4;
                            builder.copyOnWrite();
                            ((ToolbarEntityProto) builder.instance).bitField |= 0x4;
                        }
                    }
                    Object finalProto = builder.build();
                    panelProto = (ToolbarEntityProto) finalProto;
                } else {
                    PanelValue section = panelState2.section;
                    if (section == null) {
                        section = PanelValue.defaultInstance;
                    }
                    boolean isConfig = (section.kind == 138681066);
                    // Any other kind yields the empty default instance, so the cached panel is
                    // still given a command.
                    panelProto = isConfig ? (ToolbarEntityProto) section.value : ToolbarEntityProto.defaultInstance;
                }
                EffectModel panelControllerPanel = panelObj.controller;
                // The cached panel receives the new proto before listeners and header visibility
                // are refreshed for its controller.
                panelControllerPanel.dispatchAnimatedCommand(panelProto, null, false);
                ViewProvider viewProviderPanel = panelControllerPanel.getViewProvider();
                host.attachListeners(panelControllerPanel, viewProviderPanel);
                host.updateHeaderVisibility(panelControllerPanel);
                Optional panelViewOpt = host.panelViewHelper.getOptionalView(panelObj);
                PanelBinding binding = new PanelBinding(host, viewProviderPanel, panelControllerPanel, panelObj, 2);
                // The view is bound only when the helper returns one. Otherwise the binding is
                // created but left unused, and no state listener is notified.
                if (panelViewOpt.isPresent()) {
                    Object panelChild = panelViewOpt.get();
                    Object hostObj = binding.host;
                    Object viewProvider = binding.viewProvider;
                    Object panelObj2 = binding.panel;
                    Object panelStatePanel = binding.panelState;
                    ViewGroup panelViewGroup = (ViewGroup) panelChild;
                    ViewCornerUtil.bindContent(panelViewGroup, (ViewProvider) viewProvider);
                    EngagementPanelController hostPanel = (EngagementPanelController) hostObj;
                    boolean isEnabledPanel = hostPanel.featureFlags.isEnabled(444, 45862312L, false);
                    if (isEnabledPanel) {
                        // Content is created only when there is a view provider, but content view
                        // attachment still runs whenever the flag is on.
                        if (viewProvider != null) {
                            hostPanel.coordinator.setContent(((ViewProvider) viewProvider).createView(panelViewGroup.getContext()));
                        }
                        hostPanel.coordinator.attachContent(((EffectModel) panelObj2).getContentView());
                    }
                    ((PanelState4) panelStatePanel).notifyStateListener();
                }
            }
        }
        // Uses the same condition as the future check at the start, so a record is stored only for
        // requests that registered a future. It replaces any earlier record for panelId.
        if (panelRecord != null) {
            String tag = this.panelTag;
            Map resultsMap = manager.getResultsForPanel(host);
            Object dataResult = EngagementPanelController3.createRecord(host, panelId, tag, panelController);
            resultsMap.put(panelId, dataResult);
        }
        int bitField = panelState2.bitField;
        if ((bitField & 0x40) != 0) {
            manager.optionalProvider.isPresent();
        }
        ActionLoggerInstance eventLoggerInstance = this.eventLogger;
        // Runs for every response that passes the future check, even when the panel was not in the
        // cache or no renderer string was found.
        EngagementPanelController3.setLoadingState(panelController, false);
        eventLoggerInstance.onEvent(PerformanceEvent.GLOBAL_ENGAGEMENT_PANEL_RESPONSE_RECEIVED);
    }
}
