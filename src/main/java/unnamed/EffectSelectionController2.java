/*
 * Keeps the ordered list of selected effect assets and their selection requests, and turns
 * selection, deselection and clear events into calls on the application delegate. Each handler
 * edits selectedAssetIds and selectedAssetMetadata while holding lock and takes immutable
 * snapshots. Only after releasing lock does it call the delegate, the selection store or the
 * command router. On selection, a PendingCounter names the already selected assets that the new
 * one replaces; those are dropped and, when they share its scope, turned into removal commands.
 * applyEffectSelections builds effect objects for a list of ids and publishes them through
 * getEffectData, and attachView creates the subscription that onDismiss disposes.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import com.google.common.collect.ImmutableMap;import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;

import android.text.TextUtils;
import android.view.View;

import com.google.protos.youtube.api.innertube.AssetDetail;
import com.google.research.xeno.effect.Effect;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;

public final class EffectSelectionController2 extends LifecycleAwarePresenter implements EffectSelectionHost {
    private final ClientErrorListener errorLogger;
    public final XenoEffectsLoader effectRegistry;
    /**
     * Guards selectedAssetIds and selectedAssetMetadata; every read and write of those two
     * collections in this class happens inside a synchronized block on this object.
     */
    public final Object lock;
    private final CommandRouter2 eventSink;
    private final PendingCounter selectionKeyResolver;
    public final EffectSelectionCallbacks applicationDelegate;
    public final SelectedXenoAssetKeysHandler sessionState;
    public final MediaUtil2 dispatcher;
    public final EditorSelectionPolicy selectionPolicy;
    private final ExperimentFlags2 experimentFlags;
    public final EffectSelectionTracker selectionStore;
    /**
     * Read as a Boolean that defaults to false when absent; when it is true, onDismiss keeps the
     * loaded effects instead of releasing them.
     */
    private final Optional disabledFlag;
    /**
     * BehaviorProcessor replays the most recently published effect list to each new subscriber of
     * getEffectData.
     */
    private final BehaviorProcessor resultSubject;
    /**
     * Ordered from oldest to newest selection. The only add is in onRequestSelected, which removes
     * the id first, so each id appears at most once.
     */
    public final ArrayList selectedAssetIds;
    /**
     * Maps each selected asset id to the request that selected it; entries are removed together
     * with the matching id in the list.
     */
    public final HashMap selectedAssetMetadata;
    /**
     * Set by attachView and disposed in onDismiss; it stays null if attachView never ran, and
     * onDismiss then skips disposal.
     */
    private Disposable subscription;

    public EffectSelectionController2(ClientErrorListener errorLogger, Fragment fragment, XenoEffectsLoader effectRegistry, CommandRouter2 eventSink, PendingCounter selectionKeyResolver, EffectSelectionCallbacks applicationDelegate, SelectedXenoAssetKeysHandler sessionState, MediaUtil2 dispatcher, EditorSelectionPolicy selectionPolicy, ExperimentFlags2 experimentFlags, EffectSelectionTracker selectionStore, Optional disabledFlag) {
        // Each check throws NullPointerException on a null argument before the superclass
        // constructor runs.
        errorLogger.getClass();
        fragment.getClass();
        eventSink.getClass();
        applicationDelegate.getClass();
        dispatcher.getClass();
        experimentFlags.getClass();
        selectionStore.getClass();
        super(fragment, false);
        this.errorLogger = errorLogger;
        this.effectRegistry = effectRegistry;
        this.eventSink = eventSink;
        this.selectionKeyResolver = selectionKeyResolver;
        this.applicationDelegate = applicationDelegate;
        this.sessionState = sessionState;
        this.dispatcher = dispatcher;
        this.selectionPolicy = selectionPolicy;
        this.experimentFlags = experimentFlags;
        this.selectionStore = selectionStore;
        this.disabledFlag = disabledFlag;
        this.lock = new Object();
        this.resultSubject = BehaviorProcessor.create();
        this.selectedAssetIds = new ArrayList();
        this.selectedAssetMetadata = new HashMap();
    }

    // Builds the command for an asset that was dropped from the selection.
    private static final CommandProto createAssetMessage(String assetId, EffectSelectionRequest request) {
        GeneratedMessageLite.Builder builder = EffectAssetCommand.defaultInstance.newBuilderForType();
        builder.getClass();
        // The entity key is copied only when a request exists and its key is non-empty. Setting
        // the lowest bit of bitField0 marks the field as present in the lite message.
        if (request != null) {
            String entityKey = request.entityKey;
            if (entityKey != null && entityKey.length() > 0) {
                BuilderAccess.copyOnWrite(builder);
                EffectAssetCommand command = (EffectAssetCommand) BuilderAccess.instance(builder);
                command.bitField0 |= 1;
                command.entityKey = entityKey;
            }
        }
        ExtensibleProtoBuilder extensibleBuilder = (ExtensibleProtoBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension extension = EffectAssetCommand.extension;
        builder.setAssetId(assetId);
        // The asset command travels as an extension of a CommandProto, which is the type
        // dispatchAll receives.
        extensibleBuilder.setExtension(extension, builder.build());
        ExtensibleProto built = extensibleBuilder.build();
        built.getClass();
        return (CommandProto) built;
    }

    @Override
    public final Flowable getEffectData() {
        // hide() hands out a plain Flowable view, so callers cannot push values into the
        // processor.
        return this.resultSubject.hide();
    }

    @Override
    public final void onClear() {
        // Records whether anything was selected before the clear. The flag is passed, with this
        // controller, to the callback that runWhenReady runs after the lock is released.
        final FlagRef hadSelection = new FlagRef(0);
        synchronized (this.lock) {
            ArrayList assetIds = this.selectedAssetIds;
            if (!assetIds.isEmpty()) {
                hadSelection.value = true;
            }
            assetIds.clear();
            this.selectedAssetMetadata.clear();
        }
        this.applicationDelegate.runWhenReady(new CapturedCallback(hadSelection, this, 5, null));
    }

    @Override
    public final void onAssetSelected(String entityKey) {
        ImmutableList selectedIds;
        ImmutableMap selectedMetadata;
        entityKey.getClass();
        synchronized (this.lock) {
            // Removes every selected asset whose stored request carries the given entity key.
            // Assets with no stored request, or with a different key, stay selected.
            ArrayList assetIds = this.selectedAssetIds;
            Iterator iterator = assetIds.iterator();
            while (iterator.hasNext()) {
                String assetId = (String) iterator.next();
                HashMap metadata = this.selectedAssetMetadata;
                EffectSelectionRequest request = (EffectSelectionRequest) metadata.get(assetId);
                if (request != null && TextUtils.equals(request.entityKey, entityKey)) {
                    metadata.remove(assetId);
                    iterator.remove();
                }
            }
            selectedIds = CollectionSnapshots.copyList(assetIds);
            selectedMetadata = CollectionSnapshots.copyMap(this.selectedAssetMetadata);
        }
        // The delegate receives snapshots, so later edits under the lock do not change what it
        // sees.
        this.applicationDelegate.applyEffectsForKey(entityKey, selectedIds, selectedMetadata, new DispatchFunction(this, 19));
    }

    @Override
    public final void onDismiss() {
        // Ends the subscription made in attachView before the delegate is reset.
        Disposable currentSubscription = this.subscription;
        if (currentSubscription != null) {
            DisposeUtil.dispose((AtomicReference) currentSubscription);
        }
        this.applicationDelegate.reset();
        if (!((Boolean) Optional2.valueOr(this.disabledFlag, Boolean.FALSE)).booleanValue()) {
            // The loaded effects are released only when disabledFlag is absent or false and this
            // flag check returns false.
            if (!this.experimentFlags.tertiaryFlags.getBooleanFlagSafe(5, 45887197L, false)) {
                XenoEffectsLoader effectRegistry = this.effectRegistry;
                Iterator iterator = effectRegistry.effectsByName.values().iterator();
                while (iterator.hasNext()) {
                    Effect effect = ((EffectAssetEntry) iterator.next()).effect;
                    ReentrantReadWriteLock effectLock = effect.c;
                    // The write lock excludes every other holder of the effect's read or write
                    // lock while the native handle is released. The catch unlocks before
                    // rethrowing and the normal path unlocks after the try, so each path unlocks
                    // exactly once.
                    effectLock.writeLock().lock();
                    try {
                        if (effect.a != 0) {
                            Effect.d.g(Effect.nativeGetEffectAddress(effect.a));
                            effect.nativeRelease(effect.a);
                        }
                        // Zeroing effect.a after nativeRelease means a later pass over the same
                        // effect skips the native calls because of the nonzero check.
                        effect.a = 0L;
                    } catch (Throwable th) {
                        effect.c.writeLock().unlock();
                        throw th;
                    }
                    effectLock.writeLock().unlock();
                }
                // Emptying effectsByName after the loop drops all released entries from the
                // registry map.
                effectRegistry.effectsByName.clear();
            }
        }
    }

    @Override
    public final void onError(String assetId) {
        Object metadata;
        ImmutableList selectedIds;
        ImmutableMap selectedMetadata;
        EffectRenderingConfig config;
        assetId.getClass();
        synchronized (this.lock) {
            metadata = this.selectedAssetMetadata.get(assetId);
        }
        // An id with no stored request is logged as a warning and ignored. The selection is left
        // unchanged and the delegate is not called.
        if (metadata == null) {
            ClientErrorListener clientErrorListener = this.errorLogger;
            ErrorBuilder2 builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            builder.category = 40;
            builder.type = 397;
            builder.setMessage("[Creation][Android][Effects]Skipping deselectEffectAsset with unknown asset ID: ".concat(assetId));
            clientErrorListener.onLoggable(builder.build());
            return;
        }
        synchronized (this.lock) {
            XenoEffectsLoader effectRegistry = this.effectRegistry;
            EffectAssetEntry effect = effectRegistry.getEffect(assetId);
            if (effect != null) {
                config = SpanUtils.effectConfigOf(effect);
            } else {
                config = null;
            }
            // Without a rendering config, only the given id is removed. With a config, the loop
            // below can also clear other selections on the same layer and priority.
            if (config != null) {
                RenderingLayer layer = SpanUtils.renderingLayerOf(config);
                RenderingPriority priority = RenderingPriority.forNumber(config.renderingPriority);
                // A missing or unrecognised priority number maps to
                // XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN, so two such effects on one layer count
                // as having the same priority.
                if (priority == null) {
                    priority = RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN;
                }
                // Drops earlier selections sharing this effect's layer and priority, up to the effect itself.
                Iterator iterator = this.selectedAssetIds.iterator();
                while (iterator.hasNext()) {
                    String selectedId = (String) iterator.next();
                    EffectAssetEntry selectedEffect = effectRegistry.getEffect(selectedId);
                    EffectRenderingConfig selectedConfig = null;
                    if (selectedEffect != null) {
                        selectedConfig = SpanUtils.effectConfigOf(selectedEffect);
                    }
                    if (selectedConfig != null && SpanUtils.renderingLayerOf(selectedConfig) == layer) {
                        RenderingPriority selectedPriority = RenderingPriority.forNumber(selectedConfig.renderingPriority);
                        if (selectedPriority == null) {
                            selectedPriority = RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN;
                        }
                        if (selectedPriority == priority) {
                            iterator.remove();
                            this.selectedAssetMetadata.remove(selectedId);
                        }
                    }
                    // The match check runs before the stop check, so the deselected id itself is
                    // removed. Example: with [A, B, C] all on one layer and priority, deselecting
                    // B removes A and B and keeps C.
                    if (TextUtils.equals(selectedId, assetId)) {
                        break;
                    }
                }
            } else {
                this.selectedAssetIds.remove(assetId);
                this.selectedAssetMetadata.remove(assetId);
            }
            selectedIds = CollectionSnapshots.copyList(this.selectedAssetIds);
            selectedMetadata = CollectionSnapshots.copyMap(this.selectedAssetMetadata);
        }
        // The delegate gets the deselected id along with snapshots of what remains selected.
        this.applicationDelegate.applyEffectAssets(assetId, selectedIds, selectedMetadata, new DispatchFunction(this, 20));
    }

    @Override
    public final void onRequestSelected(EffectSelectionRequest request) {
        ArrayList removalCommands;
        ImmutableList selectedIds;
        ImmutableMap selectedMetadata;
        String assetId = request.assetId;
        // Null or empty ids are logged at error level and dropped without touching state or
        // calling the delegate.
        if (TextUtils.isEmpty(assetId)) {
            ClientErrorListener clientErrorListener = this.errorLogger;
            ErrorBuilder2 builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.category = 40;
            builder.type = 397;
            builder.setMessage("[Creation][Android][Effects]selectEffectAsset with null/empty id");
            clientErrorListener.onLoggable(builder.build());
            return;
        }
        synchronized (this.lock) {
            ArrayList assetIds = this.selectedAssetIds;
            // Remove-then-add moves a reselected id to the end, so selecting A in [A, B] gives [B,
            // A].
            assetIds.remove(assetId);
            assetIds.add(assetId);
            HashMap metadata = this.selectedAssetMetadata;
            // Replaces any earlier request stored for this id.
            metadata.put(assetId, request);
            removalCommands = new ArrayList();
            PendingCounter pendingCounter = this.selectionKeyResolver;
            // Each asset is described by its id, its scope key from its request and its rendering
            // layer, which is null when the registry has no config for it. The new asset gets this
            // description here, and every other selected id gets the same description below.
            String scopeKey = pendingCounter.scopeKeyOf(request);
            XenoEffectsLoader effectRegistry = this.effectRegistry;
            EffectAssetEntry effect = effectRegistry.getEffect(assetId);
            EffectRenderingConfig config = effect == null ? null : SpanUtils.effectConfigOf(effect);
            RenderingLayer layer = config != null ? SpanUtils.renderingLayerOf(config) : null;
            SelectionItem selectionItem = new SelectionItem(Objects.requireNonNull(assetId), scopeKey, layer);
            ArrayList otherItems = new ArrayList();
            Iterator iterator = assetIds.iterator();
            while (iterator.hasNext()) {
                String otherId = (String) iterator.next();
                if (!ObjectComparisons.areEqual(otherId, assetId)) {
                    EffectAssetEntry otherEffect = effectRegistry.getEffect(otherId);
                    EffectRenderingConfig otherConfig = otherEffect == null ? null : SpanUtils.effectConfigOf(otherEffect);
                    RenderingLayer otherLayer = otherConfig == null ? null : SpanUtils.renderingLayerOf(otherConfig);
                    String otherScopeKey = pendingCounter.scopeKeyOf((EffectSelectionRequest) metadata.get(otherId));
                    otherItems.add(new SelectionItem(otherId, otherScopeKey, otherLayer));
                }
            }
            // findReplacedAssetIds decides which other selections the new asset displaces; each
            // displaced id leaves both the list and the map.
            for (String replacedId : (List<String>) pendingCounter.findReplacedAssetIds(otherItems, selectionItem)) {
                assetIds.remove(replacedId);
                EffectSelectionRequest replacedRequest = (EffectSelectionRequest) metadata.remove(replacedId);
                SelectionItem replacedItem = null;
                for (Object item : otherItems) {
                    if (ObjectComparisons.areEqual(((SelectionItem) item).assetId, replacedId)) {
                        replacedItem = (SelectionItem) item;
                        break;
                    }
                }
                // A removal command is queued only when the displaced asset's scope matches the
                // new asset's scope. Displaced assets in other scopes are dropped without a
                // command.
                if (pendingCounter.isSameScope(replacedItem == null ? null : replacedItem.scopeKey, scopeKey)) {
                    removalCommands.add(createAssetMessage(replacedId, replacedRequest));
                }
            }
            if (!removalCommands.isEmpty()) {
                // The scope is marked as used only when at least one removal command was produced.
                pendingCounter.markScopeUsed(scopeKey);
            }
            selectedIds = CollectionSnapshots.copyList(assetIds);
            selectedMetadata = CollectionSnapshots.copyMap(metadata);
        }
        // The store notification, the command dispatch and the delegate call all happen after the
        // lock is released, in that order.
        this.selectionStore.onEffectSelected(request);
        if (!removalCommands.isEmpty()) {
            this.eventSink.dispatchAll(removalCommands);
        }
        this.applicationDelegate.applyEffectAsset(request, selectedIds, selectedMetadata, new DispatchFunction(this, 18));
    }

    // Builds the effects for the given asset ids and publishes them to the result subject.
    public final void applyEffectSelections(final List list) {
        // Stays empty when list is empty, so nothing is dispatched in that case.
        List removalCommands = new ArrayList();
        ImmutableList effects = ImmutableList.of();
        HashMap labels;
        // Labels are collected only when the selection store is enabled; a null map skips both the
        // collection and onLabelsUpdated.
        if (!this.selectionStore.isEnabled()) {
            labels = null;
        } else {
            labels = new HashMap();
        }
        synchronized (this.lock) {
            // An empty list skips all building, but an empty effect list is still published at the
            // end.
            if (!list.isEmpty()) {
                ArrayList commands = new ArrayList();
                boolean scopeMarked;
                if (!list.isEmpty()) {
                    // The element returned by primaryOf plays the role that the newly selected
                    // asset plays in onRequestSelected. Unlike there, its scope is marked as used
                    // whether or not anything is replaced.
                    String primaryId = (String) CollectionSnapshots.primaryOf(list);
                    PendingCounter pendingCounter = this.selectionKeyResolver;
                    HashMap metadata = this.selectedAssetMetadata;
                    String scopeKey = pendingCounter.scopeKeyOf((EffectSelectionRequest) metadata.get(primaryId));
                    scopeMarked = pendingCounter.markScopeUsed(scopeKey);
                    XenoEffectsLoader effectRegistry = this.effectRegistry;
                    EffectAssetEntry effect = effectRegistry.getEffect(primaryId);
                    EffectRenderingConfig config = effect == null ? null : SpanUtils.effectConfigOf(effect);
                    RenderingLayer layer = config != null ? SpanUtils.renderingLayerOf(config) : null;
                    SelectionItem selectionItem = new SelectionItem(primaryId, scopeKey, layer);
                    ArrayList otherItems = new ArrayList();
                    for (String otherId : (List<String>) list) {
                        if (!ObjectComparisons.areEqual(otherId, primaryId)) {
                            EffectAssetEntry otherEffect = effectRegistry.getEffect(otherId);
                            EffectRenderingConfig otherConfig = otherEffect == null ? null : SpanUtils.effectConfigOf(otherEffect);
                            RenderingLayer otherLayer = otherConfig == null ? null : SpanUtils.renderingLayerOf(otherConfig);
                            String otherScopeKey = pendingCounter.scopeKeyOf((EffectSelectionRequest) metadata.get(otherId));
                            otherItems.add(new SelectionItem(otherId, otherScopeKey, otherLayer));
                        }
                    }
                    for (String replacedId : (List<String>) pendingCounter.findReplacedAssetIds(otherItems, selectionItem)) {
                        // The caller's list is modified in place, so the effects and labels built
                        // below cover only the surviving ids.
                        list.remove(replacedId);
                        EffectSelectionRequest replacedRequest = (EffectSelectionRequest) metadata.remove(replacedId);
                        SelectionItem replacedItem = null;
                        for (Object item : otherItems) {
                            if (ObjectComparisons.areEqual(((SelectionItem) item).assetId, replacedId)) {
                                replacedItem = (SelectionItem) item;
                                break;
                            }
                        }
                        if (pendingCounter.isSameScope(replacedItem == null ? null : replacedItem.scopeKey, scopeKey)) {
                            commands.add(createAssetMessage(replacedId, replacedRequest));
                        }
                    }
                } else {
                    scopeMarked = false;
                }
                ValuePair result = new ValuePair(commands, scopeMarked);
                removalCommands = (List) result.first;
                ((Boolean) result.second).booleanValue();
                // The nested synchronized block on the same lock only re-enters it, because Java
                // monitors are reentrant.
                ReadOnlyListBuilder effectsBuilder = new ReadOnlyListBuilder(4);
                synchronized (this.lock) {
                    for (String selectedId : (List<String>) list) {
                        EffectSelectionRequest request = (EffectSelectionRequest) this.selectedAssetMetadata.get(selectedId);
                        EffectAssetEntry info = this.effectRegistry.getEffect(selectedId);
                        // An id missing from the registry still yields an entry, with a null
                        // effect.
                        if (info == null) {
                            XenoEffectBuilder builder = XenoEffect.newBuilder();
                            builder.effect = null;
                            effectsBuilder.add(builder.build());
                        } else {
                            AssetItem assetItem = info.assetRuntimeData;
                            // A registry entry without runtime data, or without a stored request,
                            // adds nothing, so the output can be shorter than list.
                            if (assetItem != null && request != null) {
                                String title = assetItem.title;
                                title.getClass();
                                AssetDetail assetDetail = assetItem.assetDetail;
                                if (assetDetail == null) {
                                    assetDetail = AssetDetail.getDefaultInstance();
                                }
                                int assetType = AssetDetailTypes.assetTypeOf(assetDetail.d);
                                // An asset type of 0 from assetTypeOf is replaced by 1 before it
                                // goes into the chosen request and the effect info.
                                if (assetType == 0) {
                                    assetType = 1;
                                }
                                XenoEffectProto effectProto = info.effectProto;
                                if (effectProto == null) {
                                    effectProto = XenoEffectProto.defaultInstance;
                                }
                                XenoEffectBuilder builder = XenoEffect.newBuilder();
                                builder.effect = info.effect;
                                builder.setQosEffectChosenRequest(SpanUtils.buildChosenRequest(selectedId, title, assetType));
                                builder.additionalEffectInfo = SpanUtils.buildEffectInfo(title, assetType);
                                builder.assetItem = assetItem;
                                builder.clientConfig = info.assetBrowseData;
                                builder.setAssetParallelData(info.assetParallelData);
                                builder.setXenoEffectProto(effectProto);
                                builder.capabilityProto = info.capabilityDrivenEffectProto;
                                // The media attribution comes from the stored request; every other
                                // field comes from the registry entry.
                                builder.parallelData = request.shortsCreationMediaAttribution;
                                effectsBuilder.add(builder.build());
                            }
                        }
                    }
                }
                effects = effectsBuilder.build();
            }
            if (labels != null) {
                // Labels cover every surviving id found in the registry, using an empty string
                // when the runtime data or its title is missing.
                for (String selectedId : (List<String>) list) {
                    EffectAssetEntry info = this.effectRegistry.getEffect(selectedId);
                    if (info != null) {
                        AssetItem assetItem = info.assetRuntimeData;
                        String title = assetItem != null ? assetItem.title : null;
                        if (title == null) {
                            title = "";
                        }
                        labels.put(selectedId, title);
                    }
                }
            }
        }
        if (labels != null) {
            this.selectionStore.onLabelsUpdated(labels);
        }
        if (!removalCommands.isEmpty()) {
            this.eventSink.dispatchAll(removalCommands);
        }
        // finalizeEffects is applied to the built list before it is pushed to every subscriber of
        // getEffectData.
        ImmutableList finalEffects = SpanUtils.finalizeEffects(effects);
        this.resultSubject.onNext(finalEffects);
    }

    @Override
    public final void attachView(View view) {
        // The subscription stored here is the one onDismiss disposes; this controller is then
        // passed to the delegate as its selection sink.
        this.subscription = this.effectRegistry.getAssetTasks().subscribe(new OverlayActionHandler(new CallbackAdapter7(this, 13), 15));
        this.applicationDelegate.setSelectionSink(this);
    }
}
