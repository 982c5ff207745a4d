/*
 * Builds and maintains a section's item list from a MessageCenterActivity message. The constructor
 * seeds the list from the activity's header, title and subtitle extensions, thumbnail and
 * endpoint, then registers the presenter in an activity-keyed set in featureRegistry's map.
 * applyItems rebuilds the list from a ConfigOptions' badges plus the PayloadEnvelopes stored for
 * those options, ending with an optional EmptyMessage7 fallback. With recording on, each session
 * request is also appended to the editor's registry under the state's endpoint header and pushed
 * to every presenter found in the editor's host map for that state. On a RELOAD continuation,
 * onContentLoaded first disables the listed entries in the thumbnail bundle and withdraws stored
 * session requests from those presenters, and parseContent supplies the ConfigOptions it works on.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ThreadPresenter extends SectionController {
    /**
     * Holds the MessageCenterActivity state that applyItems and onContentLoaded read and replace
     * through updateTree, together with the guard registry of recorded envelopes and the host map
     * of presenters per state.
     */
    private final SessionController2 editor;
    /**
     * Registry read by applyItems, keyed by a ConfigOptions message, for the envelopes to show
     * after the badge items.
     */
    private final FeatureRegistry store;
    /**
     * Taken from the navigation wrapper at construction; null when navigation's presence bit is
     * clear, otherwise never null because a missing wrapper becomes DEFAULT_INSTANCE.
     */
    private final EmptyMessage7 fallback;
    /**
     * Assigned from outside; flushState ignores it while it is null and otherwise casts it to
     * AbstractCommentRepliesPanel.
     */
    public PresenterListener listener;

    /**
     * Each optional sub-message below is tested through its presence bit (count & 1), its oneof
     * case or hasField, and a null field is read as the type's DEFAULT_INSTANCE. An activity with
     * none of them set adds no items, but the presenter is still registered at the end.
     */
    public ThreadPresenter(ComponentRegistry componentRegistry, EventDispatcher eventDispatcher, ActionRouter actionRouter, FeatureRegistry featureRegistry, UndoConfig undoConfig, HttpRequestTask httpRequestTask, MessageCenterActivity messageCenterActivity, ShortsCarouselEntity shortsCarouselEntity, Ignore12 ignore12, FeatureRegistry featureRegistry2, SponsorshipEntityNotifier sponsorshipEntityNotifier) {
        super(shortsCarouselEntity, eventDispatcher, actionRouter, ignore12, httpRequestTask);
        ResolvedComponent resolvedComponent = (ResolvedComponent) componentRegistry.resolve();
        this.store = featureRegistry2;
        componentRegistry.bind(MessageCenterActivity.class);
        EmptyWrapper navigation = messageCenterActivity.navigation;
        EmptyMessage7 emptyMessage7;
        // Example: with navigation absent, its default instance has bit 1 clear, so fallback stays
        // null and applyItems appends nothing after its entries.
        if (((navigation == null ? EmptyWrapper.DEFAULT_INSTANCE : navigation).count & 1) != 0) {
            EmptyWrapper navigation2 = messageCenterActivity.navigation;
            emptyMessage7 = (navigation2 == null ? EmptyWrapper.DEFAULT_INSTANCE : navigation2).wrapper;
            if (emptyMessage7 == null) {
                emptyMessage7 = EmptyMessage7.DEFAULT_INSTANCE;
            }
        } else {
            emptyMessage7 = null;
        }
        this.fallback = emptyMessage7;
        this.editor = new SessionController2(featureRegistry, messageCenterActivity, featureRegistry2);
        items.addListener(new SectionListControllerDecorator(this, 1));
        items.addListener(new ModelStateWriter(this.editor, 7));
        PayloadEnvelope payloadEnvelope = messageCenterActivity.header;
        // 62285947 is the oneof case that carries a SessionRequest.
        if ((payloadEnvelope == null ? PayloadEnvelope.DEFAULT_INSTANCE : payloadEnvelope).caseNumber == 62285947) {
            PayloadEnvelope payloadEnvelope2 = messageCenterActivity.header;
            if (payloadEnvelope2 == null) {
                payloadEnvelope2 = PayloadEnvelope.DEFAULT_INSTANCE;
            }
            // The inner case test repeats the outer one, so the SessionRequest cast is always the
            // branch taken here.
            addItem(payloadEnvelope2.caseNumber == 62285947 ? (SessionRequest) payloadEnvelope2.value : SessionRequest.DEFAULT_INSTANCE);
        } else {
            // The title's animation extension is consulted only when the header carries no session
            // request, so at most one of these two sources contributes.
            GeneratedMessageLite.ExtendableMessage titleText = messageCenterActivity.titleText;
            if (titleText == null) {
                titleText = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension animationExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(titleText, animationExtension);
            if (ExtensionAccess.hasField(titleText, animationExtension)) {
                GeneratedMessageLite.ExtendableMessage titleText2 = messageCenterActivity.titleText;
                if (titleText2 == null) {
                    titleText2 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                // Wraps the extension's DetailContainer in a one-element RendererUnion list, where
                // flag 0x200 marks the field as set. That list is built with undoConfig placed
                // first and handed to applyDetail.
                ItemSequenceBuilder sequenceBuilder = new ItemSequenceBuilder((byte[]) null);
                sequenceBuilder.addFirst(undoConfig);
                GeneratedMessageLite.GeneratedExtension animationExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(titleText2, animationExtension2);
                Object value = ExtensionAccess.getField(titleText2, animationExtension2);
                DetailContainer detailContainer = (DetailContainer) (value == null ? animationExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(animationExtension2, value));
                GeneratedMessageLite.Builder rendererBuilder = RendererUnion.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(rendererBuilder);
                RendererUnion renderer = (RendererUnion) BuilderAccess.instance(rendererBuilder);
                // getClass() here and on later built messages works as a null check: a null value
                // throws NullPointerException before it is stored.
                detailContainer.getClass();
                renderer.detailContainer = detailContainer;
                renderer.flags |= 0x200;
                applyDetail(sequenceBuilder.buildWith(SingletonLists.of((RendererUnion) rendererBuilder.build())));
                // This constructor subscribes to the dispatcher only on this branch, after the
                // detail has been applied.
                eventDispatcher.subscribe(this);
            }
        }
        GeneratedMessageLite.ExtendableMessage subtitleText = messageCenterActivity.subtitleText;
        if (subtitleText == null) {
            subtitleText = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension shelfExtension = ShelfExtensions.SHELF_EXTENSION;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(shelfExtension);
        ExtensionAccess.verifyExtensionContainingType(subtitleText, checkedExtension);
        // An unset value reads as null from getField, in which case the extension's declared
        // default is added instead.
        if (ExtensionAccess.hasField(subtitleText, checkedExtension)) {
            GeneratedMessageLite.ExtendableMessage subtitleText2 = messageCenterActivity.subtitleText;
            if (subtitleText2 == null) {
                subtitleText2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(shelfExtension);
            ExtensionAccess.verifyExtensionContainingType(subtitleText2, checkedExtension2);
            Object value = ExtensionAccess.getField(subtitleText2, checkedExtension2);
            addItem(value == null ? checkedExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension2, value));
        }
        ServiceBundleHolder serviceBundleHolder = messageCenterActivity.thumbnail;
        // Thumbnail and endpoint are handled in this order, after the header, title and subtitle
        // items.
        if (((serviceBundleHolder == null ? ServiceBundleHolder.DEFAULT_INSTANCE : serviceBundleHolder).count & 1) != 0) {
            ServiceBundleHolder serviceBundleHolder2 = messageCenterActivity.thumbnail;
            ServiceBundle bundle = (serviceBundleHolder2 == null ? ServiceBundleHolder.DEFAULT_INSTANCE : serviceBundleHolder2).bundle;
            addItem(bundle == null ? ServiceBundle.DEFAULT_INSTANCE : bundle);
        }
        EndpointHolder endpoint = messageCenterActivity.endpoint;
        if (((endpoint == null ? EndpointHolder.DEFAULT_INSTANCE : endpoint).count & 1) != 0) {
            EndpointHolder endpoint2 = messageCenterActivity.endpoint;
            ConfigOptions header = (endpoint2 == null ? EndpointHolder.DEFAULT_INSTANCE : endpoint2).header;
            // Passing false only shows the stored envelopes in this presenter, without appending
            // them to the editor's registry or touching other presenters.
            applyItems(header == null ? ConfigOptions.DEFAULT_INSTANCE : header, false);
        }
        // Adds this presenter to the set kept for this activity in featureRegistry's map, creating
        // the set if needed; applyItems and onContentLoaded walk such a set, taken from the
        // editor's host map by state, to update every presenter at once.
        AndroidUtils.addToSetMap((Map) featureRegistry.map, messageCenterActivity, this);
    }

    /**
     * Rebuilds the list for one ConfigOptions. With z false the stored envelopes are only shown
     * here. With z true each is also recorded in the editor's registry and pushed to every
     * presenter mapped to the editor's state. The fallback block is taken out first and appended
     * again last, so it stays at the end.
     */
    private final void applyItems(ConfigOptions configOptions, boolean z) {
        // Example: with F an EmptyMessage7, [A, F, B] removes F as the second-to-last item, and
        // [A, B, F] removes F as the last one because B is not an EmptyMessage7.
        if (hasTrailingBlock()) {
            ItemList2 itemList = this.items;
            int size = itemList.size2();
            Object obj2 = itemList.get2(size - 1);
            Object obj3;
            if (itemList.size2() > 1) {
                size -= 2;
                obj3 = itemList.get2(size);
            } else {
                obj3 = null;
            }
            if (obj3 instanceof EmptyMessage7) {
                super.removeItem(obj3);
            } else if (obj2 instanceof EmptyMessage7) {
                super.removeItem(obj2);
            }
        }
        // Only badges with presence bit 1 set become items. Example: three badges with the middle
        // one unset give a two-item list, with order kept.
        List arrayList = new ArrayList<>(configOptions.itemsB.size());
        Iterator it = configOptions.itemsB.iterator();
        while (it.hasNext()) {
            BadgeDescriptor badgeDescriptor = (BadgeDescriptor) it.next();
            if ((badgeDescriptor.count & 1) != 0) {
                ShortsLayoutConfig shortsLayoutConfig = badgeDescriptor.badge;
                if (shortsLayoutConfig == null) {
                    shortsLayoutConfig = ShortsLayoutConfig.DEFAULT_INSTANCE;
                }
                arrayList.add(LayoutItems.create(shortsLayoutConfig));
            }
        }
        setItems(arrayList);
        // Envelopes are looked up using the ConfigOptions message itself as the key and are
        // handled in stored order.
        for (PayloadEnvelope payloadEnvelope : (List<PayloadEnvelope>) this.store.get(configOptions)) {
            if (z) {
                SessionController2 sessionController2 = this.editor;
                int i = payloadEnvelope.caseNumber;
                // Envelopes of any other case give null here; the nested test repeats the outer
                // one.
                SessionRequest sessionRequest = i == 62285947 ? (i == 62285947 ? (SessionRequest) payloadEnvelope.value : SessionRequest.DEFAULT_INSTANCE) : null;
                // The envelope to record carries only the session request, or is left empty when
                // there is none.
                GeneratedMessageLite.Builder envelopeBuilder = PayloadEnvelope.DEFAULT_INSTANCE.newBuilderForType();
                if (sessionRequest != null) {
                    BuilderAccess.copyOnWrite(envelopeBuilder);
                    PayloadEnvelope envelope = (PayloadEnvelope) BuilderAccess.instance(envelopeBuilder);
                    envelope.value = sessionRequest;
                    envelope.caseNumber = 62285947;
                }
                EndpointHolder endpoint = ((MessageCenterActivity) sessionController2.state).endpoint;
                if (endpoint == null) {
                    endpoint = EndpointHolder.DEFAULT_INSTANCE;
                }
                // Make sure the state has an endpoint with a freshly generated id.
                if ((endpoint.count & 1) == 0) {
                    // The new id is a random UUID string and flag 0x10000 marks it set. Endpoint
                    // bit 1 and state flag 0x40 are then set before updateTree receives the
                    // rebuilt state.
                    GeneratedMessageLite.Builder endpointBuilder = EndpointHolder.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder optionsBuilder = ConfigOptions.DEFAULT_INSTANCE.newBuilderForType();
                    String id = UUID.randomUUID().toString();
                    BuilderAccess.copyOnWrite(optionsBuilder);
                    ConfigOptions options = (ConfigOptions) BuilderAccess.instance(optionsBuilder);
                    id.getClass();
                    options.flags |= 0x10000;
                    options.id = id;
                    ConfigOptions build2 = (ConfigOptions) optionsBuilder.build();
                    BuilderAccess.copyOnWrite(endpointBuilder);
                    EndpointHolder endpointInstance = (EndpointHolder) BuilderAccess.instance(endpointBuilder);
                    build2.getClass();
                    endpointInstance.header = build2;
                    endpointInstance.count |= 1;
                    EndpointHolder builtEndpoint = (EndpointHolder) endpointBuilder.build();
                    GeneratedMessageLite.Builder stateBuilder = ((LiteMessage) sessionController2.state).toBuilder();
                    BuilderAccess.copyOnWrite(stateBuilder);
                    MessageCenterActivity stateInstance = (MessageCenterActivity) BuilderAccess.instance(stateBuilder);
                    builtEndpoint.getClass();
                    stateInstance.endpoint = builtEndpoint;
                    stateInstance.flags |= 0x40;
                    sessionController2.updateTree((MessageCenterActivity) stateBuilder.build());
                }
                // The endpoint is read again after updateTree, so the registry key comes from the
                // state as it stands now rather than from the copy checked above.
                EndpointHolder endpoint3 = ((MessageCenterActivity) sessionController2.state).endpoint;
                if (endpoint3 == null) {
                    endpoint3 = EndpointHolder.DEFAULT_INSTANCE;
                }
                ConfigOptions configOptions2 = endpoint3.header;
                if (configOptions2 == null) {
                    configOptions2 = ConfigOptions.DEFAULT_INSTANCE;
                }
                // The stored list is not modified: a new ImmutableList holding the old entries
                // plus the new envelope replaces it under the same key. Expected size 4 is only an
                // initial capacity.
                ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
                FeatureRegistry guard = (FeatureRegistry) sessionController2.guard;
                listBuilder.addAll(guard.get(configOptions2));
                listBuilder.add((PayloadEnvelope) envelopeBuilder.build());
                guard.put(configOptions2, listBuilder.build());
                Object host = sessionController2.host;
                Object state = sessionController2.state;
                Set set = AndroidUtils.getSetOrNew((Map) ((FeatureRegistry) host).map, state);
                // Presenters are walked through a copy of the set rather than the set itself.
                List presenters = new ArrayList<>(set);
                int size = presenters.size();
                for (int index = 0; index < size; index++) {
                    ThreadPresenter threadPresenter = (ThreadPresenter) presenters.get(index);
                    // When a trailing EmptyMessage7 exists, the request goes in just before the
                    // current last item; otherwise it is appended. flushState then lets that
                    // presenter's panel update.
                    if (threadPresenter.hasTrailingBlock()) {
                        threadPresenter.insertItem(sessionRequest, threadPresenter.items.size2() - 1);
                    } else {
                        threadPresenter.addItem(sessionRequest);
                    }
                    threadPresenter.flushState();
                }
            } else {
                // Without recording, each envelope is only added to this presenter's own list.
                int i2 = payloadEnvelope.caseNumber;
                addItem(i2 == 62285947 ? i2 == 62285947 ? (SessionRequest) payloadEnvelope.value : SessionRequest.DEFAULT_INSTANCE : null);
            }
        }
        // Appended after all entries, so after a rebuild the fallback, when present, is the last
        // item.
        EmptyMessage7 emptyMessage7 = this.fallback;
        if (emptyMessage7 != null) {
            addItem(emptyMessage7);
        }
    }

    /**
     * Reports whether either of the last two items is an EmptyMessage7. An empty list gives false,
     * and a one-item list checks only that item.
     */
    private final boolean hasTrailingBlock() {
        Object obj;
        Object obj2 = null;
        if (this.items.size2() > 0) {
            ItemList2 itemList = this.items;
            obj = itemList.get2(itemList.size2() - 1);
        } else {
            obj = null;
        }
        if (this.items.size2() > 1) {
            ItemList2 itemList2 = this.items;
            obj2 = itemList2.get2(itemList2.size2() - 2);
        }
        return (obj instanceof EmptyMessage7) || (obj2 instanceof EmptyMessage7);
    }

    /**
     * Replaces the panel's state with update(state, true), but only when needsUpdate reports it is
     * due; any other listener type fails the cast.
     */
    public final void flushState() {
        PresenterListener currentListener = this.listener;
        if (currentListener != null) {
            AbstractCommentRepliesPanel panel = (AbstractCommentRepliesPanel) currentListener;
            if (AbstractCommentRepliesPanel.needsUpdate(panel.state)) {
                panel.state = AbstractCommentRepliesPanel.update(panel.state, true);
            }
        }
    }

    /**
     * Runs the superclass handling first, then, for non-null options, rebuilds through applyItems
     * with recording on. A RELOAD continuation first disables the listed entries in the thumbnail
     * bundle. It also withdraws the stored session requests under the endpoint header from every
     * registered presenter, so applyItems then records and shows them again.
     */
    @Override
    protected final void onContentLoaded(Object obj, ContinuationData continuationData) {
        ConfigOptions configOptions = (ConfigOptions) obj;
        super.onContentLoaded(configOptions, continuationData);
        // parseContent returns null when the payload lacks the ConfigOptions extension; in that
        // case only the superclass sees the load.
        if (configOptions != null) {
            if (continuationData.getType() == ContinuationType.RELOAD) {
                SessionController2 sessionController2 = this.editor;
                ServiceBundleHolder serviceBundleHolder = ((MessageCenterActivity) sessionController2.state).thumbnail;
                ServiceBundle bundle = (serviceBundleHolder == null ? ServiceBundleHolder.DEFAULT_INSTANCE : serviceBundleHolder).bundle;
                // 76818770 selects the oneof case whose value is a ListMessage3 in the bundle
                // header; any other case leaves the thumbnail untouched.
                ActionBundle actionBundle = (bundle == null ? ServiceBundle.DEFAULT_INSTANCE : bundle).header;
                // On reload every entry of the list is reset to disabled.
                if ((actionBundle == null ? ActionBundle.DEFAULT_INSTANCE : actionBundle).index == 76818770) {
                    // Rebuilds from the inside out. Each list entry gets bits |= 4 and enabled =
                    // false. The list then goes back into the header, the header into the bundle
                    // (bit 8), the bundle into the thumbnail (bit 1) and the thumbnail into the
                    // state (flag 0x80) before updateTree. Example: three entries, two of them
                    // enabled, come back as three disabled entries in the same order.
                    ServiceBundleHolder serviceBundleHolder2 = ((MessageCenterActivity) sessionController2.state).thumbnail;
                    ServiceBundle bundle2 = (serviceBundleHolder2 == null ? ServiceBundleHolder.DEFAULT_INSTANCE : serviceBundleHolder2).bundle;
                    if (bundle2 == null) {
                        bundle2 = ServiceBundle.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.Builder createBuilder = bundle2.toBuilder();
                    LiteMessage header = bundle2.header;
                    GeneratedMessageLite.Builder createBuilder2 = (header == null ? ActionBundle.DEFAULT_INSTANCE : header).toBuilder();
                    ActionBundle actionBundle2 = bundle2.header;
                    if (actionBundle2 == null) {
                        actionBundle2 = ActionBundle.DEFAULT_INSTANCE;
                    }
                    ListMessage3 listMessage3;
                    if (actionBundle2.index == 76818770) {
                        listMessage3 = (ListMessage3) actionBundle2.c;
                    } else {
                        listMessage3 = ListMessage3.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.Builder listBuilder = listMessage3.toBuilder();
                    // The builder's list is emptied first, so each rebuilt entry takes the place
                    // of its original instead of being added after it.
                    BuilderAccess.copyOnWrite(listBuilder);
                    ((ListMessage3) BuilderAccess.instance(listBuilder)).items = MessageAccess.emptyProtobufList();
                    Iterator it = listMessage3.items.iterator();
                    while (it.hasNext()) {
                        GeneratedMessageLite.Builder createBuilder3 = ((ConfigMessage11) it.next()).toBuilder();
                        BuilderAccess.copyOnWrite(createBuilder3);
                        ConfigMessage11 configMessage11 = (ConfigMessage11) BuilderAccess.instance(createBuilder3);
                        configMessage11.bits |= 4;
                        configMessage11.enabled = false;
                        BuilderAccess.copyOnWrite(listBuilder);
                        ListMessage3 listInstance = (ListMessage3) BuilderAccess.instance(listBuilder);
                        ConfigMessage11 builtItem = (ConfigMessage11) createBuilder3.build();
                        builtItem.getClass();
                        ProtobufList listItems = listInstance.items;
                        // A built protobuf list may be unmodifiable, so a mutable copy is taken
                        // before the first add.
                        if (!listItems.isModifiable()) {
                            listInstance.items = MessageAccess.mutableCopy(listItems);
                        }
                        listInstance.items.add(builtItem);
                    }
                    ListMessage3 builtList = (ListMessage3) listBuilder.build();
                    BuilderAccess.copyOnWrite(createBuilder2);
                    ActionBundle headerInstance = (ActionBundle) BuilderAccess.instance(createBuilder2);
                    builtList.getClass();
                    headerInstance.c = builtList;
                    headerInstance.index = 76818770;
                    BuilderAccess.copyOnWrite(createBuilder);
                    ServiceBundle bundleInstance = (ServiceBundle) BuilderAccess.instance(createBuilder);
                    ActionBundle builtHeader = (ActionBundle) createBuilder2.build();
                    builtHeader.getClass();
                    bundleInstance.header = builtHeader;
                    bundleInstance.count |= 8;
                    ServiceBundle builtBundle = (ServiceBundle) createBuilder.build();
                    GeneratedMessageLite.Builder stateBuilder = ((LiteMessage) sessionController2.state).toBuilder();
                    LiteMessage thumbnail = ((MessageCenterActivity) sessionController2.state).thumbnail;
                    GeneratedMessageLite.Builder thumbnailBuilder = (thumbnail == null ? ServiceBundleHolder.DEFAULT_INSTANCE : thumbnail).toBuilder();
                    BuilderAccess.copyOnWrite(thumbnailBuilder);
                    ServiceBundleHolder thumbnailInstance = (ServiceBundleHolder) BuilderAccess.instance(thumbnailBuilder);
                    builtBundle.getClass();
                    thumbnailInstance.bundle = builtBundle;
                    thumbnailInstance.count |= 1;
                    BuilderAccess.copyOnWrite(stateBuilder);
                    MessageCenterActivity stateInstance = (MessageCenterActivity) BuilderAccess.instance(stateBuilder);
                    ServiceBundleHolder builtThumbnail = (ServiceBundleHolder) thumbnailBuilder.build();
                    builtThumbnail.getClass();
                    stateInstance.thumbnail = builtThumbnail;
                    stateInstance.flags |= 0x80;
                    sessionController2.updateTree((MessageCenterActivity) stateBuilder.build());
                }
                // Withdrawal runs only when the state has an endpoint, whose header is the key
                // under which applyItems recorded the requests.
                EndpointHolder endpoint = ((MessageCenterActivity) sessionController2.state).endpoint;
                if (((endpoint == null ? EndpointHolder.DEFAULT_INSTANCE : endpoint).count & 1) != 0) {
                    EndpointHolder endpoint2 = ((MessageCenterActivity) sessionController2.state).endpoint;
                    ConfigOptions header = (endpoint2 == null ? EndpointHolder.DEFAULT_INSTANCE : endpoint2).header;
                    ConfigOptions configOptions2 = header == null ? ConfigOptions.DEFAULT_INSTANCE : header;
                    FeatureRegistry featureRegistry = (FeatureRegistry) sessionController2.guard;
                    for (PayloadEnvelope payloadEnvelope : (List<PayloadEnvelope>) featureRegistry.get(configOptions2)) {
                        int i = payloadEnvelope.caseNumber;
                        SessionRequest sessionRequest = i == 62285947 ? (i == 62285947 ? (SessionRequest) payloadEnvelope.value : SessionRequest.DEFAULT_INSTANCE) : null;
                        if (sessionRequest != null) {
                            EndpointHolder endpoint3 = ((MessageCenterActivity) sessionController2.state).endpoint;
                            if (((endpoint3 == null ? EndpointHolder.DEFAULT_INSTANCE : endpoint3).count & 1) != 0) {
                                if (endpoint3 == null) {
                                    endpoint3 = EndpointHolder.DEFAULT_INSTANCE;
                                }
                                ConfigOptions configOptions3 = endpoint3.header;
                                if (configOptions3 == null) {
                                    configOptions3 = ConfigOptions.DEFAULT_INSTANCE;
                                }
                                // Example: with [A titled x, B titled y] stored, A matches itself
                                // at index 0 and [B] is stored. B then finds itself in [B] and []
                                // is stored. A request without its title bit set never matches and
                                // stays in the registry, but it is still removed from presenters
                                // below.
                                List entries = featureRegistry.get(configOptions3);
                                // Drop the stored entry with the same title and use it instead.
                                for (int i2 = 0; i2 < entries.size(); i2++) {
                                    PayloadEnvelope payloadEnvelope2 = (PayloadEnvelope) entries.get(i2);
                                    SessionRequest sessionRequest2 = payloadEnvelope2.caseNumber == 62285947 ? (SessionRequest) payloadEnvelope2.value : SessionRequest.DEFAULT_INSTANCE;
                                    if (sessionRequest2 != null && (sessionRequest.count & 1) != 0 && sessionRequest.title.equals(sessionRequest2.title)) {
                                        ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
                                        listBuilder.addAll(entries.subList(0, i2));
                                        // When the match is the last entry, nothing follows it, so
                                        // only the prefix is kept.
                                        if (i2 < entries.size() - 1) {
                                            listBuilder.addAll(entries.subList(i2 + 1, entries.size()));
                                        }
                                        featureRegistry.put(configOptions3, listBuilder.build());
                                        // The stored envelope's request, not the loop's own, is
                                        // what the presenters are asked to remove.
                                        sessionRequest = sessionRequest2;
                                        break;
                                    }
                                }
                            }
                            Object host = sessionController2.host;
                            Object state = sessionController2.state;
                            Set set = AndroidUtils.getSetOrNew((Map) ((FeatureRegistry) host).map, state);
                            List presenters = new ArrayList<>(set);
                            int size = presenters.size();
                            for (int index = 0; index < size; index++) {
                                ThreadPresenter threadPresenter = (ThreadPresenter) presenters.get(index);
                                // Each registered presenter drops the request from its list and
                                // lets its panel update through flushState.
                                threadPresenter.removeItem(sessionRequest);
                                threadPresenter.flushState();
                            }
                        }
                    }
                }
                // Both branches end with the same recording rebuild; only RELOAD runs the reset
                // first.
                applyItems(configOptions, true);
            } else {
                applyItems(configOptions, true);
            }
        }
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder nonNullHolder) {
        removeItem(nonNullHolder.value);
    }

    /**
     * Returns the payload's ConfigOptions extension, or the extension's declared default when its
     * stored value reads as null. It returns null when the payload is null or lacks the extension.
     */
    @Override
    protected final Object parseContent(ExtensionPayload payload) {
        ConfigOptions configOptions = null;
        if (payload != null) {
            GeneratedMessageLite.GeneratedExtension extension = ConfigOptions.extension;
            GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(payload, checkedExtension);
            if (ExtensionAccess.hasField(payload, checkedExtension)) {
                GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(payload, checkedExtension2);
                Object value = ExtensionAccess.getField(payload, checkedExtension2);
                configOptions = (ConfigOptions) (value == null ? checkedExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension2, value));
            }
        }
        return configOptions;
    }
}
