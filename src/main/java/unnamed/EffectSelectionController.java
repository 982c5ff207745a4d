/*
 * Tracks the selected effect assets in selection order and republishes the resulting rendering
 * state whenever that selection changes. Selections arrive through onRequestSelected, which
 * records the request and either publishes at once or fetches the asset first, while onError,
 * onAssetSelected and onClear remove entries. publishEffectState walks the ordered selection under
 * stateLock, drops entries that conflict with the newest one, dispatches selection commands for
 * replaced or dropped assets, and emits an effect list through the BehaviorProcessor exposed by
 * getEffectData. onViewCreated subscribes to the repository's asset tasks and onDismiss disposes
 * that subscription.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.collect.ImmutableList;
import io.reactivex.processors.BehaviorProcessor;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;

import android.text.TextUtils;
import android.view.View;

import com.google.protos.youtube.api.innertube.AssetDetail;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import io.reactivex.Flowable;

public final class EffectSelectionController extends LifecycleAwarePresenter implements EffectSelectionHost {

    public final ClientErrorListener logger;
    private final LifecycleOwner scheduler;
    public final XenoEffectsLoader effectRepository;
    public final SessionHolder2 experimentFlags;
    private final XenoAssetRetriever requestFactory;
    private final CommandRouter2 effectApplier;
    /**
     * Entity keys that trigger exclusion in publishEffectState; they are looked up only through
     * isExcludedKey, so a null key never matches.
     */
    private final Set excludedKeys;
    private final EditorSelectionPolicy exclusionPolicy;
    public final EffectSelectionTracker stateStore;
    /**
     * Guards selectionOrder and effectAssets; every read or write of either in this class holds
     * it.
     */
    public final Object stateLock = new Object();
    /**
     * Holds the latest published effect list; as a BehaviorProcessor it replays that value to each
     * new subscriber.
     */
    private final BehaviorProcessor stateSubject = BehaviorProcessor.create();
    /**
     * Asset IDs oldest first, kept free of duplicates by onRequestSelected; the last element
     * counts as the newest selection when conflicts are resolved.
     */
    private final List selectionOrder = new ArrayList();
    /**
     * Maps each selected asset ID to the request that selected it; entries are normally added and
     * removed together with selectionOrder, but onAssetSelected prunes only the order.
     */
    public final Map effectAssets = new HashMap();
    /**
     * Set in onViewCreated and disposed in onDismiss; it stays null until a view is created.
     */
    private Disposable subscription;

    public EffectSelectionController(
            ClientErrorListener logger,
            Fragment fragment,
            LifecycleOwner scheduler,
            XenoEffectsLoader effectRepository,
            SessionHolder2 experimentFlags,
            XenoAssetRetriever requestFactory,
            CommandRouter2 effectApplier,
            Set excludedKeys,
            EditorSelectionPolicy exclusionPolicy,
            EffectSelectionTracker stateStore) {
        super(fragment, false);
        this.logger = logger;
        this.scheduler = scheduler;
        this.effectRepository = effectRepository;
        this.experimentFlags = experimentFlags;
        this.requestFactory = requestFactory;
        this.effectApplier = effectApplier;
        this.excludedKeys = excludedKeys;
        this.exclusionPolicy = exclusionPolicy;
        this.stateStore = stateStore;
    }

    /**
     * Decodes the request's serialized entity key and returns its entity ID. It returns null for a
     * null request or key, and when decoding throws it logs an error and returns null, so callers
     * treat a bad key like a missing one.
     */
    private final String entityKeyOf(EffectSelectionRequest request) {
        try {
            if (request != null && request.entityKey != null) {
                return EntityProtos.decodeProto(request.entityKey).entityId.asString();
            }
            return null;
        } catch (Exception e) {
            ClientErrorListener l = this.logger;
            ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
            errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            errorBuilder.category = 40;
            errorBuilder.type = 397;
            errorBuilder.setMessage("[Creation][Android][Effects]failed to deserialize effect entity key for asset id: " + request.assetId);
            errorBuilder.setThrowableException(e);
            ClientErrorLoggable event = errorBuilder.build();
            l.onLoggable(event);
            return null;
        }
    }

    private final boolean isExcludedKey(String key) {
        return key != null && this.excludedKeys.contains(key);
    }

    /**
     * Builds a command carrying an AssetSelection extension for the asset ID, adding the entity
     * key with its presence bit only when the request has a non-empty one; publishEffectState
     * batches these for replaced or dropped selections.
     */
    private static final CommandProto buildSelectionEntity(String assetId, EffectSelectionRequest request) {
        AssetSelectionBuilder assetSelectionBuilder = AssetSelection.DEFAULT_INSTANCE.newBuilderForType();
        if (request != null && !TextUtils.isEmpty(request.entityKey)) {
            String entityKey = request.entityKey;
            BuilderAccess.copyOnWrite(assetSelectionBuilder);
            AssetSelection instance = (AssetSelection) BuilderAccess.instance(assetSelectionBuilder);
            instance.bitField0_ |= 1;
            instance.entityKey_ = entityKey;
        }
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedExtension extensionField = AssetSelection.assetExtension;
        assetSelectionBuilder.setAssetId(assetId);
        commandBuilder.setExtension(extensionField, (AssetSelection) assetSelectionBuilder.build());
        return (CommandProto) commandBuilder.build();
    }

    @Override
    public final Flowable getEffectData() {
        // hide() gives a view that can be subscribed to but not pushed into, so only
        // publishEffectState emits.
        return this.stateSubject.hide();
    }

    @Override
    public final void onClear() {
        boolean isEmpty;
        synchronized (this.stateLock) {
            isEmpty = this.selectionOrder.isEmpty();
            this.selectionOrder.clear();
            this.effectAssets.clear();
        }
        // Publishing is skipped when nothing was selected, so clearing an empty state emits
        // nothing.
        if (!isEmpty) {
            publishEffectState();
        }
    }

    @Override
    public final void onAssetSelected(String assetId) {
        synchronized (this.stateLock) {
            // Only the order is pruned and the request stays in effectAssets; state is published
            // even if the predicate matched nothing.
            this.selectionOrder.removeIf(new MatchPredicate(this, assetId, 5));
        }
        publishEffectState();
    }

    @Override
    public final void onDismiss() {
        Disposable subscription2 = this.subscription;
        if (subscription2 != null) {
            DisposableRefs.dispose((AtomicReference) subscription2);
        }
    }

    @Override
    public final void onError(String assetId) {
        EffectSelectionRequest request;
        synchronized (this.stateLock) {
            // The request is removed first so that an unknown ID is caught before any other state
            // changes.
            request = (EffectSelectionRequest) this.effectAssets.remove(assetId);
        }
        if (request == null) {
            ClientErrorListener l = this.logger;
            ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
            errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            errorBuilder.category = 40;
            errorBuilder.type = 397;
            errorBuilder.setMessage("[Creation][Android][Effects]Skipping deselectEffectAsset with unknown asset ID: " + assetId);
            l.onLoggable(errorBuilder.build());
            return;
        }
        synchronized (this.stateLock) {
            XenoEffectsLoader effectRepository = this.effectRepository;
            EffectAssetEntry effect = effectRepository.getEffect(assetId);
            EffectProto effectProto = SpanUtils.effectProtoOf(effect);
            // With a resolvable effect, deselection clears entries by layer and priority; without
            // one, only this asset is removed.
            if (effectProto != null) {
                RenderingLayer layerOf = SpanUtils.layerOf(effectProto);
                RenderingPriority priorityOf = RenderingPriority.forNumber(effectProto.renderingPriority);
                // Unrecognized priority numbers collapse to UNKNOWN, so they compare equal to each
                // other in the loop below.
                if (priorityOf == null) {
                    priorityOf = RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN;
                }
                // Drop every earlier selection on the same layer and priority, up to the deselected one.
                Iterator it = this.selectionOrder.iterator();
                while (it.hasNext()) {
                    String otherAssetId = (String) it.next();
                    EffectAssetEntry effect2 = effectRepository.getEffect(otherAssetId);
                    EffectProto effectProto2 = SpanUtils.effectProtoOf(effect2);
                    if (effectProto2 != null) {
                        RenderingLayer layerOf2 = SpanUtils.layerOf(effectProto2);
                        RenderingPriority priorityOf2 = RenderingPriority.forNumber(effectProto2.renderingPriority);
                        if (priorityOf2 == null) {
                            priorityOf2 = RenderingPriority.XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN;
                        }
                        // Example: with order [A, B, C, D], where A, C and D share layer and
                        // priority and B does not, deselecting C removes A and C, then stops,
                        // leaving [B, D]. If assetId is absent from the order, the loop never
                        // breaks and every match is removed.
                        if (layerOf2 == layerOf && priorityOf2 == priorityOf) {
                            it.remove();
                            this.effectAssets.remove(otherAssetId);
                        }
                    }
                    // The break comes after the match check, so the deselected entry, which
                    // resolves to the same layer and priority, is removed before the loop stops.
                    if (TextUtils.equals(otherAssetId, assetId)) {
                        break;
                    }
                }
            } else {
                this.selectionOrder.remove(assetId);
                this.effectAssets.remove(assetId);
            }
        }
        publishEffectState();
    }

    @Override
    public final void onRequestSelected(EffectSelectionRequest request) {
        String assetId = request.assetId;
        if (SharedUtils.isNullOrEmpty(assetId)) {
            ClientErrorListener l = this.logger;
            ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
            errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            errorBuilder.category = 40;
            errorBuilder.type = 397;
            errorBuilder.setMessage("[Creation][Android][Effects]selectEffectAsset with null/empty id");
            l.onLoggable(errorBuilder.build());
            return;
        }
        synchronized (this.stateLock) {
            // Removing before adding moves a reselected asset to the end, making it the newest,
            // and the map keeps only the latest request.
            this.selectionOrder.remove(assetId);
            this.selectionOrder.add(assetId);
            this.effectAssets.put(assetId, request);
        }
        this.stateStore.onEffectSelected(request);
        // A cached effect can be published at once; otherwise the asset is fetched asynchronously,
        // tied to the scheduler's lifecycle, and no state is published here.
        if (this.effectRepository.getEffect(assetId) != null) {
            publishEffectState();
            return;
        }
        FutureCallbacks.addCallback(this.scheduler, this.requestFactory.retrieveAssetWithParallelData(request),
                new ResultDispatcher3(this, 9),
                new ResultCallback7((Object) this, (Object) request, (Object) assetId, 16, (char[]) null));
    }

    /**
     * Logs a failed asset fetch, then posts follow-up work to FutureCallbacks.defaultExecutor.
     */
    public final void onAssetError(Throwable throwable) {
        ClientErrorListener l = this.logger;
        ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
        errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        errorBuilder.category = 40;
        errorBuilder.type = 397;
        errorBuilder.setMessage("[Creation][Android][Effects]Failed to retrieve effect asset.");
        errorBuilder.setThrowableException(throwable);
        ClientErrorLoggable event = errorBuilder.build();
        l.onLoggable(event);
        SharedUtils.runOn(new DispatchRunnable18(this, 2), FutureCallbacks.defaultExecutor);
    }

    @Override
    protected final void onViewCreated(View view) {
        // The disposable is kept so onDismiss can stop this subscription.
        this.subscription = this.effectRepository.getAssetTasks().subscribe(new OverlayActionHandler(this, 14));
    }

    /**
     * Rebuilds the whole state from selectionOrder on each call: the effect list emitted to
     * subscribers, commands for assets to deselect, and, when the state store is enabled, a map
     * from asset ID to title.
     */
    public final void publishEffectState() {
        List list = new ArrayList();
        ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
        boolean isEnabled = this.stateStore.isEnabled();
        RenderingLayer previousLayer = null;
        // A null map marks labels as disabled, so titles are neither collected nor reported.
        Map map = isEnabled ? new HashMap() : null;
        synchronized (this.stateLock) {
            if (!this.selectionOrder.isEmpty()) {
                // The newest selection wins every conflict below and is never dropped by the
                // exclusion check.
                String lastAssetId = (String) SharedUtils.last(this.selectionOrder);
                String lastEntityKey = entityKeyOf((EffectSelectionRequest) this.effectAssets.get(lastAssetId));
                String[] lastKeys = {lastEntityKey};
                if (!this.exclusionPolicy.usesFlagForKeys(lastKeys)) {
                    isExcludedKey(lastEntityKey);
                }
                Iterator it = this.selectionOrder.iterator();
                String layeredAssetId = null;
                while (it.hasNext()) {
                    String assetId = (String) it.next();
                    EffectAssetEntry effect = this.effectRepository.getEffect(assetId);
                    // Entries whose effect, runtime data, request or effect proto is missing are
                    // skipped but left in the order, so a later publish can include them once they
                    // load.
                    if (effect != null) {
                        AssetItem assetItem = effect.assetRuntimeData;
                        if (assetItem != null) {
                            EffectSelectionRequest effectSelectionRequest = (EffectSelectionRequest) this.effectAssets.get(assetId);
                            if (effectSelectionRequest != null) {
                                EffectProto effectProto = SpanUtils.effectProtoOf(effect);
                                if (effectProto != null) {
                                    RenderingLayer layerOf = SpanUtils.layerOf(effectProto);
                                    RenderingLayer foreground = RenderingLayer.XENO_EFFECT_RENDERING_LAYER_CAMERA_FOREGROUND;
                                    if (layerOf != foreground && layerOf != RenderingLayer.XENO_EFFECT_RENDERING_LAYER_GREEN_SCREEN) {
                                        // Other layers keep the last camera-foreground/green-screen layer.
                                        layerOf = previousLayer;
                                    } else {
                                        // Example: order [G on green screen, X on another layer, F
                                        // on camera foreground] sets layeredAssetId to G and lets
                                        // X inherit G's layer. At F it emits a command for G and
                                        // makes F the layered asset, while G is still published as
                                        // an effect.
                                        if (previousLayer != null) {
                                            RenderingLayer greenScreen = RenderingLayer.XENO_EFFECT_RENDERING_LAYER_GREEN_SCREEN;
                                            // Switching between green screen and camera foreground replaces the earlier one.
                                            if ((previousLayer == greenScreen && layerOf == foreground || layerOf == greenScreen && previousLayer == foreground)
                                                    && layeredAssetId != null) {
                                                list.add(buildSelectionEntity(layeredAssetId, (EffectSelectionRequest) this.effectAssets.get(layeredAssetId)));
                                            }
                                        }
                                        layeredAssetId = assetId;
                                    }
                                    handled: {
                                        // The newest entry skips the exclusion check.
                                        if (!lastAssetId.equals(assetId)) {
                                            String entityKey = entityKeyOf(effectSelectionRequest);
                                            // Selections that conflict with the latest one are dropped.
                                            if (isExcludedKey(entityKey) && isExcludedKey(lastEntityKey)
                                                    || Objects.equals(entityKey, "layout_recomp_item_selected_entity")
                                                    && Objects.equals(lastEntityKey, "layout_recomp_item_selected_entity")
                                                    || Objects.equals(entityKey, "layout_collab_item_selected_entity")
                                                    && Objects.equals(lastEntityKey, "layout_collab_item_selected_entity")
                                                    || !this.exclusionPolicy.usesFlagForKeys(entityKey, lastEntityKey)
                                                    && (isExcludedKey(entityKey) || isExcludedKey(lastEntityKey))) {
                                                // A command is sent only when the conflict came from
                                                // the policy clause alone; the three paired cases
                                                // drop the entry silently. Example: an excluded key
                                                // against a non-excluded newest key, with the policy
                                                // not using its flag, emits a command and drops the
                                                // entry, while two excluded keys just drop it.
                                                if ((!isExcludedKey(entityKey) || !isExcludedKey(lastEntityKey))
                                                        && (!Objects.equals(entityKey, "layout_recomp_item_selected_entity")
                                                        || !Objects.equals(lastEntityKey, "layout_recomp_item_selected_entity"))
                                                        && (!Objects.equals(entityKey, "layout_collab_item_selected_entity")
                                                        || !Objects.equals(lastEntityKey, "layout_collab_item_selected_entity"))) {
                                                    list.add(buildSelectionEntity(assetId, effectSelectionRequest));
                                                }
                                                // Removing through the iterator keeps the walk
                                                // valid; the labeled break skips effect building but
                                                // still runs the previousLayer update below.
                                                it.remove();
                                                this.effectAssets.remove(assetId);
                                                break handled;
                                            }
                                        }
                                        String title = assetItem.title;
                                        AssetDetail assetDetail = assetItem.assetDetail;
                                        if (assetDetail == null) {
                                            assetDetail = AssetDetail.getDefaultInstance();
                                        }
                                        int typeOf = AssetDetailTypes.typeOf(assetDetail.assetType);
                                        // A zero type is replaced with 1 before it goes into the
                                        // QoS request and the effect info.
                                        if (typeOf == 0) {
                                            typeOf = 1;
                                        }
                                        if (map != null) {
                                            map.put(assetId, title);
                                        }
                                        XenoEffectProto xenoEffectProto = effect.effectProto;
                                        if (xenoEffectProto == null) {
                                            xenoEffectProto = XenoEffectProto.DEFAULT_INSTANCE;
                                        }
                                        XenoEffectBuilder builder = XenoEffect.newBuilder();
                                        builder.effect = effect.effect;
                                        builder.setQosEffectChosenRequest(SpanUtils.qosRequestOf(assetId, title, typeOf));
                                        builder.additionalEffectInfo = SpanUtils.additionalEffectInfoOf(title, typeOf);
                                        builder.assetItem = assetItem;
                                        builder.clientConfig = effect.assetBrowseData;
                                        builder.setAssetParallelData(effect.assetParallelData);
                                        builder.setXenoEffectProto(xenoEffectProto);
                                        builder.capabilityDrivenEffect = effect.capabilityDrivenEffectProto;
                                        builder.parallelData = effectSelectionRequest.shortsCreationMediaAttribution;
                                        immutableListBuilder.add(builder.build());
                                    }
                                    // This runs for dropped entries too, so a removed
                                    // camera-foreground or green-screen selection still sets the
                                    // layer that later entries compare against.
                                    previousLayer = layerOf;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Listeners are called after the lock is released, and labels are reported even when the
        // map is empty.
        if (map != null) {
            this.stateStore.onLabelsUpdated(map);
        }
        if (!list.isEmpty()) {
            // Commands are sent as one batch, and only when there is at least one.
            this.effectApplier.dispatchAll(list);
        }
        AssetParallelData parallelData = SpanUtils.toParallelData(immutableListBuilder.build());
        // The effect list is emitted on every publish, even when empty, so subscribers see cleared
        // selections.
        this.stateSubject.onNext(parallelData);
    }
}
