/*
 * Implements a Litho component that resolves and shows suspense content. prepare reads the
 * suspenseType prop, the DataStore tree prop and the StateStore, and works out the active page
 * config, its payload and a SuspenseController. It stores all three in the
 * SuspensePlaceholderHandler state container. refresh reads that state back, re-resolves the
 * payload and queues a state update when it changed. In registry mode it may also fire a content
 * fetch, and it then binds and registers the controller. release writes the selected page, stored
 * payloads, source and timestamp back into the DataStore under the base key, then detaches or
 * attaches the controller and clears store keys. buildComponent renders the stored payload bytes.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;
import kotlin.NoWhenBranchMatchedException;
import com.google.protobuf.Timestamp;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.facebook.litho.Component;

public final class SuspenseComponent extends Component4 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    Provider provider;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandListener2 listener;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    SessionStore sessionStore;
    /**
     * Passed to findPreferredItem and mergeSuspenseData when choosing and merging multi-config
     * items.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean usePreferred;
    /**
     * Decides several branches: release's key choice, detach versus attach, and direct map
     * removals in release, plus preferred-item selection.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean forceRefresh;
    /**
     * Passed to resolveState, and decides whether refresh registers the controller before or after
     * binding its subscriptions.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    boolean skipValidation;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementsLogger logger;
    /**
     * Multi-config mode is chosen when this message has children; otherwise its headerCommand is
     * the single config.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ListCommand suspenseType;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    StateStore store;

    public SuspenseComponent() {
        super("Suspense");
    }

    /**
     * Does nothing when the context has no component scope. Otherwise it queues an asynchronous
     * state update, a MetricSpec with code 0, carrying the controller, target key and new payload.
     */
    public static void updateCurrentElement(ComponentContext ctx, SuspenseController controller, String targetKey, PayloadValue newData) {
        if (ctx.getComponentScope() == null) {
            return;
        }
        ctx.updateStateAsync(new MetricSpec(0, new Object[]{controller, targetKey, newData}), "updateState:Suspense.updateCurrentElement");
    }

    /**
     * Returns the state container that createState supplies, cast to the handler holding the three
     * shared state fields.
     */
    private static final SuspensePlaceholderHandler handlerOf(ComponentContext ctx) {
        return (SuspensePlaceholderHandler) ctx.getScopedComponentInfo().getStateContainer();
    }

    @Override
    public final void prepare(ComponentContext ctx) {
        SuspensePlaceholderHandler state = handlerOf(ctx);
        // These holders collect the results. Every early exit still copies their untouched values
        // into state, so the state fields are always overwritten by prepare.
        SelectionState helper = new SelectionState((char[]) null);
        SelectionState payloadHelper = new SelectionState((char[]) null);
        SelectionState controllerHelper = new SelectionState((char[]) null);
        ListCommand suspenseType = this.suspenseType;
        CommandListener2 publisher = this.listener;
        DataStore dataStore = (DataStore) ctx.getTreeProp(DataStore.class);
        StateStore stateStore = this.store;
        boolean forceRefresh = this.forceRefresh;
        boolean usePreferred = this.usePreferred;
        boolean skipValidation = this.skipValidation;
        ElementsLogger logger = this.logger;
        Provider provider = this.provider;
        // Validates before resolving anything. Multi-config needs the flag on every child, and
        // single mode needs bit value 8 set in the header config's b field, which is logged as a
        // missing componentKey.
        boolean multiConfig = UiHelpers.hasChildren(suspenseType);
        if (multiConfig) {
            if (!UiHelpers.allChildrenHaveFlag(suspenseType)) {
                logger.logVerboseWithContext(LogType.LOG_TYPE_MISSING_FIELD, publisher, "SuspenseType missing config keys for multi-config.");
                state.containerProvider = (RenderState) helper.value;
                state.suspenseData = (PayloadValue) payloadHelper.value;
                state.suspenseController = (SuspenseController) controllerHelper.value;
                return;
            }
        } else {
            PageSpec c = suspenseType.headerCommand;
            if (((c == null ? PageSpec.DEFAULT_INSTANCE : c).b & 8) == 0) {
                logger.logVerboseWithContext(LogType.LOG_TYPE_MISSING_FIELD, publisher, "SuspenseType missing componentKey.");
                state.containerProvider = (RenderState) helper.value;
                state.suspenseData = (PayloadValue) payloadHelper.value;
                state.suspenseController = (SuspenseController) controllerHelper.value;
                return;
            }
        }
        // The base key also indexes the cached SuspenseMessage that an earlier release may have
        // written into the DataStore.
        String baseKey = ElementsUtil2.getIdentifierKey(suspenseType, multiConfig);
        SuspenseMessage suspData = ElementsUtil2.getCachedPayload(baseKey, dataStore);
        PageSpec currentItem;
        if (multiConfig) {
            // Only the multi-config path can yield a null item, because single mode falls back to
            // PageSpec.DEFAULT_INSTANCE.
            currentItem = UiHelpers.findPreferredItem(baseKey, suspenseType, suspData, stateStore, forceRefresh, usePreferred);
        } else {
            currentItem = suspenseType.headerCommand;
            if (currentItem == null) {
                currentItem = PageSpec.DEFAULT_INSTANCE;
            }
        }
        if (currentItem == null) {
            logger.logVerboseWithContext(LogType.LOG_TYPE_INVALID_FIELD, publisher, "SuspenseType missing active config.");
        } else {
            String contentKey;
            // The content key is the chosen item's key in multi mode, but the header's
            // alternateKey in single mode.
            if (multiConfig) {
                contentKey = currentItem.key;
            } else {
                PageSpec c2 = suspenseType.headerCommand;
                contentKey = (c2 == null ? PageSpec.DEFAULT_INSTANCE : c2).alternateKey;
            }
            PayloadValue resolvedPayload = ElementsUtil2.resolveState(currentItem, stateStore, suspData, skipValidation);
            // With no resolvable payload, the content key is dropped from the store and no
            // controller is built, so state ends up holding only the holders' initial values.
            if (resolvedPayload == null) {
                logger.logVerboseWithContext(LogType.LOG_TYPE_MISSING_FIELD, publisher, "Invalid Suspense parameters (dataKey or dataEntries).");
                stateStore.removeKey(contentKey);
            } else {
                payloadHelper.value = resolvedPayload;
                Timestamp amount;
                // Multi mode has no single timestamp. In single mode, a cached message with
                // bitField value 4 set supplies its timestamp; otherwise the header's pageRef
                // amount is used. A null timestamp becomes the default Timestamp.
                if (multiConfig) {
                    amount = null;
                } else if (suspData != null && (suspData.bitField & 4) != 0) {
                    amount = suspData.timestamp;
                    if (amount == null) {
                        amount = Timestamp.getDefaultInstance();
                    }
                } else {
                    PageSpec c = suspenseType.headerCommand;
                    PageRef pageRef = (c == null ? PageSpec.DEFAULT_INSTANCE : c).pageRef;
                    amount = (pageRef == null ? PageRef.DEFAULT_INSTANCE : pageRef).amount;
                    if (amount == null) {
                        amount = Timestamp.getDefaultInstance();
                    }
                }
                RenderState containerProvider = new RenderState(0);
                SpecMultimap multimap;
                if (multiConfig) {
                    multimap = ElementsUtil2.mergeSuspenseData(suspenseType, suspData, stateStore, usePreferred);
                } else {
                    multimap = EmptyMap.emptyMetadata;
                }
                Map legacyList;
                // Maps page name to Timestamp. The first source is every kind-2 (PageRef) entry of
                // the merged specs; cached legacyItems come second and override them. Example: a
                // spec entry gives "a" to t1 and a legacy item gives "a" to t2, so the map keeps
                // t2. Single mode gets an empty map.
                if (multiConfig) {
                    ImmutableList pageSpecs = ImmutableList.copyOf(multimap.entries());
                    pageSpecs.getClass();
                    legacyList = new HashMap();
                    ListIter iterator = pageSpecs.listIterator(0);
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        next.getClass();
                        for (ConfigMessage13 config : (Iterable<ConfigMessage13>) ((PageSpec) next).entries) {
                            int kind = config.c;
                            if (kind == 2) {
                                // kind is already 2 here, so the ternaries always read config.d.
                                String pageId = (kind == 2 ? (PageRef) config.d : PageRef.DEFAULT_INSTANCE).name;
                                Timestamp v = (config.c == 2 ? (PageRef) config.d : PageRef.DEFAULT_INSTANCE).amount;
                                if (v == null) {
                                    v = Timestamp.getDefaultInstance();
                                }
                                legacyList.put(pageId, v);
                            }
                        }
                    }
                    if (suspData != null && suspData.legacyItems.size() > 0) {
                        for (SimpleMessage item : (Iterable<SimpleMessage>) suspData.legacyItems) {
                            String pId = item.pageId;
                            Timestamp v = item.amount;
                            if (v == null) {
                                v = Timestamp.getDefaultInstance();
                            }
                            legacyList.put(pId, v);
                        }
                    }
                } else {
                    legacyList = new HashMap();
                }
                // The controller is given every resolved value and key; the container is a fresh
                // RenderState(0).
                controllerHelper.value = new SuspenseController(ctx, suspenseType, stateStore, logger, provider, publisher, baseKey, contentKey, multiConfig, multimap, legacyList, amount, forceRefresh, skipValidation);
                helper.value = containerProvider;
            }
        }
        // Reached also when no active item was found; then only a null payload and a null
        // controller end up in state, since the holders were never set.
        state.containerProvider = (RenderState) helper.value;
        state.suspenseData = (PayloadValue) payloadHelper.value;
        state.suspenseController = (SuspenseController) controllerHelper.value;
    }

    @Override
    public final void refresh(ComponentContext ctx) {
        SuspensePlaceholderHandler state = handlerOf(ctx);
        ListCommand suspenseType = this.suspenseType;
        DataStore dataStore = (DataStore) ctx.getTreeProp(DataStore.class);
        StateStore stateStore = this.store;
        SessionStore sessionStore = this.sessionStore;
        boolean forceRefresh = this.forceRefresh;
        boolean usePreferred = this.usePreferred;
        boolean skipValidation = this.skipValidation;
        RenderState container = state.containerProvider;
        PayloadValue currentData = state.suspenseData;
        SuspenseController controller = state.suspenseController;
        // Registry mode here comes from the stored controller, not from the prop, so a missing
        // controller forces the single-config path.
        boolean useRegistry = controller != null && controller.useRegistry;
        if (!ElementsUtil2.isTrackingEnabled(suspenseType, useRegistry)) {
            return;
        }
        if (controller != null) {
            // Points the controller at the current context before anything uses it.
            controller.host = ctx;
        }
        String baseKey = ElementsUtil2.getIdentifierKey(suspenseType, useRegistry);
        SuspenseMessage suspData = ElementsUtil2.getCachedPayload(baseKey, dataStore);
        PageSpec currentItem;
        if (useRegistry) {
            currentItem = UiHelpers.findPreferredItem(baseKey, suspenseType, suspData, stateStore, forceRefresh, usePreferred);
        } else {
            currentItem = suspenseType.headerCommand;
            if (currentItem == null) {
                currentItem = PageSpec.DEFAULT_INSTANCE;
            }
        }
        if (currentItem == null) {
            return;
        }
        String contentKey;
        if (useRegistry) {
            contentKey = currentItem.key;
        } else {
            PageSpec c3 = suspenseType.headerCommand;
            contentKey = (c3 == null ? PageSpec.DEFAULT_INSTANCE : c3).alternateKey;
        }
        if (controller != null) {
            controller.update(baseKey, contentKey);
        }
        if (useRegistry) {
            String targetKey = controller.getKey();
            // In registry mode the controller is non-null (useRegistry requires it). Each of its
            // spec entries gets a variant 4 ControllerEntryAction with the controller's current
            // key.
            controller.specsByKey.entries().forEach(new ControllerEntryAction(controller, targetKey, 4, null));
        }
        // Triggering starts allowed only when the cached message lacks bitField value 8 and the
        // item is a playable candidate; a source mode below can force it on.
        boolean canTrigger = (suspData == null || (suspData.bitField & 8) == 0) && UiHelpers.isPlayableCandidate(currentItem);
        PayloadValue resolvedPayload = ElementsUtil2.resolveState(currentItem, stateStore, suspData, skipValidation);
        // A payload change queues an async state update instead of writing state directly.
        // Objects.equals treats two nulls as equal, so null to null queues nothing.
        if (!Objects.equals(currentData, resolvedPayload)) {
            String targetKey = stateStore.getSelectedValue(contentKey);
            updateCurrentElement(ctx, controller, targetKey, resolvedPayload);
        } else if (!useRegistry) {
            // In single mode with an unchanged payload, a fetch is started only while the selected
            // value is still the placeholder marker.
            String v = stateStore.getSelectedValue(contentKey);
            if (Objects.equals(v, "suspense_placeholder_data_key") && controller != null) {
                controller.fetchSuspenseContent(contentKey, null);
            }
        } else {
            Function0 refreshTask = new SuspenseUpdateAction(controller, contentKey, 13);
            stateStore.getClass();
            // Store lookups use the alternateKey when the item's b field has bit value 8 set,
            // otherwise its key.
            String modeKey = (currentItem.b & 8) != 0 ? currentItem.alternateKey : currentItem.key;
            modeKey.getClass();
            UiHelpers action;
            // Only items of kind 5 can trigger. Kind 5 with no entries yields TriggerSpec(null),
            // which runs the refresh task without applying a placeholder.
            if (currentItem.c == 5) {
                if (!currentItem.entries.isEmpty()) {
                    Iterable configs = currentItem.entries;
                    configs.getClass();
                    Iterator iterator = configs.iterator();
                    ConfigMessage13 triggerConfig = null;
                    boolean foundSingle = false;
                    boolean matches;
                    // Picks the only entry of kind 1; none or several of them yield null.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        matches = false;
                        if (!hasNext) {
                            if (foundSingle) {
                                matches = true;
                                break;
                            }
                            break;
                        }
                        Object candidate = iterator.next();
                        ConfigMessage13 pageEntry = (ConfigMessage13) candidate;
                        if (pageEntry.c == 1) {
                            if (foundSingle) {
                                break;
                            }
                            triggerConfig = pageEntry;
                            foundSingle = true;
                        }
                    }
                    ConfigMessage13 v = matches ? triggerConfig : null;
                    if (v == null) {
                        action = NoTrigger.INSTANCE;
                    } else {
                        // A mapped mode of 0 is treated as 1. Modes 1 and 3 force canTrigger on;
                        // for example, a raw 0 becomes 1, so mode - 1 == 0 and triggering is
                        // allowed.
                        int mode = EnumNumberHelpers.mapInt3((v.c == 1 ? (SourceMode) v.d : SourceMode.DEFAULT_INSTANCE).mode);
                        if (mode == 0) {
                            mode = 1;
                        }
                        if (mode - 1 == 0 || mode - 1 == 2) {
                            canTrigger = true;
                        }
                        int behaviorNumber = v.height;
                        // FORCE_FETCH always fetches. UNSPECIFIED, an unknown number (forNumber
                        // returns null) or ONLY_IF_NEEDED fetches only when no content value is
                        // stored under modeKey. Any other behaviour never fetches.
                        FetchBehavior fetchBehavior = FetchBehavior.forNumber(behaviorNumber);
                        boolean shouldFetch;
                        if ((fetchBehavior == null ? FetchBehavior.FETCH_BEHAVIOR_UNSPECIFIED : fetchBehavior) != FetchBehavior.FETCH_BEHAVIOR_FORCE_FETCH) {
                            FetchBehavior unspecified = FetchBehavior.FETCH_BEHAVIOR_UNSPECIFIED;
                            FetchBehavior onlyIfNeeded = FetchBehavior.FETCH_BEHAVIOR_ONLY_IF_NEEDED;
                            FetchBehavior requested = FetchBehavior.forNumber(behaviorNumber);
                            shouldFetch = ArrayHelpers.contains(new FetchBehavior[]{unspecified, onlyIfNeeded}, requested != null ? requested : unspecified) && stateStore.getValue(modeKey, "suspense_content_data_key") == null;
                        } else {
                            shouldFetch = true;
                        }
                        if (canTrigger && shouldFetch) {
                            action = new TriggerSpec(v);
                        } else {
                            action = NoTrigger.INSTANCE;
                        }
                    }
                } else {
                    action = new TriggerSpec(null);
                }
            } else {
                action = NoTrigger.INSTANCE;
            }
            // NoTrigger does nothing; TriggerSpec applies its config as a placeholder when present
            // and then runs the refresh task; any other subtype throws.
            if (!(action instanceof NoTrigger)) {
                if (action instanceof TriggerSpec) {
                    ConfigMessage13 merged = ((TriggerSpec) action).triggerConfig;
                    if (merged != null) {
                        UiHelpers.applyPlaceholder(stateStore, currentItem, merged);
                    }
                    refreshTask.invoke();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        if (controller != null) {
            // The relative order of register and bindSubscriptions depends on skipValidation.
            if (skipValidation) {
                controller.register();
                controller.bindSubscriptions(suspData, container, sessionStore);
            } else {
                controller.bindSubscriptions(suspData, container, sessionStore);
                controller.register();
            }
        }
    }

    @Override
    public final void release(ComponentContext ctx) {
        SuspensePlaceholderHandler state = handlerOf(ctx);
        ListCommand suspenseType = this.suspenseType;
        DataStore dataStore = (DataStore) ctx.getTreeProp(DataStore.class);
        StateStore stateStore = this.store;
        boolean forceRefresh = this.forceRefresh;
        RenderState container = state.containerProvider;
        SuspenseController controller = state.suspenseController;
        // Unlike refresh, release decides registry mode from the prop's children, so it works even
        // when prepare built no controller.
        boolean useRegistry = UiHelpers.hasChildren(suspenseType);
        if (!ElementsUtil2.isTrackingEnabled(suspenseType, useRegistry)) {
            return;
        }
        String baseKey = ElementsUtil2.getIdentifierKey(suspenseType, useRegistry);
        String finalKey;
        // Registry mode with forceRefresh prefers the store's title for the base key; otherwise it
        // prefers the controller's key. Both fall back to baseKey.
        if (useRegistry) {
            if (forceRefresh) {
                String titleKey = stateStore.getTitle(baseKey);
                finalKey = titleKey != null ? titleKey : baseKey;
            } else if (controller != null && controller.getKey() != null) {
                finalKey = controller.getKey();
            } else {
                finalKey = baseKey;
            }
        } else {
            finalKey = baseKey;
        }
        // Without a DataStore tree prop nothing is persisted, but the controller and store cleanup
        // below still run.
        if (dataStore != null) {
            GeneratedMessageLite.Builder builder = SuspenseMessage.DEFAULT_INSTANCE.newBuilderForType();
            if (finalKey != null) {
                // bitField values mark set fields: 1 for the selected page name, 8 for the
                // alternate key, 2 for the source, 4 for the timestamp.
                String selectedPageId = stateStore.getSelectedValue(finalKey);
                if (selectedPageId != null) {
                    BuilderAccess.copyOnWrite(builder);
                    SuspenseMessage instance = (SuspenseMessage) BuilderAccess.instance(builder);
                    instance.bitField |= 1;
                    instance.name = selectedPageId;
                }
                BuilderAccess.copyOnWrite(builder);
                SuspenseMessage instance = (SuspenseMessage) BuilderAccess.instance(builder);
                instance.bitField |= 8;
                instance.alternateKey = finalKey;
                // Each key under finalKey with a non-null PayloadValue becomes a DataMessage with
                // key and value. Keys whose value is null are skipped.
                List keys = stateStore.getKeys(finalKey);
                int size = keys.size();
                for (int i = 0; i < size; i++) {
                    String key = (String) keys.get(i);
                    PayloadValue payload = (PayloadValue) stateStore.getValue(finalKey, key);
                    if (payload != null) {
                        GeneratedMessageLite.Builder item = DataMessage.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(item);
                        DataMessage instance2 = (DataMessage) BuilderAccess.instance(item);
                        key.getClass();
                        instance2.bitField |= 1;
                        instance2.key = key;
                        BuilderAccess.copyOnWrite(item);
                        DataMessage instance3 = (DataMessage) BuilderAccess.instance(item);
                        instance3.bitField |= 2;
                        instance3.value = payload;
                        BuilderAccess.copyOnWrite(builder);
                        SuspenseMessage instance4 = (SuspenseMessage) BuilderAccess.instance(builder);
                        DataMessage once = (DataMessage) item.build();
                        once.getClass();
                        ProtobufList entries = instance4.entries;
                        // The builder's entries list may be immutable, so it is replaced by a
                        // mutable copy before adding.
                        if (!entries.isModifiable()) {
                            instance4.entries = MessageAccess.mutableCopy(entries);
                        }
                        instance4.entries.add(once);
                    }
                }
                PageSource2 source = stateStore.getConfig(finalKey);
                if (source != null) {
                    boolean isDefault = false;
                    // In single mode, a source equal to the header's configured kind-5 source is
                    // not stored; registry mode always stores it.
                    if (!useRegistry) {
                        PageSpec c2 = suspenseType.headerCommand;
                        if (c2 == null) {
                            c2 = PageSpec.DEFAULT_INSTANCE;
                        }
                        PageSource2 configuredSource = c2.c == 5 ? (PageSource2) c2.d : PageSource2.DEFAULT_INSTANCE;
                        isDefault = source.equals(configuredSource);
                    }
                    if (!isDefault) {
                        BuilderAccess.copyOnWrite(builder);
                        SuspenseMessage instance5 = (SuspenseMessage) BuilderAccess.instance(builder);
                        instance5.source = source;
                        instance5.bitField |= 2;
                    }
                }
            }
            Timestamp newTimestamp = controller != null ? controller.getVersion() : null;
            boolean isContextual = !useRegistry && newTimestamp != null;
            boolean timestampStored = false;
            // Only single mode stores the controller's version, and only when it differs from the
            // header's pageRef amount.
            if (isContextual) {
                PageSpec c3 = suspenseType.headerCommand;
                PageRef pageRef = (c3 == null ? PageSpec.DEFAULT_INSTANCE : c3).pageRef;
                Timestamp repTimestamp = (pageRef == null ? PageRef.DEFAULT_INSTANCE : pageRef).amount;
                if (repTimestamp == null) {
                    repTimestamp = Timestamp.getDefaultInstance();
                }
                Timestamp baseline = AmountConstants.BASELINE;
                if (AmountComparator.compare(newTimestamp, repTimestamp) != 0) {
                    BuilderAccess.copyOnWrite(builder);
                    SuspenseMessage timestampInstance = (SuspenseMessage) BuilderAccess.instance(builder);
                    timestampInstance.timestamp = newTimestamp;
                    timestampInstance.bitField |= 4;
                    timestampStored = true;
                }
            }
            // When no timestamp was stored, registry mode lets the controller write its own data
            // into the builder.
            if (!timestampStored && useRegistry && controller != null) {
                controller.applyToAll(builder);
            }
            // The message is wrapped as an extension on an EmptyProtoMessage2 and stored under
            // baseKey, which is what prepare and refresh read back.
            GeneratedMessageLite.ExtendableBuilder msg = (GeneratedMessageLite.ExtendableBuilder) EmptyProtoMessage2.DEFAULT_INSTANCE.newBuilderForType();
            msg.setExtension(SuspenseMessage.suspenseExtension, (SuspenseMessage) builder.build());
            dataStore.put(baseKey, (EmptyProtoMessage2) msg.build());
        }
        if (controller != null) {
            // With forceRefresh the controller detaches from the base key; otherwise it attaches.
            if (forceRefresh) {
                controller.detach(baseKey);
            } else {
                controller.attach();
            }
        } else if (useRegistry) {
            // Without a controller, registry mode cleans each item's key. forceRefresh removes the
            // entries straight from the store's option, store and host maps; otherwise it uses
            // removeKey.
            for (PageSpec item : (Iterable<PageSpec>) suspenseType.items) {
                if (forceRefresh) {
                    String contentKey = item.key;
                    ((Map) stateStore.options).remove(contentKey);
                    ((Map) stateStore.store).remove(contentKey);
                    ((Map) stateStore.host).remove(baseKey);
                } else {
                    stateStore.removeKey(item.key);
                }
            }
        } else {
            stateStore.removeKey(baseKey);
        }
        // A null container means prepare built no controller, so there is nothing to finish.
        if (container != null) {
            container.finish();
        }
    }

    @Override
    public final void copyState(ComponentState3 source, ComponentState3 target) {
        SuspensePlaceholderHandler src = (SuspensePlaceholderHandler) source;
        SuspensePlaceholderHandler dest = (SuspensePlaceholderHandler) target;
        // The three state fields are shared by reference between the old and new containers.
        dest.containerProvider = src.containerProvider;
        dest.suspenseData = src.suspenseData;
        dest.suspenseController = src.suspenseController;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    protected final Component buildComponent(ComponentContext ctx) {
        SuspensePlaceholderHandler state = handlerOf(ctx);
        CommandListener2 publisher = this.listener;
        ElementsFactory builder = (ElementsFactory) ctx.getTreeProp(ElementsFactory.class);
        ElementsWrapperFactory wrapper = (ElementsWrapperFactory) ctx.getTreeProp(ElementsWrapperFactory.class);
        RenderState provider = (RenderState) ctx.getTreeProp(RenderState.class);
        PayloadValue data = state.suspenseData;
        // A null payload renders from PayloadValue.defaultCert's bytes instead.
        return builder.createElementFromBytes(ctx, publisher, (data == null ? PayloadValue.defaultCert : data).toByteString(), wrapper, provider);
    }

    @Override
    protected final ComponentState3 createState() {
        return new SuspensePlaceholderHandler(0);
    }
}
