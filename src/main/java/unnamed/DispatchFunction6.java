/*
 * Implements a Guava Function whose apply behavior is picked by the integer case id fixed at
 * construction; each case casts the captured primary and extra objects, and the input, to the
 * types that case expects. Case ids with no explicit branch, including negative ones and ids above
 * 19, all fall to the default branch. The cases log a failure and return a fallback, delegate to
 * transformers, set up editor state and start a prefetch coroutine, cache results, compute crop
 * insets, filter saved records, rebuild device-state messages, create random ids, pick unique
 * device names, check session age, fill profile bounds, build a request, and add entries to
 * sampling-config maps. Callers must pair each case id with constructor arguments of the matching
 * types, because a mismatch only shows up as a ClassCastException inside apply.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Strings;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ByteString;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Function;

public final class DispatchFunction6 implements Function {
    /**
     * Selects the branch in apply; it never changes after construction.
     */
    private final int caseId;
    /**
     * Second captured value; its meaning depends on the case, such as a cache key, provider,
     * project, random source or map key.
     */
    public final Object extra;
    /**
     * First captured value, usually the object the case acts on or returns, such as a store,
     * factory, lock target or map value.
     */
    public final Object primary;

    /**
     * Stores the file as primary and a fixed failure message as extra; case 0 logs that message
     * and returns the file.
     */
    public DispatchFunction6(File pipeline, int caseId) {
        this.caseId = caseId;
        this.extra = "Failed to propagate C2PA manifest from source file";
        this.primary = pipeline;
    }

    /**
     * Dispatches on caseId. Each branch returns its own result, and some branches return null, the
     * unchanged input or an empty Optional instead of throwing.
     */
    @Override
    public final Object apply(Object input) {
        int caseId = this.caseId;
        // Read only by case 15; stays 0 when no settings timestamp is recorded, so that path
        // counts as recent.
        long durationDays = 0L;
        // Case 15's fallback category, kept when the stored timestamp is at most 7 days old.
        int categoryId = 4;
        Object output;
        Object primary;
        Object extra;

        switch (caseId) {
            case 0: {
                Throwable throwable = (Throwable) input;
                // Forces a NullPointerException on a null cause before logging.
                throwable.getClass();
                GoogleLogger.Api logRecord = (GoogleLogger.Api) ((GoogleLogger.Api) EmbedHelper.logger.atSevere())
                        .withCause(throwable)
                        .withInjectedLogSite(
                                "com/google/android/libraries/youtube/creation/common/provenance/TranscodeProvenanceHelper",
                                "embedComposition$<anonymous>",
                                263,
                                "TranscodeProvenanceHelper.kt"
                        );
                logRecord.log("%s for transcode segment", this.extra);
                // Recovers by returning the captured file, so the chain continues with the source
                // file instead of failing.
                return this.primary;
            }
            case 1: {
                extra = this.extra;
                MessageLite messageLite = (MessageLite) input;
                // The captured extra is passed through as the transformer's second argument.
                return (MessageLite) ((AsyncProvider) this.primary).transformer.transform(messageLite, extra);
            }
            case 2: {
                EditorSession manager = (EditorSession) input;
                CompositionDependencies dependencies = (CompositionDependencies) this.primary;
                // Null check only; the state itself is not read here.
                dependencies.initializedState.getClass();
                GesturePolicy gesturePolicy = new GesturePolicy();
                ShortsVideoEffectsPresenter repo = dependencies.assetLoader;
                ShortsEditorOptions options = repo.state;
                Optional emptyFeatures = Optional.empty();
                Optional emptyGesture = Optional.empty();
                Optional emptyPlayerDims = Optional.empty();
                Optional emptyShortsEditor = Optional.empty();
                Optional emptyTimelineCallback = Optional.empty();
                Optional emptyEditSession = Optional.empty();
                Optional featuresConfig = options.featuresConfig;
                Optional playerDims = options.mediaCompositionManager;
                Optional activeController = options.activeStickerController;
                // The rebuilt options keep the current features config, composition manager and
                // sticker controller, and replace the middle three slots with the draft's player
                // dimensions, a fresh GesturePolicy and the draft's timeline callback.
                LoadDraftArguments arguments = (LoadDraftArguments) this.extra;
                Optional stickerControllerOpt = Optional.of(arguments.playerDimensions);
                Optional timelineOpt = Optional.of(gesturePolicy);
                Optional editSessionOpt = Optional.of(arguments.timelineCallback);
                ShortsEditorOptions freshOptions = new ShortsEditorOptions(
                        featuresConfig,
                        stickerControllerOpt,
                        timelineOpt,
                        editSessionOpt,
                        playerDims,
                        activeController
                );
                // Options must be replaced before the prefetch starts below, because that job
                // reads the session and draft set up here.
                repo.updateState(freshOptions);

                EventDispatcher3 dispatcher = manager.eventDispatcher;
                EditSessionRepository editSession = manager.editSession;
                DraftEditor draftEditor = arguments.shortsEditorProjectState;
                draftEditor.getClass();
                AssetPrefetcher prefetcher = dependencies.versionInfo;
                // Prefetching runs only while the prefetcher is still uninitialized; an
                // initialized prefetcher leaves the manager returned untouched.
                if (!prefetcher.initialized) {
                    if (prefetcher.assetSource.current() != null) {
                        throw null;
                    }
                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    Composition composition = editSession.getComposition();
                    composition.getClass();
                    // The size of an empty list is 0, so the result list starts with zero
                    // capacity.
                    int size = CollectionsKt.collectionSizeOrDefault(emptyList, 10);
                    ArrayList arrayList = new ArrayList(size);
                    // Starts the job right away in the prefetcher's own scope; apply returns
                    // without waiting for it.
                    BuildersKt.launch(prefetcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchJob(prefetcher, emptyList, composition, emptyList, arrayList, editSession, draftEditor, null));
                }
                return manager;
            }
            case 3: {
                Composition draft = (Composition) this.extra;
                CreationMediaCompositionManagerFactory factory = (CreationMediaCompositionManagerFactory) this.primary;
                Optional optional = (Optional) input;
                // The manager is created from the draft whether or not an effect is supplied.
                Object controller = factory.initializeManagerFromDraft(draft);
                CaseConsumer2 consumer2 = new CaseConsumer2(controller, 8);
                // When an effect selection is present, it is applied as a one-element effect list
                // edit before the controller is returned; an empty Optional returns the controller
                // with no edit.
                if (true == optional.isPresent()) {
                    Object valueRaw = optional.get();
                    EditSessionRepository repository = (EditSessionRepository) consumer2.target;
                    EffectSelection value = (EffectSelection) valueRaw;
                    EffectProto snapshot = value.proto;
                    Effect2 effect = value.effect;
                    ImmutableList list = ImmutableList.of(new EffectPair(snapshot, effect));
                    EffectListUpdate consumer = new EffectListUpdate(list, 0);
                    repository.applyEdit(consumer);
                    return controller;
                }
                return controller;
            }
            case 4: {
                StoryboardInfo info = (StoryboardInfo) input;
                // A null result passes through as null and leaves the cache untouched; a non-null
                // one is stored under the captured key before being returned.
                if (info != null) {
                    Object cacheKey = this.extra;
                    MediaGenerationManager manager = (MediaGenerationManager) this.primary;
                    manager.resultCache.put(cacheKey, info);
                    return info;
                }
                return null;
            }
            case 5: {
                ImageProject project = (ImageProject) this.extra;
                Boolean result = (Boolean) input;
                EdgeInsets original = (EdgeInsets) this.primary;
                // Unboxing throws on a null input.
                boolean success = result;
                if (success) {
                    Uri stagingUri = UriUtils.fileUri(project.getStagingFile().getAbsolutePath());
                    // When that flag is on, the snapshot gets no background layout; otherwise it
                    // gets the default layout instance.
                    LayoutProto backgroundLayout = project.flags.getBooleanFlagSafe(57, 45750808L, false)
                            ? null
                            : LayoutProto.DEFAULT_INSTANCE;
                    Context context = project.context;
                    boolean isReady = project.isReadyForRender();
                    // The original insets survive only if loading the bitmap throws IOException;
                    // when the project is already ready for render, computedInsets stays null and
                    // finalInsets becomes null.
                    EdgeInsets finalInsets = original;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        EdgeInsets computedInsets = null;
                        if (!isReady) {
                            Bitmap bitmap = UiUtils2.loadBitmapFromUri(context, stagingUri);
                            try {
                                float width = bitmap.getWidth();
                                float height = bitmap.getHeight();
                                float aspectTarget = project.maxSize;
                                float ratio = width / height;
                                float insetLeft = 0f;
                                float insetRight = 0f;
                                float insetTop = 0f;
                                float insetBottom = 0f;
                                boolean useDefault;
                                // An image wider than the target aspect is cropped horizontally:
                                // left is kept and right takes the rest, for example width 2000,
                                // height 1000, target 1 gives ratio 2 and a visible share of 0.5,
                                // so left 0.1 gives right 0.4.
                                if (ratio > aspectTarget) {
                                    // Existing vertical insets cannot be combined with a
                                    // horizontal crop, so the default insets are used instead.
                                    useDefault = original.top > 0f || original.bottom > 0f;
                                    if (!useDefault) {
                                        insetLeft = original.left;
                                        insetRight = 1f - insetLeft - aspectTarget / ratio;
                                    }
                                } else {
                                    // Narrower images are cropped vertically: ratio 0.5 with
                                    // target 1 shows 0.5 of the height, so top 0.3 gives bottom
                                    // 0.2; existing horizontal insets force the default.
                                    useDefault = original.left > 0f || original.right > 0f;
                                    if (!useDefault) {
                                        insetTop = original.top;
                                        insetBottom = 1f - insetTop - ratio / aspectTarget;
                                    }
                                }
                                if (!useDefault) {
                                    // Small negative rounding errors are folded into the opposite inset.
                                    if (insetBottom < 0f && Math.abs(insetBottom) < 0.01f) {
                                        // For example bottom -0.005 makes top 0.295 and bottom 0.
                                        insetTop += insetBottom;
                                        insetBottom = 0f;
                                    }
                                    if (insetRight < 0f && Math.abs(insetRight) < 0.01f) {
                                        insetLeft += insetRight;
                                        insetRight = 0f;
                                    }
                                    // Any inset still negative after folding, such as left 0.6
                                    // with a visible share of 0.5 giving right -0.1, falls back to
                                    // the default insets.
                                    useDefault = insetRight < 0f || insetBottom < 0f;
                                }
                                if (useDefault) {
                                    computedInsets = SpanUtils.defaultInsets(width, height, aspectTarget);
                                } else {
                                    EdgeInsetsBuilder builder = new EdgeInsetsBuilder();
                                    builder.setLeft(insetLeft);
                                    builder.setRight(insetRight);
                                    builder.setTop(insetTop);
                                    builder.setBottom(insetBottom);
                                    computedInsets = builder.build();
                                }
                            } finally {
                                // The bitmap is recycled only on the new pipeline, and the finally
                                // clause runs whether or not the inset math throws.
                                if (project.usesNewPipeline()) {
                                    bitmap.recycle();
                                }
                            }
                        }
                        finalInsets = computedInsets;
                    } catch (IOException e) {
                        ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_ERROR;
                        project.logError(errorLevel, "saveStagingOutput failed to save image", e);
                    }
                    LayoutSnapshot projectSnapshot = project.project;
                    OutputSpec outputSpec = project.outputSpec;
                    // A snapshot is queued on both the success and IO-failure paths; the
                    // failed-save branch below queues none.
                    project.pendingSnapshot = new PendingSnapshot(backgroundLayout, finalInsets, projectSnapshot, outputSpec);
                    return input;
                } else {
                    ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_ERROR;
                    project.logError(errorLevel, "saveStagingOutput failed to save AI edited image", null);
                    return input;
                }
            }
            case 6: {
                ImageProject project = (ImageProject) this.extra;
                EdgeInsets crop = (EdgeInsets) this.primary;
                boolean saved = (Boolean) input;
                // Only a successful save queues a snapshot with the captured crop; a false input
                // does nothing and is returned as is.
                if (saved) {
                    LayoutProto backgroundLayout = project.flags.getBooleanFlagSafe(57, 45750808L, false)
                            ? null
                            : LayoutProto.DEFAULT_INSTANCE;
                    LayoutSnapshot snapshot = project.project;
                    OutputSpec spec = project.outputSpec;
                    project.pendingSnapshot = new PendingSnapshot(backgroundLayout, crop, snapshot, spec);
                    return input;
                }
                return input;
            }
            case 7: {
                ImageProject project = (ImageProject) this.extra;
                EdgeInsets crop = (EdgeInsets) this.primary;
                boolean saved = (Boolean) input;
                // Same as the previous case: a successful save queues a snapshot with the captured
                // crop, and a false input is returned unchanged.
                if (saved) {
                    LayoutProto backgroundLayout = project.flags.getBooleanFlagSafe(57, 45750808L, false)
                            ? null
                            : LayoutProto.DEFAULT_INSTANCE;
                    LayoutSnapshot snapshot = project.project;
                    OutputSpec spec = project.outputSpec;
                    project.pendingSnapshot = new PendingSnapshot(backgroundLayout, crop, snapshot, spec);
                    return input;
                }
                return input;
            }
            case 8: {
                extra = this.extra;
                RecordList4 searchHistory = (RecordList4) input;
                // A null list becomes an empty Optional, and the result is then an empty Optional.
                Optional searchOpt = Optional.ofNullable(searchHistory);
                MappingFunction3 matchFn = new MappingFunction3(extra, 1);
                if (true == searchOpt.isPresent()) {
                    RecordList4 value = (RecordList4) searchOpt.get();
                    Object query = matchFn.argument;
                    FilterPredicate9 predicate1 = new FilterPredicate9(query, 18);
                    // Keeps only the first record that matches a predicate built from the captured
                    // extra; no match leaves an empty Optional.
                    searchOpt = value.records.stream().filter(predicate1).findFirst();
                    searchOpt.getClass();
                }
                if (true == searchOpt.isPresent()) {
                    // A matched record with inconsistent ids is logged and dropped, so the caller
                    // sees an empty Optional as if nothing matched.
                    boolean consistent = DownloadCoordinator.hasConsistentIds((Record3) searchOpt.get());
                    if (!consistent) {
                        LogUtil2.log(5, "Dropping invalid EngagementPanelSavedState.", null);
                        searchOpt = Optional.empty();
                    }
                }
                primary = this.primary;
                MappingFunction3 sessionMatcher = new MappingFunction3(primary, 0);
                if (true == searchOpt.isPresent()) {
                    Record3 matchedRecord = (Record3) searchOpt.get();
                    Object mapVal = sessionMatcher.argument;
                    // Pairs the matched record with the captured primary in a new holder.
                    SessionHolder2 locator = new SessionHolder2((Object) matchedRecord, mapVal, (short[]) null);
                    return Optional.ofNullable(locator);
                }
                return searchOpt;
            }
            case 9: {
                BrowseRequestHandler2 handler = (BrowseRequestHandler2) this.primary;
                Item item = (Item) input;
                Lazy service = handler.formatter;
                // Every scheduler in the lazily obtained set sees the item before the adapter is
                // registered.
                for (PrefetchScheduler2 scheduler : (Set<PrefetchScheduler2>) service.get()) {
                    scheduler.schedule(item);
                }
                extra = this.extra;
                ResponseWrapper adapter = new ResponseWrapper(item);
                AdSlotCoordinator coordinator = (AdSlotCoordinator) handler.clientInfoProvider.get();
                // The adapter is registered under the captured key and is also the return value.
                coordinator.registerAdIdentifier((AdSlotKey) extra, adapter);
                return adapter;
            }
            case 10: {
                MdxSession session = (MdxSession) this.extra;
                DeviceStateProto state = (DeviceStateProto) input;
                SessionDescriptor descriptor = session.getScreen();
                // The device entry is keyed by the screen token's id; a missing entry starts from
                // the default instance.
                String deviceId = descriptor.getDeviceToken().id;
                ProtoNestedList defaultRecord = ProtoNestedList.DEFAULT_INSTANCE;
                ProtoNestedList lookup = (ProtoNestedList) state.entries.get(deviceId);
                GeneratedMessageLite.Builder builder = (lookup != null ? lookup : defaultRecord).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ProtoNestedList nested = (ProtoNestedList) BuilderAccess.instance(builder);
                // Sets bit 1 before writing the name.
                nested.bits |= 1;
                nested.name = deviceId;
                String cacheKey = session.getContext().key;
                CounterRecord2 defaultCounter = CounterRecord2.DEFAULT_INSTANCE;
                ProtoNestedList nestedRecord = (ProtoNestedList) BuilderAccess.instance(builder);
                Map map = nestedRecord.entries;
                Map unmodifiable = java.util.Collections.unmodifiableMap(map);
                CounterRecord2 selectedCounter;
                // The per-context counter is looked up by the context key and starts from the
                // default instance when absent.
                if (unmodifiable.containsKey(cacheKey)) {
                    selectedCounter = (CounterRecord2) unmodifiable.get(cacheKey);
                } else {
                    selectedCounter = defaultCounter;
                }
                MdxDeviceStore store = (MdxDeviceStore) this.primary;
                GeneratedMessageLite.Builder counterBuilder = selectedCounter.toBuilder();
                Clock5 clock = store.clock;
                Instant instant = clock.getInstant();
                long epochMillis = instant.toEpochMilli();
                BuilderAccess.copyOnWrite(counterBuilder);
                CounterRecord2 counterRecord = (CounterRecord2) BuilderAccess.instance(counterBuilder);
                // counterBits captures the counter's bits before any size is written here, so the
                // cloud branch below can tell whether the stored counter already had a size.
                int counterBits = counterRecord.count |= 4;
                counterRecord.timestamp = epochMillis;

                // Manual screens always get size 1; cloud screens get 3 when legacy and 2
                // otherwise, but only if bit 1 was not already set, so an existing cloud size is
                // kept.
                if (descriptor instanceof ManualScreenDescriptor) {
                    BuilderAccess.copyOnWrite(counterBuilder);
                    CounterRecord2 counted = (CounterRecord2) BuilderAccess.instance(counterBuilder);
                    counted.size = 1;
                    counted.count |= 1;
                } else if (descriptor instanceof CloudScreenDescriptor) {
                    CloudScreenDescriptor screen = (CloudScreenDescriptor) descriptor;
                    int sizeCheck = counterBits & 1;
                    if (sizeCheck == 0) {
                        boolean legacy = screen.isLegacy();
                        if (legacy) {
                            BuilderAccess.copyOnWrite(counterBuilder);
                            CounterRecord2 legacyCounter = (CounterRecord2) BuilderAccess.instance(counterBuilder);
                            legacyCounter.size = 3;
                            legacyCounter.count |= 1;
                        } else {
                            BuilderAccess.copyOnWrite(counterBuilder);
                            CounterRecord2 desktopCounter = (CounterRecord2) BuilderAccess.instance(counterBuilder);
                            desktopCounter.size = 2;
                            desktopCounter.count |= 1;
                        }
                    }
                }
                CounterRecord2 current = (CounterRecord2) BuilderAccess.instance(counterBuilder);
                int mdxValue = EnumNumberHelpers.mapInt3(current.flags);
                // The condition reduces to mdxValue != 3: a mapped value of 3 leaves flags alone,
                // origin 0 sets flags 1, origin 1 sets flags 2, and any other origin changes
                // nothing.
                if (mdxValue == 0 || mdxValue != 3) {
                    int originState = session.getOrigin();
                    if (originState != 0) {
                        if (originState == 1) {
                            BuilderAccess.copyOnWrite(counterBuilder);
                            CounterRecord2 guestCounter = (CounterRecord2) BuilderAccess.instance(counterBuilder);
                            guestCounter.flags = 2;
                            guestCounter.count |= 2;
                        }
                    } else {
                        BuilderAccess.copyOnWrite(counterBuilder);
                        CounterRecord2 ownerCounter = (CounterRecord2) BuilderAccess.instance(counterBuilder);
                        ownerCounter.flags = 1;
                        ownerCounter.count |= 2;
                    }
                }
                CounterRecord2 builtCounter = (CounterRecord2) counterBuilder.build();
                // Null check on the built counter.
                builtCounter.getClass();
                BuilderAccess.copyOnWrite(builder);
                ProtoNestedList nested2 = (ProtoNestedList) BuilderAccess.instance(builder);
                Map entries = nested2.getEntries();
                // The updated counter replaces any earlier one under the same context key.
                entries.put(cacheKey, builtCounter);

                // The device entry is written into a builder made from the input state, and apply
                // returns what that builder builds.
                GeneratedMessageLite.Builder storeBuilder = state.toBuilder();
                Store original = (Store) storeBuilder;
                GeneratedMessageLite listRecord = builder.build();
                original.putEntry(deviceId, (ProtoNestedList) listRecord);
                return (DeviceStateProto) storeBuilder.build();
            }
            case 11: {
                NamedIdRecord record = (NamedIdRecord) input;
                if (record != null) {
                    String value = record.value;
                    int length = value.length();
                    // A present, non-empty value is reused; a null record or an empty value makes
                    // a new id.
                    if (length != 0) {
                        return record.value;
                    }
                }
                extra = this.extra;
                Random random = (Random) this.primary;
                int bits = 130;
                int radix = 32;
                // 130 random bits written in base 32 give at most 26 characters.
                BigInteger big = new BigInteger(bits, random);
                String feistId = big.toString(radix);
                Task2 task = (Task2) ((Provider) extra).get();
                ProtoTransform queueRecord = new ProtoTransform(feistId, 4);
                ErrorDispatcher2 dispatcher = new ErrorDispatcher2(20);
                // Saving runs on the calling thread through the direct executor, and apply returns
                // the new id without waiting for the save to finish.
                FutureCallbacks.addCallback(task.update(queueRecord, MoreExecutors.directExecutor()), dispatcher);
                return feistId;
            }
            case 12: {
                String maybeValue = (String) input;
                output = maybeValue;
                // A null or empty stored value is replaced by a new 130-bit base-32 id under
                // "remote_id"; any other value is returned unchanged.
                if (Strings.isNullOrEmpty(maybeValue)) {
                    SharedPreferences prefs = (SharedPreferences) this.primary;
                    Random random = (Random) this.extra;
                    BigInteger big = new BigInteger(130, random);
                    int radix = 32;
                    String newId = big.toString(radix);
                    // apply() writes the preference asynchronously, so the id is returned before
                    // it is persisted.
                    prefs.edit().putString("remote_id", newId).apply();
                    ErrorDispatcher2 dispatcher = new ErrorDispatcher2(19);
                    FutureCallbacks.addCallback(CompletedFutures.NULL_FUTURE, dispatcher);
                    return newId;
                }
                return output;
            }
            case 13: {
                ScreenNameResolver holder = (ScreenNameResolver) this.extra;
                List devices = (List) input;
                Token4 token = (Token4) this.primary;
                ScreenSettingsCache cache = (ScreenSettingsCache) holder.cache;
                int limit = 8;
                CastSettings settings = cache.getSettings(token, limit);
                // No stored settings for the token means no device is produced.
                if (settings == null) {
                    return Optional.empty();
                }
                CastSettingsBuilder builder = new CastSettingsBuilder(settings);
                Iterator iterator = devices.iterator();
                CloudPairedDevice matched = null;
                while (true) {
                    if (iterator.hasNext()) {
                        ScreenToken targetToken = settings.token;
                        CloudPairedDevice candidate = (CloudPairedDevice) iterator.next();
                        // A device whose lounge token equals the settings token supplies its
                        // display name directly, without a uniqueness check.
                        boolean equals = candidate.getLoungeToken().equals(targetToken);
                        if (true == equals) {
                            matched = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                String nameBase;
                if (matched != null) {
                    nameBase = matched.getDisplayName();
                } else {
                    String baseName = settings.name;
                    if (TextUtils.isEmpty(baseName)) {
                        // With no stored name, a numbered resource string is tried with 1, 2, 3
                        // and so on until no listed device has that name.
                        int index = 1;
                        while (true) {
                            Object resources = holder.player;
                            Object[] args = {index};
                            String candidateName = ((Resources) resources).getString(2132019448, args);
                            boolean exists = SpanUtils.findByName(devices, candidateName) != null;
                            if (!exists) {
                                nameBase = candidateName;
                                break;
                            }
                            index++;
                        }
                    } else {
                        nameBase = baseName;
                        // A stored name taken by another device gets a numeric suffix starting at
                        // 2, for example "Living Room" and "Living Room 2" existing leads to
                        // "Living Room 3".
                        int index = 2;
                        while (true) {
                            boolean exists = SpanUtils.findByName(devices, nameBase) != null;
                            if (!exists) {
                                break;
                            }
                            nameBase = baseName + " " + index;
                            index++;
                        }
                    }
                }
                builder.setName(nameBase);
                CastSettings built = builder.build();
                CloudPairedDevice paired = new CloudPairedDevice(built, false);
                return Optional.of(paired);
            }
            case 14: {
                Optional info = (Optional) input;
                boolean usable = info.isEmpty();
                // An empty Optional counts as not recent.
                if (usable) {
                    return Boolean.FALSE;
                }
                Object holder = this.primary;
                Object obj = info.get();
                MdxSessionInfo session = (MdxSessionInfo) obj;
                long startedAt = session.getStartedTimeMillis();
                // A missing or non-positive start time counts as not recent.
                if (startedAt <= 0) {
                    return Boolean.FALSE;
                }
                Object limit = this.extra;
                InputPanelController controller = (InputPanelController) holder;
                Clock5 clock = (Clock5) controller.keys;
                Instant instant = clock.getInstant();
                long nowMillis = instant.toEpochMilli();
                long elapsed = nowMillis - startedAt;
                Duration maxAge = (Duration) limit;
                long durationMillis = maxAge.toMillis();
                // The limit is inclusive: a start at 1000 ms, now at 61000 ms and a 60-second
                // limit give elapsed 60000, which is TRUE.
                return elapsed <= durationMillis ? Boolean.TRUE : Boolean.FALSE;
            }
            case 15: {
                Void unused = (Void) input;
                UserProfileStore profileStore = (UserProfileStore) this.extra;
                SharedPreferences prefs = profileStore.prefs;
                String override = prefs.getString("MdxCasterCategoryOverride", "");
                boolean blank = Strings.isNullOrEmpty(override);
                Integer category = null;
                if (!blank) {
                    try {
                        int parsed = Integer.parseInt(override);
                        // Only overrides 0 to 4 are used; -1 and other numbers fall through to the
                        // computed category, and non-numeric text is logged.
                        if (parsed != -1) {
                            if (parsed == 0 || parsed == 1 || parsed == 2 || parsed == 3 || parsed == 4) {
                                MetadataKey tag = LogTags.TAG;
                                category = parsed;
                            }
                        }
                    } catch (NumberFormatException e) {
                        SharedHelpers.logDebugWithCause(
                                UserProfileStore.logger.atSevere().with(LogTags.TAG, "MDX.UserProfile"),
                                "Invalid caster category override value",
                                "com/google/android/libraries/youtube/mdx/user/MdxUserProfile",
                                "getCasterCategoryOverride",
                                '\u0131',
                                "MdxUserProfile.java",
                                e
                        );
                    }
                }
                if (category != null) {
                    categoryId = category;
                } else {
                    ProfileStatsStore persistor = profileStore.store;
                    long lastUpdated = persistor.getStoredTimestamp();
                    // A stored timestamp of 0 falls back to the settings' last-modified time: 28
                    // days or less, including no recorded time (-1), gives 0, and older gives 1.
                    if (lastUpdated == 0L) {
                        SettingsStore settingsStore = (SettingsStore) persistor.clientProvider.get();
                        MdxSettingsProto settings = (MdxSettingsProto) settingsStore.readBlocking();
                        long settingsTimestamp = settings.lastModified;
                        if (settingsTimestamp != -1) {
                            Instant lowerBound = Instant.ofEpochMilli(settingsTimestamp);
                            Clock5 clock = persistor.clock;
                            Instant instantNow = clock.getInstant();
                            long durationDaysLocal = Duration.between(lowerBound, instantNow).toDays();
                            durationDays = durationDaysLocal;
                        }
                        boolean recent = durationDays <= 28;
                        if (recent) {
                            categoryId = 0;
                        } else {
                            categoryId = 1;
                        }
                    } else {
                        Clock5 profileClock = profileStore.clock;
                        Instant lowerBound = Instant.ofEpochMilli(lastUpdated);
                        Instant instantNow = profileClock.getInstant();
                        long daysLocal = Duration.between(lowerBound, instantNow).toDays();
                        // With a stored timestamp, up to 7 days keeps 4, 8 to 28 days gives 3, and
                        // more gives 2, for example 10 days gives 3.
                        if (daysLocal > 7) {
                            if (daysLocal <= 28) {
                                categoryId = 3;
                            } else {
                                categoryId = 2;
                            }
                        }
                    }
                }
                int[] usageArray = profileStore.totals;
                int[] buckets = profileStore.counts;
                Bounds3 bounds = (Bounds3) this.primary;
                // The first three bound values are sums over counts at indexes 0 to 2, the next
                // three over totals at indexes 0 to 2, and the category fills the last slot.
                int startXSum = UserProfileStore.sumRange(buckets, 0);
                bounds.setStartX(startXSum);
                int startYSum = UserProfileStore.sumRange(buckets, 1);
                bounds.setStartY(startYSum);
                int endXSum = UserProfileStore.sumRange(buckets, 2);
                bounds.setEndX(endXSum);
                int endYSum = UserProfileStore.sumRange(usageArray, 0);
                bounds.setEndY(endYSum);
                int padTopSum = UserProfileStore.sumRange(usageArray, 1);
                bounds.setPadTop(padTopSum);
                int padLeftSum = UserProfileStore.sumRange(usageArray, 2);
                bounds.setPadLeft(padLeftSum);
                bounds.setPadRight(categoryId);
                return null;
            }
            case 16: {
                extra = this.extra;
                MessageLite messageLite = (MessageLite) input;
                TransformFunction transform = (TransformFunction) extra;
                primary = transform.apply(messageLite);
                MessageLite converted = (MessageLite) primary;
                Object placeholderHolder = this.primary;
                DeferredValueHolder holder = (DeferredValueHolder) placeholderHolder;
                // The holder receives the same converted message that apply returns.
                holder.setValue(converted);
                return converted;
            }
            case 17: {
                byte[] data = (byte[]) input;
                RequestSpecBuilder requestBuilder = new RequestSpecBuilder();
                Uri initUri = (Uri) this.primary;
                requestBuilder.uri = initUri;
                requestBuilder.body = data;
                // The body is the input bytes and the URI is the captured primary.
                requestBuilder.httpMethod = 2;
                OnesieRequestPreparer preparer = (OnesieRequestPreparer) this.extra;
                ExperimentsEnhanced experiments = preparer.experiments;
                boolean trafficTagEnabled = experiments.trafficTagEnabled();
                // The traffic tag is attached only while that experiment is enabled; otherwise
                // customData stays unset.
                if (trafficTagEnabled) {
                    RequestDataBuilder trafficBuilder = RequestData.builder();
                    trafficBuilder.setTrafficTag(NetworkRequestType.MEDIA_ONESIE_REQUEST_PREPARER);
                    requestBuilder.customData = trafficBuilder.buildRequestData();
                }
                return requestBuilder.build();
            }
            case 18: {
                SamplingInfoBuilder builder = (SamplingInfoBuilder) ((SamplingInfo) input).toBuilder();
                byte[] messageBytes = (byte[]) this.extra;
                // copyFrom copies the bytes, so later changes to the captured array do not reach
                // the map.
                Object encoderDecoder = ByteString.copyFrom(messageBytes);
                extra = this.primary;
                extra.getClass();
                encoderDecoder.getClass();
                BuilderAccess.copyOnWrite(builder);
                SamplingInfo config = (SamplingInfo) BuilderAccess.instance(builder);
                MapFieldLite itemsD = config.itemsC;
                boolean mutable = itemsD.isMutable();
                // A map field that is not mutable is copied before the put, so the shared source
                // map is never written.
                if (!mutable) {
                    MapFieldLite immutable = itemsD.mutableCopy();
                    config.itemsC = immutable;
                }
                MapFieldLite map = config.itemsC;
                // The captured primary is the key and the copied bytes are the value.
                map.put(extra, encoderDecoder);
                return (SamplingInfo) builder.build();
            }
            case 19: {
                SamplingInfo array = (SamplingInfo) input;
                int entryCount = PlayerFlags2.ENTRY_COUNT;
                SamplingInfoBuilder builder = (SamplingInfoBuilder) array.toBuilder();
                BooleanConfigEntry compressEntry = (BooleanConfigEntry) this.primary;
                boolean flag = compressEntry.enabled;
                Object key = this.extra;
                // The captured extra is the key, and the value is the captured entry's enabled
                // flag read at apply time.
                builder.putBoolEntry((String) key, flag);
                return (SamplingInfo) builder.build();
            }
            default: {
                // Covers every case id not listed above: puts the captured primary as a value
                // under the captured extra key.
                SamplingInfo array = (SamplingInfo) input;
                int entryCount = PlayerFlags2.ENTRY_COUNT;
                SamplingInfoBuilder builder = (SamplingInfoBuilder) array.toBuilder();
                extra = this.primary;
                // Null check on the value before it goes into the map.
                extra.getClass();
                BuilderAccess.copyOnWrite(builder);
                SamplingInfo config = (SamplingInfo) BuilderAccess.instance(builder);
                Object key = this.extra;
                config.ensureMutableItemsD().put(key, extra);
                return (SamplingInfo) builder.build();
            }
        }
    }

    /**
     * The padding array is ignored; here the first argument becomes extra and the second becomes
     * primary.
     */
    public DispatchFunction6(Object type, Object adapter, int caseId, byte[] padding) {
        this.caseId = caseId;
        this.extra = type;
        this.primary = adapter;
    }

    /**
     * The argument order is the reverse of the four-argument constructor: the first argument
     * becomes primary and the second becomes extra.
     */
    public DispatchFunction6(Object delegate, Object resultConverter, int caseId) {
        this.caseId = caseId;
        this.primary = delegate;
        this.extra = resultConverter;
    }
}
