/*
 * Tracks the selected video effect, turns it into XenoEffect values and publishes them to
 * stateHolder subscribers and registered callbacks. Selections arrive through selectEffectAsset,
 * submitRequest, clearSelection and onEffectUnavailable. switchEffect records the new id under
 * lock, applyEffect looks it up in the asset retriever and builds it with buildEffect, and
 * refreshSelection republishes it. Ids the retriever lacks are fetched through the EffectAssetDeps
 * request path or registered with the retriever. beginRequest and endRequest keep a count that
 * drives idleState. applyEffect and refreshSelection publish nothing until setSelectionProvider
 * has installed the retriever and set retrieverReady.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.AssetDetail;
import com.google.research.xeno.effect.Effect;

import io.reactivex.disposables.CompositeDisposable;
import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class EffectsProvider implements EffectEditor, Refreshable6 {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/creation/effects/selection/EffectsProviderImpl");

    /**
     * Used when no effect applies: a built XenoEffect whose asset item is the default instance.
     * The constructor seeds stateHolder with it, and failed restores hand it to their callback.
     */
    public static final XenoEffect EMPTY_STATE;

    static {
        XenoEffectBuilder builder = XenoEffect.newBuilder();
        builder.assetItem = AssetItem.DEFAULT_INSTANCE;
        EMPTY_STATE = builder.build();
    }

    // Xeno asset provider
    private volatile boolean retrieverReady;
    private volatile EffectsSettingsLoader assetCache = null;
    /**
     * Set once by setSelectionProvider. A non-null value is what isEnabled reports, and it is the
     * lookup source for applyEffect, refreshSelection and the fast paths of selectEffectAsset and
     * submitRequest.
     */
    public volatile XenoEffectsLoader assetRetriever = null;

    // Selection tracking
    private volatile boolean enabled = true;
    /**
     * Read only by refreshSelection, which does nothing while it is false; clearSelection sets it
     * back to true.
     */
    public volatile boolean needsRefresh = true;

    // Output observers
    private volatile SpanUtils observer = null;
    public volatile RemoteAssetHost effectHolder = null;
    private volatile SpanUtils selectionObserver = null;

    // Callback collections
    private final Set callbacks = new HashSet();       // consumers waiting for the ready state
    private final Set readyCallbacks = new HashSet();   // notified when the asset retriever is set
    public final Set consumers = new HashSet();        // forwarding consumers of buildRemoveAction
    private final Set stateCallbacks = new HashSet();   // notified when the applied effect changes

    // Side-channel sink (written by buildReorderAction)
    public Consumer sink = null;

    // Pending loads
    public final Map pendingFutures = new HashMap();

    // Processing
    private final Map handlersByType = new EnumMap(EffectSubpackageId.class);
    /**
     * Holds the subscription to the retriever's asset tasks; it is cleared by releaseAll and
     * before each new subscription in setSelectionProvider.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    // Asset fetching
    private EffectAssetHandler fallbackCallback = null;
    /**
     * Dependencies for fetching assets the retriever does not yet hold; while null,
     * selectEffectAsset can only log an error for unknown ids.
     */
    private EffectAssetDeps assetDeps = null;

    // Composition
    private volatile CachedAsset cachedAsset = null;
    public SessionHolder2 overlayListener = null;
    /**
     * Only a non-null value turns on pending-load tracking in switchEffect, cancelAsset and
     * removeAsset.
     */
    public SpanUtils contentObserver = null;

    // Effect list
    public volatile List effectList = null;

    // Selection fields
    public String currentEffectId = null;
    /**
     * Id of the effect last published; applyEffect and refreshSelection compare against it so the
     * same effect is not republished twice in a row.
     */
    private String lastAppliedId = null;
    public EffectSubpackageId effectSubpackage = null;
    /**
     * Maps effect ids to the logging names supplied by selection requests; getDisplayName falls
     * back to an empty string for ids not in it.
     */
    private final HashMap displayNames = new HashMap();

    // Pending subpackage for cross-type switches
    private EffectSubpackageId pendingSubpackage = null;

    /**
     * Guards the selection fields, displayNames and pendingFutures; handlersByType has its own
     * monitor and is locked separately.
     */
    public final Object lock = new Object();

    /**
     * Emits PROCESSING on each beginRequest and IDLE when activeRequests drops back to zero.
     */
    private final BehaviorSubject idleState = BehaviorSubject.create();
    private final AtomicInteger activeRequests = new AtomicInteger(0);
    private boolean countingEnabled = true;
    /**
     * A BehaviorSubject, so each new subscriber of getStateStream first receives the latest
     * published list.
     */
    private final BehaviorSubject stateHolder;

    public EffectsProvider() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        new AtomicBoolean(false);
        this.stateHolder = BehaviorSubject.create();
        service.getClass();
        // Seeding with a one-item list holding EMPTY_STATE gives subscribers a value before any
        // effect is applied.
        this.stateHolder.onNext(ImmutableList.of(EMPTY_STATE));
    }

    /**
     * Builds the XenoEffect for an id from the retriever's entry. Ids that name a known
     * VideoEffect get a QoS request carrying the effect's name, encoded in the new or legacy
     * payload format depending on retrieverReady. Other ids get a request built from the id, the
     * display name and an asset type read from the runtime data. Both branches copy the same asset
     * fields from the entry. applyEffect and refreshSelection call it only with a non-null entry.
     */
    private XenoEffect buildEffect(String effectId, String displayName, EffectAssetEntry xenoInfo) {
        AssetMetadata metadata = xenoInfo.effectProto;
        // Entries without metadata fall back to the default instance, so setXenoEffectProto is
        // given a non-null value in both branches.
        if (metadata == null) {
            metadata = AssetMetadata.DEFAULT_INSTANCE;
        }

        XenoEffect result;
        VideoEffect videoEffect = VideoEffect.findByName(null, effectId);
        if (videoEffect != null) {
            Effect effect = xenoInfo.effect;
            XenoEffectBuilder builder = XenoEffect.newBuilder();
            builder.effect = effect;

            boolean useNewFormat = retrieverReady;
            GeneratedMessageLite.Builder requestBuilder = RequestWrapper.DEFAULT_INSTANCE.newBuilderForType();

            String name;
            String lowerName;
            // An effect that reports isEnabled is recorded as NORMAL; otherwise its own name and
            // lower-case name are sent. Lower-casing with Locale.ENGLISH keeps "normal" the same
            // on every device locale.
            if (!videoEffect.isEnabled()) {
                name = videoEffect.name;
                lowerName = videoEffect.lowerCaseName;
            } else {
                name = "NORMAL";
                lowerName = "NORMAL".toLowerCase(Locale.ENGLISH);
            }

            // Both formats carry the same two strings with swapped presence bits: the new one
            // marks the name with bit 2 and the lower-case name with bit 1, the legacy one the
            // reverse. payloadCase 1 or 2 records which payload the wrapper holds.
            if (useNewFormat) {
                GeneratedMessageLite.Builder payloadBuilder = UserEffect.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite before each direct field write gives the builder a private mutable
                // instance, the step protobuf-lite builders take before mutation.
                BuilderAccess.copyOnWrite(payloadBuilder);
                UserEffect ue = (UserEffect) BuilderAccess.instance(payloadBuilder);
                // getClass() throws NullPointerException on a null string, standing in for the
                // null check a protobuf setter makes.
                name.getClass();
                ue.presenceBits |= 2;
                ue.name = name;

                BuilderAccess.copyOnWrite(payloadBuilder);
                UserEffect ue2 = (UserEffect) BuilderAccess.instance(payloadBuilder);
                lowerName.getClass();
                ue2.presenceBits |= 1;
                ue2.lowerCaseName = lowerName;

                UserEffect effectPayload = (UserEffect) payloadBuilder.build();
                BuilderAccess.copyOnWrite(requestBuilder);
                RequestWrapper rw = (RequestWrapper) BuilderAccess.instance(requestBuilder);
                effectPayload.getClass();
                rw.payload = effectPayload;
                rw.payloadCase = 1;
            } else {
                GeneratedMessageLite.Builder payloadBuilder = LegacyUserEffect.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(payloadBuilder);
                LegacyUserEffect legacy = (LegacyUserEffect) BuilderAccess.instance(payloadBuilder);
                name.getClass();
                legacy.presenceBits |= 1;
                legacy.name = name;

                BuilderAccess.copyOnWrite(payloadBuilder);
                LegacyUserEffect legacy2 = (LegacyUserEffect) BuilderAccess.instance(payloadBuilder);
                lowerName.getClass();
                legacy2.presenceBits |= 2;
                legacy2.lowerCaseName = lowerName;

                LegacyUserEffect legacyPayload = (LegacyUserEffect) payloadBuilder.build();
                BuilderAccess.copyOnWrite(requestBuilder);
                RequestWrapper rw = (RequestWrapper) BuilderAccess.instance(requestBuilder);
                legacyPayload.getClass();
                rw.payload = legacyPayload;
                rw.payloadCase = 2;
            }

            GeneratedMessageLite.Builder qosBuilder = QosEffectChosenRequest.DEFAULT_INSTANCE.newBuilderForType();
            qosBuilder.setRequest((RequestWrapper) requestBuilder.build());
            builder.setQosEffectChosenRequest((QosEffectChosenRequest) qosBuilder.build());

            builder.assetItem = xenoInfo.assetRuntimeData;
            builder.clientConfig = xenoInfo.assetBrowseData;
            builder.setAssetParallelData(xenoInfo.assetParallelData);
            builder.setXenoEffectProto(metadata);
            builder.capabilityDrivenEffectProto = xenoInfo.capabilityDrivenEffectProto;
            result = builder.build();
        } else {
            // Asset type defaults to 1. It is read from the runtime data's asset detail when
            // present, and a converted value of 0 is also replaced by 1; for example, an entry
            // with no runtime data yields type 1.
            int assetType = 1;
            if (xenoInfo.assetRuntimeData != null) {
                AssetDetail detail = xenoInfo.assetRuntimeData.assetDetail;
                if (detail == null) detail = AssetDetail.getDefaultInstance();
                int converted = AssetDetailTypes.fromNumber(detail.assetType);
                assetType = converted == 0 ? 1 : converted;
            }

            Effect effect = xenoInfo.effect;
            XenoEffectBuilder builder = XenoEffect.newBuilder();
            builder.effect = effect;

            QosEffectChosenRequest qosRequest = SpanUtils.buildEffectRequest(
                    effectId, displayName, assetType);
            builder.setQosEffectChosenRequest(qosRequest);

            builder.additionalEffectInfo = SpanUtils.buildWithText(
                    displayName, assetType);

            builder.assetItem = xenoInfo.assetRuntimeData;
            builder.clientConfig = xenoInfo.assetBrowseData;
            builder.setAssetParallelData(xenoInfo.assetParallelData);
            builder.setXenoEffectProto(metadata);
            builder.capabilityDrivenEffectProto = xenoInfo.capabilityDrivenEffectProto;
            result = builder.build();
        }
        return result;
    }

    /**
     * Returns the recorded logging name for an id, or an empty string for a null id or an id never
     * recorded. Callers hold lock, which guards displayNames.
     */
    private String getDisplayName(String effectId) {
        if (effectId != null) {
            String result = (String) displayNames.get(effectId);
            if (result != null) {
                return result;
            }
        }
        return "";
    }

    /**
     * Counts one more in-flight request and marks the provider busy; endRequest undoes it, and
     * nothing happens while countingEnabled is false.
     */
    private void beginRequest() {
        if (countingEnabled) {
            activeRequests.incrementAndGet();
            idleState.onNext(ProcessingState.PROCESSING);
        }
    }

    /**
     * Makes request.assetId the current selection. With a contentObserver set, it first updates
     * pendingFutures, then records the id, resets the subpackage to unspecified and stores the
     * logging name. Finally it deselects the first registered subpackage holder and remembers that
     * holder's key for applyPendingSubpackage.
     */
    private void switchEffect(EffectSelectionRequest request) {
        String assetId = request.assetId;
        // Each break leaves only this tracking block; the selection update below still runs.
        trackPending:
        if (contentObserver != null) {
            String pendingAssetId = null;
            synchronized (lock) {
                if (VideoEffect.namesEqual(currentEffectId, assetId)) {
                    break trackPending;
                }
                if (currentEffectId == null) {
                    pendingFutures.put(assetId, PendingLoad.pending(PendingReason.REQUESTED));
                    break trackPending;
                }
                HashMap names = displayNames;
                String newDisplayName = (String) names.get(currentEffectId);
                if (newDisplayName == null) {
                    pendingFutures.put(assetId, PendingLoad.pending(PendingReason.REQUESTED));
                    break trackPending;
                }
                String lastDisplayName = lastAppliedId != null ? (String) names.get(lastAppliedId) : null;
                // Example: a current display name "X" and a last applied display name "Y" make
                // pendingAssetId "X", whose pending load is then cancelled; equal names leave it
                // null, and the new id is marked pending instead.
                pendingAssetId = VideoEffect.namesEqual(newDisplayName, lastDisplayName)
                        ? null
                        : newDisplayName;
            }
            if (pendingAssetId != null) {
                synchronized (lock) {
                    PendingLoad load = (PendingLoad) pendingFutures.remove(pendingAssetId);
                    if (load != null) {
                        load.cancel();
                    }
                }
            } else {
                synchronized (lock) {
                    pendingFutures.put(assetId, PendingLoad.pending(PendingReason.REQUESTED));
                }
            }
        }

        synchronized (lock) {
            // Reselecting the current id returns here, leaving the subpackage, display names and
            // holders untouched.
            if (VideoEffect.namesEqual(currentEffectId, request.assetId)) {
                return;
            }
            currentEffectId = request.assetId;
            effectSubpackage = EffectSubpackageId.EFFECT_SUBPACKAGE_ID_UNSPECIFIED;
            displayNames.put(currentEffectId, request.assetLoggingId);
        }

        EffectSubpackageId firstKey = null;
        EffectSubpackageHolder holder = null;
        // handlersByType is an EnumMap, so the first entry is the registered subpackage with the
        // lowest enum ordinal, and only that one holder is deselected.
        synchronized (handlersByType) {
            Iterator iter = handlersByType.entrySet().iterator();
            if (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                firstKey = (EffectSubpackageId) entry.getKey();
                holder = (EffectSubpackageHolder) entry.getValue();
            }
        }
        if (holder != null) {
            // Entering and leaving the holder's monitor makes this thread wait until no other
            // thread is inside a block synchronized on syncLock before the holder is changed.
            synchronized (holder.syncLock) {
                // no-op sync barrier
            }
            synchronized (lock) {
                pendingSubpackage = firstKey;
            }
            holder.setSelected(false);
        }
    }

    /**
     * Takes and clears the subpackage saved by switchEffect, then selects its holder, creating and
     * registering one if the map has none. It returns true when it selected a holder, so callers
     * skip publishing the empty effect, and false when nothing was pending.
     */
    private boolean applyPendingSubpackage() {
        EffectSubpackageId subpackage;
        synchronized (lock) {
            subpackage = pendingSubpackage;
            if (subpackage != null) {
                pendingSubpackage = null;
            } else {
                subpackage = null;
            }
        }
        if (subpackage != null) {
            EffectSubpackageHolder holder;
            synchronized (handlersByType) {
                holder = (EffectSubpackageHolder) handlersByType.get(subpackage);
                if (holder == null) {
                    holder = new EffectSubpackageHolder(this);
                    handlersByType.put(subpackage, holder);
                }
            }
            holder.setSelected(true);
            return true;
        }
        return false;
    }

    public void refreshDisplayName(String effectId) {
        synchronized (lock) {
            getDisplayName(effectId);
        }
    }

    // ====================== EffectEditor Interface ======================

    @Override
    public Observable getStateStream() {
        // hide() gives subscribers an Observable that cannot be cast back to the subject to push
        // values.
        return stateHolder.hide();
    }

    /**
     * Drops the current selection and re-arms refreshSelection. It returns early when nothing is
     * selected. Otherwise it either selects a pending subpackage holder or calls applyEffect(""),
     * which publishes whatever the retriever holds for an empty id, and EMPTY_STATE when it holds
     * nothing.
     */
    @Override
    public void clearSelection() {
        needsRefresh = true;
        synchronized (lock) {
            if (currentEffectId == null) {
                return;
            }
            currentEffectId = null;
        }
        if (!applyPendingSubpackage()) {
            applyEffect("");
        }
    }

    /**
     * Ignores the id and clears whatever is selected.
     */
    @Override
    public void onEffectChanged(String effectId) {
        clearSelection();
    }

    /**
     * Disposes the asset-task subscription; assetRetriever stays set, so setSelectionProvider's
     * checkState still rejects a second provider.
     */
    @Override
    public void releaseAll() {
        subscriptions.clear();
    }

    /**
     * Clears the selection only when the unavailable id is the current one; a null or empty
     * current id, or a different one, leaves state unchanged.
     */
    @Override
    public void onEffectUnavailable(String effectId) {
        synchronized (lock) {
            if (TextUtils.isEmpty(currentEffectId) || !currentEffectId.equals(effectId)) {
                return;
            }
            currentEffectId = null;
        }
        if (!applyPendingSubpackage()) {
            applyEffect("");
        }
    }

    /**
     * Selects an asset by id. Empty ids are logged and ignored. Ids the retriever already holds
     * are applied synchronously. Otherwise, when assetDeps is set, the asset is requested through
     * the deps client and the results go to the shared EffectAssetHandler.
     */
    @Override
    public void selectEffectAsset(EffectSelectionRequest request) {
        String assetId = request.assetId;
        if (Strings.isNullOrEmpty(assetId)) {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.reels,
                    "[ShortsCreation][Android][Effect]selectEffectAsset with null/empty id.");
            return;
        }

        // Fast path: the retriever already holds the entry, so the effect is switched to and
        // published inside one begin/end pair.
        if (assetRetriever != null && assetRetriever.getEffect(assetId) != null) {
            beginRequest();
            switchEffect(request);
            applyEffect(assetId);
            endRequest();
            return;
        }

        EffectAssetDeps deps = assetDeps;
        if (deps != null) {
            switchEffect(request);
            // This beginRequest has no endRequest in this method, so the busy state lasts past its
            // return.
            beginRequest();

            String displayName = request.assetLoggingId;
            EffectAssetHandler handler = fallbackCallback;
            // The handler is created on first use and reused by every later fetch.
            if (handler == null) {
                handler = new EffectAssetHandler(this, displayName);
                fallbackCallback = handler;
            }

            int assetSource = request.assetSource;
            int userType = request.assetUserType;
            Optional params = request.assetParams;

            GeneratedMessageLite.Builder assetBuilder = AssetDetail.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(assetBuilder);
            AssetDetail ad = (AssetDetail) BuilderAccess.instance(assetBuilder);
            assetId.getClass();
            ad.presenceBits |= 1;
            ad.assetId = assetId;

            BuilderAccess.copyOnWrite(assetBuilder);
            AssetDetail ad2 = (AssetDetail) BuilderAccess.instance(assetBuilder);
            if (assetSource == 0) {
                throw null;
            }
            // The stored type is the source shifted down by one; for example, assetSource 3
            // becomes assetType 2.
            ad2.assetType = assetSource - 1;
            ad2.presenceBits |= 4;

            CaseConsumer2 paramsSetter = new CaseConsumer2(assetBuilder, 12);
            // Params are copied onto the detail only when the request carries them, with presence
            // bit 0x20 marking the field.
            if (params.isPresent()) {
                Object presentParams = params.get();
                GeneratedMessageLite.Builder builders2 = (GeneratedMessageLite.Builder) paramsSetter.target;
                BuilderAccess.copyOnWrite(builders2);
                AssetDetail ad3 = (AssetDetail) BuilderAccess.instance(builders2);
                ad3.presenceBits |= 0x20;
                ad3.params = (AssetParams) presentParams;
            }

            ExperimentFlags flags = deps.flags;
            Optional runtimeOptional = Optional.empty();
            // The composition runtime is consulted only when this experiment flag is on, which
            // also logs an eligibility event.
            if (flags.getBooleanFlagSafe(97, 45833044L, false)) {
                deps.eventLogger.logEvent(
                        ClientExperimentEventType.GENERIC_CLIENT_EXPERIMENT_EVENT_TYPE_COMPOSITION_GET_ASSET_ELIGIBLE);
                runtimeOptional = (Optional) deps.runtimeSupplier.get();
            }

            AssetDetail detail;
            if (runtimeOptional.isPresent()) {
                NullCompositionRuntime runtime = (NullCompositionRuntime) runtimeOptional.get();
                detail = (AssetDetail) assetBuilder.build();
                throw null;
            }

            // Builds a one-asset request that uses the user type as its request mode, and fetches
            // it on the deps executor.
            detail = (AssetDetail) assetBuilder.build();
            SuggestConfig client = deps.suggestConfig;
            GetAssetRequest getAssets = client.createRequest();
            getAssets.addAsset(detail);
            getAssets.requestMode = userType;
            getAssets.markUpdated();
            getAssets.prepare();

            Executor executor = deps.executor;
            ListenableFuture future = client.fetch(getAssets, executor);

            ExperimentFlags2 expFlags = deps.experimentFlags;
            // With the timeout experiment on, the fetch fails after the configured number of
            // seconds, 30 by default, timed on deps.scheduler.
            if (expFlags.isAssetTimeoutEnabled()) {
                long timeoutSeconds = expFlags.secondaryFlags.getLongFlag(4, 45731798L, 30L);
                future = Futures.withTimeout(
                        future,
                        Duration.ofSeconds(timeoutSeconds).toSeconds(),
                        TimeUnit.SECONDS,
                        deps.scheduler);
            }

            // Failures go to an ErrorHandler3 and results to a PlaybackCallbackDispatcher; both
            // wrap the shared handler and run on the same executor.
            FutureCallbacks.addCallback(
                    future, executor,
                    new ErrorHandler3(handler, 9),
                    new PlaybackCallbackDispatcher(handler, assetId, 14),
                    null);
        } else {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.reels,
                    "[ShortsCreation][Android][Effect]attempt to select new effect asset but no Xeno asset retriever");
        }
    }

    /**
     * Describes the current selection under lock. Without an id or a subpackage it returns NORMAL.
     * Preset effects carry an intensity of 0.8 for "AUTO" and 0.5 otherwise, while other
     * subpackages share an empty metadata map. The lower-case name comes from the matching
     * VideoEffect or is the id itself, and an id of "NORMAL" reports the unspecified subpackage.
     */
    @Override
    public EffectDescriptor getDescriptor() {
        synchronized (lock) {
            String effectId = currentEffectId;
            EffectSubpackageId subpackage = effectSubpackage;
            if (effectId == null || subpackage == null) {
                return EffectDescriptor.NORMAL;
            }
            Map metaData;
            if (subpackage == EffectSubpackageId.EFFECT_SUBPACKAGE_ID_PRESET) {
                float intensity = VideoEffect.namesEqual(effectId, "AUTO") ? 0.8f : 0.5f;
                metaData = new HashMap();
                metaData.put("intensity", intensity);
            } else {
                metaData = EmptyMap.emptyMetadata;
            }

            VideoEffect videoEffect = VideoEffect.findByName(null, currentEffectId);
            String loggingName = currentEffectId;
            String lowerName = videoEffect == null
                    ? loggingName
                    : videoEffect.lowerCaseName;

            EffectDescriptor descriptor = new EffectDescriptor(
                    loggingName,
                    lowerName,
                    getDisplayName(loggingName),
                    VideoEffect.namesEqual(loggingName, "NORMAL")
                            ? EffectSubpackageId.EFFECT_SUBPACKAGE_ID_UNSPECIFIED
                            : subpackage,
                    metaData);
            return descriptor;
        }
    }

    /**
     * Installs the retriever; checkState throws IllegalStateException if one is already set. It
     * then resubscribes to the retriever's asset tasks, sets retrieverReady so applyEffect and
     * refreshSelection start working, and notifies readyCallbacks.
     */
    @Override
    public void setSelectionProvider(XenoEffectsLoader selectionProvider) {
        Preconditions.checkState(assetRetriever == null);
        assetRetriever = selectionProvider;
        subscriptions.clear();
        subscriptions.add(
                selectionProvider.getAssetTasks().subscribe(
                        new OverlayActionHandler(this, 13)));
        retrieverReady = true;
        SpanUtils.notifyListeners(readyCallbacks, null, true);
    }

    @Override
    public void setListener(EffectAssetDeps assetRetriever) {
        assetDeps = assetRetriever;
    }

    @Override
    public boolean isEnabled() {
        return assetRetriever != null;
    }

    /**
     * Restores a chosen effect and reports the resulting XenoEffect to callback. An empty id or a
     * missing retriever gets EMPTY_STATE at once, and a cached entry is applied synchronously.
     * Otherwise the asset is registered with the retriever, and a RestoreCallback receives the
     * outcome.
     */
    @Override
    public void submitRequest(EffectSelectionRequest request, AssetMetadata assetMetadata,
            AssetItem assetDetail, ImmutableList assetParallelData,
            EffectRestorer callback) {
        String assetId = request.assetId;
        if (Strings.isNullOrEmpty(assetId)) {
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.reels,
                    "[ShortsCreation][Android][Effect]restoreSelectedEffectAsset with null/empty id.");
            callback.accept(EMPTY_STATE);
            return;
        }

        XenoEffectsLoader retriever = assetRetriever;
        if (retriever == null) {
            callback.accept(EMPTY_STATE);
            return;
        }

        EffectAssetEntry info = retriever.getEffect(assetId);
        if (info != null) {
            beginRequest();
            switchEffect(request);
            XenoEffect result = applyEffect(assetId);
            callback.accept(result);
            endRequest();
        } else {
            switchEffect(request);
            beginRequest();
            retriever.registerEffect(assetId, assetMetadata, null, assetDetail, null, assetParallelData,
                    new RestoreCallback(this, callback, request, 11, (char[]) null));
        }
    }

    /**
     * Delivers the current state to usableAction right away if ready, or queues it in callbacks.
     * The returned action removes a queued consumer and does nothing after an immediate delivery.
     * The readiness check and the add happen under one hold of the set's monitor.
     */
    @Override
    public EffectCallback2 buildEditAction(DispatchConsumer6 usableAction) {
        Supplier isReady = new StateSupplier(this, 11);
        Supplier currentState = new StateSupplier(this, 12);

        Set listeners = callbacks;
        synchronized (listeners) {
            if (!((Boolean) isReady.get()).booleanValue()) {
                // Re-locking the same set is reentrant and adds no further exclusion.
                synchronized (listeners) {
                    listeners.add(usableAction);
                }
                return new SetConsumerRegistration(listeners, usableAction);
            }
        }

        usableAction.accept(currentState.get());
        return new NoOpRegistration();
    }

    /**
     * Registers a forwarding consumer in consumers and immediately pushes the current state to it
     * if that state is non-null; the returned ConsumerRegistration removes it again.
     */
    @Override
    public EffectCallback2 buildRemoveAction(DispatchConsumer6 usableAction) {
        Supplier state = new StateSupplier(this, 13);
        ForwardingConsumer2 consumer = new ForwardingConsumer2(usableAction, state);

        Set sourceSet = consumers;
        synchronized (sourceSet) {
            sourceSet.add(consumer);
        }

        Object currentState = state.get();
        if (currentState != null) {
            consumer.accept((Object) currentState);
        }

        return new ConsumerRegistration(sourceSet, consumer);
    }

    /**
     * Stores usableAction as the sink. Then, for each subpackage holder, it moves pending entries
     * into the holder's state map, keeping any entry already there, and sends the holder's entries
     * as one list to the sink of the provider held in handler.view. Holders with no entries send
     * nothing.
     */
    @Override
    public EffectCallback2 buildReorderAction(DispatchConsumer6 usableAction) {
        sink = usableAction;

        Map handlers = handlersByType;
        synchronized (handlers) {
            Collection entries = handlers.values();
            Iterator iter = entries.iterator();

            while (iter.hasNext()) {
                EffectSubpackageHolder handler = (EffectSubpackageHolder) iter.next();
                Object stateMap = handler.holder;
                ImmutableList keys;

                // The merge, the clear and the key snapshot happen under one hold of the state
                // map, so no entry is added between them.
                synchronized (stateMap) {
                    Object pendingMap = handler.lock;
                    Iterator pendingIter = ((Map) pendingMap).entrySet().iterator();
                    while (pendingIter.hasNext()) {
                        Map.Entry pendingEntry = (Map.Entry) pendingIter.next();
                        ((Map) stateMap).computeIfAbsent(
                                (String) pendingEntry.getKey(),
                                new SwitchFunction13(pendingEntry, 12));
                    }
                    ((Map) pendingMap).clear();
                    // A copied key list lets the values be read in a second locked pass.
                    keys = ImmutableList.copyOf(((Map) stateMap).keySet());
                }

                List items = new ArrayList();
                synchronized (stateMap) {
                    Iterator keyIter = keys.listIterator(0);
                    while (keyIter.hasNext()) {
                        String key = (String) keyIter.next();
                        SpanUtils entry = (SpanUtils) ((Map) stateMap).get(key);
                        items.add(entry);
                    }
                }

                if (!items.isEmpty()) {
                    Consumer consumer = ((EffectsProvider) handler.view).sink;
                    if (consumer != null) {
                        consumer.accept(items);
                    }
                }
            }
        }

        return new ClearOwnerAction(this);
    }

    @Override
    public void setCompositionListener(SessionHolder2 effectEditListener) {
        overlayListener = effectEditListener;
    }

    @Override
    public void setEffectUtils(SpanUtils effectPositioner) {
        contentObserver = effectPositioner;
    }

    /**
     * Publishes the effect for effectId and returns it. Before setSelectionProvider it returns
     * EMPTY_STATE and publishes nothing. A found entry is built with its display name and
     * published only when the id differs from lastAppliedId; for example, applying "A" twice
     * publishes once. A missing entry clears lastAppliedId and publishes EMPTY_STATE. Either way,
     * any pending load for the id is then removed.
     */
    public XenoEffect applyEffect(String effectId) {
        XenoEffect result = EMPTY_STATE;
        EffectAssetEntry info;
        boolean notify = false;

        if (retrieverReady) {
            XenoEffectsLoader retriever = assetRetriever;
            retriever.getClass();
            info = retriever.getEffect(effectId);

            synchronized (lock) {
                notify = true;
                if (info != null) {
                    String displayName = getDisplayName(effectId);
                    result = buildEffect(effectId, displayName, info);
                    notify = !VideoEffect.namesEqual(lastAppliedId, effectId);
                    lastAppliedId = effectId;
                } else {
                    lastAppliedId = null;
                }
            }

            // Listeners and the subject are notified outside lock.
            if (notify) {
                SpanUtils.notifyListeners(stateCallbacks, result, false);
                stateHolder.onNext(ImmutableList.of(result));
            }

            removeAsset(effectId);
        }
        return result;
    }

    /**
     * While counting is disabled, subscribers get an empty Observable that completes at once.
     */
    public Observable getIdleState() {
        return countingEnabled ? idleState : Observable.empty();
    }

    /**
     * Returns the holder for a subpackage, or empty when the map has none.
     */
    public Optional getHandler(EffectSubpackageId subpackage) {
        synchronized (handlersByType) {
            return Optional.ofNullable(
                    (EffectSubpackageHolder) handlersByType.get(subpackage));
        }
    }

    public String getCurrentEffectId() {
        synchronized (lock) {
            return currentEffectId;
        }
    }

    /**
     * Counts one request as finished, and the value after decrementing decides what happens. Above
     * zero, nothing is emitted; at zero, IDLE is emitted; below zero, the count is reset to 0 and
     * IDLE is emitted. Example: two beginRequest calls and then two endRequest calls give 1 with
     * no event, then 0 and IDLE.
     */
    public void endRequest() {
        if (countingEnabled) {
            int prev = activeRequests.decrementAndGet();
            if (prev < 0) {
                activeRequests.set(0);
            } else if (prev != 0) {
                return;
            }
            idleState.onNext(ProcessingState.IDLE);
        }
    }

    /**
     * Releases the pending load for an id but leaves it in pendingFutures, whereas removeAsset
     * also removes and cancels it. Both do nothing without a contentObserver.
     */
    public void cancelAsset(String effectId) {
        if (contentObserver != null) {
            synchronized (lock) {
                PendingLoad load = (PendingLoad) pendingFutures.get(effectId);
                if (load != null) {
                    load.release();
                    String displayName = getDisplayName(effectId);
                }
            }
        }
    }

    public void removeAsset(String effectId) {
        if (contentObserver != null) {
            synchronized (lock) {
                PendingLoad load = (PendingLoad) pendingFutures.remove(effectId);
                if (load != null) {
                    load.cancel();
                    load.release();
                    String displayName = getDisplayName(effectId);
                }
            }
        }
    }

    // ====================== Refreshable6 Interface ======================

    @Override
    public void refresh() {
        refreshSelection();
    }

    /**
     * Republishes the current selection while enabled and needsRefresh are both true. Ids without
     * a VideoEffect, or whose VideoEffect reports isEnabled, are treated as "NORMAL". The id is
     * stored as lastAppliedId before the retrieverReady check, and an id equal to the stored one
     * returns early. A found entry is built with an empty display name and published; a missing
     * one publishes nothing.
     */
    public void refreshSelection() {
        if (enabled && needsRefresh) {
            String effectId;
            EffectAssetEntry info;

            effectId = getCurrentEffectId();
            VideoEffect videoEffect = VideoEffect.findByName(null, effectId);
            if (videoEffect == null || videoEffect.isEnabled()) {
                effectId = "NORMAL";
            }

            synchronized (lock) {
                if (VideoEffect.namesEqual(effectId, lastAppliedId)) {
                    return;
                }
                lastAppliedId = effectId;
            }

            if (!retrieverReady) {
                return;
            }

            info = null;
            if (effectId != null) {
                XenoEffectsLoader retriever = assetRetriever;
                retriever.getClass();
                info = retriever.getEffect(effectId);
            }

            if (info != null) {
                String displayName = "";
                XenoEffect xenoEffect = buildEffect(effectId, displayName, info);
                SpanUtils.notifyListeners(stateCallbacks, xenoEffect, false);
                stateHolder.onNext(ImmutableList.of(xenoEffect));
            }
        }
    }

    /**
     * Turns request counting on for beginRequest, endRequest and getIdleState.
     */
    @Override
    public void enableIdleTracking() {
        countingEnabled = true;
    }
}
