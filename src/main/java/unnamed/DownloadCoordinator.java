/*
 * Bundles many unrelated operations behind four untyped Object fields; each constructor fills
 * those fields with a different set of collaborators, and each method casts them back to the types
 * it needs, so a method works only on an instance built by the constructor that stores matching
 * types. The main flows are: sniffing a cached media stream's container format to build and
 * memoize a segment index; assembling download preferences for a transfer; measuring offline
 * storage; symmetric string encryption with a shared cipher; merging request-context decorators
 * into one builder; and listener, column and JSON-field bookkeeping.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ByteString;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.StatFs;
import android.util.Base64;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DownloadCoordinator {

    /**
     * The four holders have no fixed meaning: the same field is a Set in one instance, a Cipher or
     * Map in another, so a cast in a method fails with ClassCastException if the instance came
     * from a constructor that stored a different type there.
     */
    public final Object primaryHolder;
    public final Object secondaryHolder;
    public final Object tertiaryHolder;
    public final Object quaternaryHolder;

    /**
     * Builds two listener hubs that share the same pair of CopyOnWriteArraySets, so listeners
     * added through addListener or removed through removeListener are seen by both hubs.
     */
    public DownloadCoordinator(Executor executor, PlayerFlags playerFlags) {
        tertiaryHolder = new CopyOnWriteArraySet<>();
        secondaryHolder = new CopyOnWriteArraySet<>();

        // Non-positive flag values fall back to defaults, for example getPrimaryLimit() returning
        // 0 or -5 gives 480.
        int primaryLimit = playerFlags.getPrimaryLimit() > 0 ? playerFlags.getPrimaryLimit() : 480;
        int secondaryLimit = playerFlags.getSecondaryLimit() > 0 ? playerFlags.getSecondaryLimit() : 352;
        // The zero fallback here and for timeoutSeconds means any negative flag is clamped to 0,
        // while a positive value passes through unchanged.
        int retryCount = playerFlags.getRetryCount() > 0 ? playerFlags.getRetryCount() : 0;
        int timeoutSeconds = playerFlags.getTimeoutSeconds() > 0 ? playerFlags.getTimeoutSeconds() : 0;
        int minSeconds = playerFlags.getMinSeconds() > 0 ? playerFlags.getMinSeconds() : 750;
        int maxSeconds = playerFlags.getMaxSeconds() > 0 ? playerFlags.getMaxSeconds() : 750;
        boolean subtitleStyleEnabled = playerFlags.isSubtitleStyleEnabled();

        // The quaternary hub is built first because the supplier below wraps it; it receives null
        // where the primary hub receives that supplier, and it is the hub dispatchToListeners
        // uses.
        quaternaryHolder = new ListenerHub(
            (Set) secondaryHolder,
            (Set) tertiaryHolder,
            new FlagState(secondaryLimit, timeoutSeconds, maxSeconds),
            new ValueHolder(""),
            executor,
            null,
            subtitleStyleEnabled
        );

        // The primary hub's state pairs primaryLimit with retryCount and minSeconds, mirroring the
        // secondaryLimit, timeoutSeconds and maxSeconds triple given to the quaternary hub.
        FlagState primaryState = new FlagState(primaryLimit, retryCount, minSeconds);
        ValueHolder valueHolder = new ValueHolder("");
        HubSupplier hubSupplier = new HubSupplier(quaternaryHolder, 7);

        primaryHolder = new ListenerHub(
            (Set) secondaryHolder,
            (Set) tertiaryHolder,
            primaryState,
            valueHolder,
            executor,
            hubSupplier,
            subtitleStyleEnabled
        );
    }

    // Every declared key must be non-empty and unique, and every referenced key must be declared.
    public static boolean hasResolvableReferences(ResourceSpec spec) {
        // Collects the string form of every declared key so the second loop can check references
        // against it.
        Set<String> declaredKeys = new HashSet<>();
        DeclaredEntries declarations = spec.declarations;
        // A null declarations message is read through the default instance, so a spec without
        // declarations is checked against that instance's entries.
        Iterator iterator = (declarations == null ? DeclaredEntries.defaultInstance : declarations).entries.iterator();
        while (iterator.hasNext()) {
            EntityKey key = ((DeclaredEntry) iterator.next()).key;
            // A missing key is replaced by the default key before conversion, so it is judged by
            // whatever string the default key converts to.
            if (key == null) {
                key = EntityKey.DEFAULT_INSTANCE;
            }
            String keyString = CommonUtils.keyToString(key);
            // Set.add returns false for a repeat, so declarations [a, b, a] fail on the third
            // entry, and an empty key string fails at once.
            if (CommonHelpers.isNullOrEmpty(keyString) || !declaredKeys.add(keyString)) {
                return false;
            }
        }

        // The reference pass runs only after every declaration passed; with declarations [a, b]
        // and reference groups [[a], [c]] the method returns false on c.
        ReferenceGroups references = spec.references;
        Iterator groupIterator = (references == null ? ReferenceGroups.defaultInstance : references).groups.iterator();
        while (groupIterator.hasNext()) {
            Iterator keyIterator = ((ReferenceGroup) groupIterator.next()).keys.iterator();
            while (keyIterator.hasNext()) {
                if (!declaredKeys.contains((String) keyIterator.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Forwards to the ValueSink stored in tertiaryHolder by the key-suffix constructor;
     * readFromJson relies on it for every value it applies.
     */
    private void applyValue(Object target, Object value) {
        ((ValueSink) tertiaryHolder).accept(target, value);
    }

    /**
     * getNetFetch passes the stream width and height as src and snapshot; this path needs the
     * logger in secondaryHolder and the environment in primaryHolder, the layout set by the
     * ClientFlags and EnvoyNetFetchFactory constructors.
     */
    private FetchResult createPlatypusFetch(MediaPlaybackSession session, int src, int snapshot) {
        NetFetchConfig config = new NetFetchConfig(src, snapshot, false, false);
        AbstractEventLogger logger = (AbstractEventLogger) secondaryHolder;
        AnalyticsLogger analyticsLogger = session.logger;
        PlaybackEnvironment environment = (PlaybackEnvironment) primaryHolder;
        PlatypusNetFetch netFetch = new PlatypusNetFetch(session.videoId, config, logger, analyticsLogger, environment);
        // The second FetchResult argument is the negation of the config's excludeFromQoeBandwidth
        // flag, which is built false here, so this result is always true for that argument.
        return new FetchResult(netFetch, !config.excludeFromQoeBandwidth, null);
    }

    /**
     * Finds the binder either stored on a BoundItemHolder or looked up from the holder's content,
     * and returns its runtime class.
     */
    public static Class getBinderClass(ItemHolder holder) {
        Class binderClass = null;
        ItemBinder binder;
        // A null holder, or content with no registered binder, yields a null class.
        if (holder == null) {
            binder = null;
        } else if (holder instanceof BoundItemHolder) {
            binder = ((BoundItemHolder) holder).binder;
        } else {
            binder = BinderLookup.findBinder(holder.content);
        }
        return binder != null ? binder.getClass() : binderClass;
    }

    /**
     * The registry is queried with the class from getBinderClass, which can be null when no binder
     * exists.
     */
    public static BinderEntry lookupBinder(ClassRegistry registry, ItemHolder holder) {
        return registry.lookup(getBinderClass(holder));
    }

    /**
     * Returns the first entity named by entityIdOrKey that is a DownloadStateEntity; both lookups
     * use blockingGet, so the calling thread waits for each query in turn.
     */
    public static DownloadStateEntity findDownloadState(EntityQueries entityQueries, String entityIdOrKey) {
        Iterator iterator = ((ItemSet) entityQueries.getByName(entityIdOrKey).blockingGet()).iterator();
        while (iterator.hasNext()) {
            String entityKey = (String) iterator.next();
            // An entity of another type makes cast raise ClassCastException, which moves on to the
            // next key; a lookup that completes empty makes blockingGet return null, which is
            // returned at once without trying later keys.
            try {
                Maybe entry = entityQueries.getTypeFuture(entityKey);
                DownloadStateEntity downloadState = (DownloadStateEntity) entry.cast(DownloadStateEntity.class).blockingGet();
                return downloadState;
            } catch (ClassCastException e) {
                // Not a download state; try the next key.
            }
        }
        // Null when the name matches no key or no matched entity is a download state.
        return null;
    }

    /**
     * Copies the request's extras bytes into prefs under logging_params; buildTransferData calls
     * this only when findDownloadState found an entity.
     */
    public static void addLoggingParams(DownloadStateEntity downloadState, PreferenceBundle prefs) {
        OfflineState offlineState = downloadState.getOfflineState();
        // Nothing is written unless an offline state exists and bit 8 of its header bits is set.
        if (offlineState == null || (offlineState.header.bits & 8) == 0) {
            return;
        }

        try {
            // The stored bytes are reparsed as a RequestConfig using the generated extension
            // registry, so extensions in the bytes are kept.
            ByteString offlineStateBytes = offlineState.getOfflineStateBytes();
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            RequestConfig requestConfig = (RequestConfig) MessageAccess.parseFrom(
                RequestConfig.defaultInstance, offlineStateBytes, registry);

            // Extras are copied only when bit 256 of the config's sequence field is set and the
            // extras are non-empty.
            boolean hasExtras = (requestConfig.sequence & 256) != 0;
            if (hasExtras) {
                ByteString extras = requestConfig.extras;
                if (!extras.isEmpty()) {
                    byte[] extrasBytes = extras.toByteArray();
                    long defaultValue = CacheKeys.defaultValue;
                    // Malformed bytes raise InvalidProtocolBufferException, which the catch below
                    // swallows, leaving prefs unchanged.
                    prefs.putBytes("logging_params", extrasBytes);
                }
            }
        } catch (InvalidProtocolBufferException ignored) {
        }
    }

    /**
     * Feeds the input-column builder from the (Class, String) constructor, adding contentColumn
     * before the varargs; build later turns this builder into the input list.
     */
    public final void addColumns(Column contentColumn, Column... columns) {
        ColumnListBuilder builder = (ColumnListBuilder) tertiaryHolder;
        builder.add(contentColumn);
        builder.addAll(columns);
    }

    /**
     * Sends event code 8 with the message through the helper from the provider in secondaryHolder
     * and returns an already-completed future holding FAILURE, so callers never wait.
     */
    public final ListenableFuture reportFailure(String logMessage) {
        InstanceProvider provider = (InstanceProvider) secondaryHolder;
        NetworkCacheHelper networkCacheHelper = (NetworkCacheHelper) provider.get();
        // The helper is obtained from the provider on each call, not cached in this instance.
        networkCacheHelper.sendLogEvent(8, logMessage);
        return FutureHelpers.immediateFuture(ResultCode.FAILURE);
    }

    /**
     * Returns a segment index for videoUrl, reading it from the memo map in quaternaryHolder or
     * sniffing the cached stream and storing the result; the layout comes from the constructor
     * taking ClientFlags, ComponentOverrides and a chunker provider.
     */
    public final SessionHolder2 loadSegmentIndex(Set caches, String videoUrl, boolean tryCached) {
        // A null URL returns null before any cache is touched.
        if (videoUrl == null) {
            return null;
        }

        // With tryCached, each cache is asked about videoUrl with offsets 0 and 1; the first cache
        // that reports it starts one recursive call with tryCached false to do the real load, and
        // if none does, null is returned without opening any source.
        if (tryCached) {
            for (ContentCache cache : (Set<ContentCache>) caches) {
                if (cache.isCached(videoUrl, 0L, 1L)) {
                    return loadSegmentIndex(caches, videoUrl, false);
                }
            }
            return null;
        }

        // Here tertiaryHolder holds the ConfigHolder, primaryHolder the ComponentOverrides that
        // create data sources, and secondaryHolder the chunker provider.
        Object result = this.tertiaryHolder;
        Object keysAdapterProvider = this.primaryHolder;
        Object extractorQueueProvider = this.secondaryHolder;

        // A memoized index is returned before any source is created, so repeated calls for one URL
        // sniff only once.
        SessionHolder2 index = getIndex(videoUrl);
        if (index != null) {
            return index;
        }

        ConfigHolder configHolder = (ConfigHolder) result;
        int maxCacheSize = configHolder.getCacheConfig().maxCacheSize;
        // The data source reads across all given caches, bounded by maxCacheSize from the cache
        // config.
        CacheDataSourceConfig dataSourceConfig = new CacheDataSourceConfig(caches, maxCacheSize, "CacheUtil");

        ComponentOverrides overrides = (ComponentOverrides) keysAdapterProvider;
        ReadableSource cacheDataSource = overrides.createSource(dataSourceConfig);

        // The map is checked again after the source is made, so an index another caller stored
        // meanwhile is returned instead of sniffing a second time.
        if (getIndex(videoUrl) != null) {
            return getIndex(videoUrl);
        }

        // The request addresses data by cache key rather than by URI, starting at position 0 with
        // length -1, which in media3 means read to the end.
        DataSourceRequestBuilder requestBuilder = new DataSourceRequestBuilder();
        requestBuilder.uri = Uri.EMPTY;
        requestBuilder.position = 0L;
        requestBuilder.length = -1L;
        requestBuilder.key = videoUrl;
        DataSourceRequest request = requestBuilder.build();

        InstanceProvider extractorProvider = (InstanceProvider) extractorQueueProvider;
        RangeChunker rangeChunker = (RangeChunker) extractorProvider.get();

        ContainerExtractor detectedExtractor = null;
        try {
            cacheDataSource.open(request);
            // The first eight bytes decide the format: the first int is compared with the WebM
            // header, and if that fails the second int is compared with the ftyp type, since an
            // MP4 file begins with a four-byte box size followed by the box type; readInt advances
            // the reader, so the second call reads bytes 4 to 7.
            ParsableByteArray dataReader = new ParsableByteArray(8);
            int bytesRead = cacheDataSource.read(dataReader.getData(), 0, 8);
            // A stream shorter than eight bytes leaves detectedExtractor null and leads to the
            // warning branch; an IOException while opening or reading does the same, because the
            // catch below swallows it.
            if (bytesRead == 8) {
                int firstWord = dataReader.readInt();
                // EBML header magic (WebM)
                if (firstWord == 440786851) {
                    detectedExtractor = new WebmChunkExtractor();
                // "ftyp" box type (MP4)
                } else if (dataReader.readInt() == 1718909296) {
                    detectedExtractor = new Mp4ChunkExtractor();
                }
            }
        } catch (IOException e) {
        } finally {
            // The source is closed after sniffing because the same request is opened again for the
            // full read.
            RangeChunker.closeQuietly(cacheDataSource);
        }

        // Stays null unless an extractor was found and reading the index raised no exception.
        SessionHolder2 sessionComponent = null;
        if (detectedExtractor != null) {
            // The detected extractor is wrapped with -1 and null as its track type and format.
            BundledChunkExtractor chunkOutput = new BundledChunkExtractor(detectedExtractor, -1, null);
            ChunkIndex chunkIndex = null;
            boolean indexRead = false;
            try {
                try {
                    try {
                        // The reopened source's returned length and the request's start position
                        // seed the reader that the extractor consumes.
                        ChunkReader chunkReader = new ChunkReader(cacheDataSource, request.position, cacheDataSource.open(request));
                        // Both start and end times are Long.MIN_VALUE + 1, the value media3 uses
                        // for an unset time.
                        chunkOutput.init(null, -9223372036854775807L, -9223372036854775807L);
                        // The empty loop body is deliberate: each read call advances the
                        // extractor, and the loop stops when a chunk index appears or read reports
                        // no more input.
                        while (chunkOutput.getChunkIndex() == null && chunkOutput.read(chunkReader)) {
                        }
                    } finally {
                        // The source is closed even when reading throws, before the outer catch
                        // logs the error.
                        RangeChunker.closeQuietly(cacheDataSource);
                    }
                    // indexRead becomes true whenever reading ended without an exception, even if
                    // the stream ended before any chunk index appeared, so getChunkIndex can still
                    // be null here.
                    chunkIndex = chunkOutput.getChunkIndex();
                    indexRead = true;
                } catch (Exception exception) {
                    // Any failure while reading is logged and leaves indexRead false, so the
                    // method ends by returning null.
                    MediaLogger.logError(LogCategory.CACHE, exception, "Unable to sniff ChunkIndex extractor");
                }
            } finally {
                // The chunk extractor is released on every path, after success or failure.
                chunkOutput.release();
            }
            if (indexRead) {
                sessionComponent = SessionHolder2.fromCache(chunkIndex);
            }
        } else {
            // No recognized header: a warning is logged, limited to once every 5000 milliseconds
            // so repeated misses do not flood the log.
            LogCategory logCategory = LogCategory.CACHE;
            Object[] args = new Object[0];
            CategoryLogger categoryLogger = (CategoryLogger) MediaLogger.loggers.get(logCategory);
            GoogleLogger.Api logBuilder = (GoogleLogger.Api) categoryLogger.atLevel();

            // atMostEvery applies the rate limit per log site, and the fixed site injected below
            // makes every call here share one limit.
            GoogleLogger.Api logBuilder2 = (GoogleLogger.Api) logBuilder.atMostEvery(5000, TimeUnit.MILLISECONDS);
            GoogleLogger.Api logBuilder3 = (GoogleLogger.Api) logBuilder2.withInjectedLogSite(
                "com/google/android/libraries/youtube/media/utils/MediaLog",
                "w",
                150,
                "MediaLog.java"
            );
            logBuilder3.log("Unable to sniff SegmentMap extractor", args);
        }

        // Only a successfully read index is tagged and memoized; otherwise the method falls
        // through to return null.
        if (sessionComponent != null) {
            ConfigHolder configHolder2 = (ConfigHolder) result;
            // When sniffed indexes are enabled in the config, the index is re-created with the
            // CACHED_INDEX state before it is stored.
            if (result != null && configHolder2.isSniffIndexEnabled()) {
                CacheIndexType stateEnum = CacheIndexType.CACHED_INDEX;
                sessionComponent = sessionComponent.withState(stateEnum);
            }

            // The index is stored and then read back, so the caller receives what the map holds
            // under videoUrl.
            putIndex(videoUrl, sessionComponent);
            return getIndex(videoUrl);
        }
        return null;
    }

    /**
     * Reads the URL-keyed memo map in quaternaryHolder, which the ClientFlags constructor wraps in
     * Collections.synchronizedMap.
     */
    public final SessionHolder2 getIndex(String key) {
        Map index = (Map) quaternaryHolder;
        return (SessionHolder2) index.get(key);
    }

    /**
     * Writes into the same synchronized bounded map; its size comes from the max-entries flag, or
     * 10.
     */
    public final void putIndex(String key, SessionHolder2 value) {
        Map index = (Map) quaternaryHolder;
        index.put(key, value);
    }

    /**
     * secondaryHolder holds the name string from the (Class, String) or name-validating
     * constructor.
     */
    public final void applyTo(StringReceiver receiver) {
        receiver.receive((String) secondaryHolder);
    }

    /**
     * Each of the four providers is asked for its instance on every call, and a null from any of
     * them raises NullPointerException before the component is built.
     */
    public final CompositeComponent createComponent() {
        return new CompositeComponent(
            Objects.requireNonNull((SourceStore) ((InstanceProvider) tertiaryHolder).get()),
            Objects.requireNonNull((ViewRegistry) ((InstanceProvider) secondaryHolder).get()),
            Objects.requireNonNull((NetworkCacheHelper) ((InstanceProvider) quaternaryHolder).get()),
            Objects.requireNonNull((ExperimentFlags) ((InstanceProvider) primaryHolder).get()));
    }

    /**
     * Uses the layout from the Context and scheduler constructor: fetches the account for the
     * provider's empty identity, then chains a follow-up step running on the executor in
     * tertiaryHolder.
     */
    public final ListenableFuture fetchForCurrentIdentity() {
        Identity identity = ((IdentityProvider) primaryHolder).getEmpty();
        BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) secondaryHolder;
        return CommonHelpers.transformAsync(scheduler.fetchAccountAsync(identity),
            new MediaFunctionAdapter(this, 10), (Executor) tertiaryHolder);
    }

    /**
     * Caches one controller per key in the HashMap from the Context, view model and panel config
     * constructor; the first call for a key builds a controller on the shared view model and later
     * calls return that same instance.
     */
    public final PanelController getPanelController(PanelKey key) {
        Map cache = (Map) primaryHolder;
        boolean containsKey = cache.containsKey(key);
        if (containsKey) {
            return (PanelController) cache.get(key);
        }

        SizeStateViewModel viewModel = (SizeStateViewModel) secondaryHolder;
        PanelController controller = new PanelController(viewModel, key);
        cache.put(key, controller);
        return controller;
    }

    /**
     * primaryHolder is the ValueHolder from the StateSource constructor, so a new optional flows
     * through the derived stream that constructor keeps in quaternaryHolder.
     */
    public final void setOptional(Optional optional) {
        ValueHolder valueHolder = (ValueHolder) primaryHolder;
        valueHolder.setOptional(optional);
    }

    /**
     * The tracer from secondaryHolder is fetched and cast but not passed on; each of the three
     * other provider results and the logger must be non-null, or NullPointerException is thrown
     * before construction.
     */
    public final OverlayViewModel createOverlayViewModel(LayersInteractionLogger logger) {
        InstanceProvider tracerProvider = (InstanceProvider) secondaryHolder;
        Object tracer = tracerProvider.get();
        CommonUtils commonUtils = (CommonUtils) tracer;

        InstanceProvider flagProvider = (InstanceProvider) tertiaryHolder;
        ExperimentFlags flags1 = (ExperimentFlags) flagProvider.get();
        Objects.requireNonNull(flags1);

        InstanceProvider flagProvider2 = (InstanceProvider) quaternaryHolder;
        ExperimentFlags flags2 = (ExperimentFlags) flagProvider2.get();
        Objects.requireNonNull(flags2);

        InstanceProvider expFlagProvider = (InstanceProvider) primaryHolder;
        FlagBufferStore experimentFlags = (FlagBufferStore) expFlagProvider.get();
        Objects.requireNonNull(experimentFlags);

        Objects.requireNonNull(logger);

        return new OverlayViewModel(flags1, flags2, experimentFlags, logger);
    }

    /**
     * Each of the four providers is read on every call and must return non-null; the context is
     * checked but the store is built from the other three, the given input, the combiner and
     * defaultValue.
     */
    public final SharedPreferencesSettingsStore createSettingsStore(SettingsInput settingsInput, Combiner combiner, MessageLite defaultValue) {
        Object contextObj = secondaryHolder;
        Context context = (Context) ((InstanceProvider) contextObj).get();
        Objects.requireNonNull(context);

        Object snapshotObj = tertiaryHolder;
        SettingsSnapshot snapshot = (SettingsSnapshot) ((InstanceProvider) snapshotObj).get();
        Objects.requireNonNull(snapshot);

        Object executorObj = primaryHolder;
        Executor executor = (Executor) ((InstanceProvider) executorObj).get();
        Objects.requireNonNull(executor);

        Object quaternaryObj = quaternaryHolder;
        SharedPreferences preferences = (SharedPreferences) ((InstanceProvider) quaternaryObj).get();
        Objects.requireNonNull(preferences);

        // defaultValue is the only caller argument checked; settingsInput and combiner may be
        // null.
        Objects.requireNonNull(defaultValue);

        return new SharedPreferencesSettingsStore(snapshot, executor, preferences, settingsInput, combiner, defaultValue);
    }

    /**
     * Turns the two column builders from the (Class, String) constructor into lists and passes
     * them with the name and class to the validating four-argument constructor, which throws for a
     * bad name or a non-empty output list.
     */
    public final DownloadCoordinator build() {
        ColumnList inputColumns = ((ColumnListBuilder) tertiaryHolder).build();
        ColumnList outputColumns = ((ColumnListBuilder) quaternaryHolder).build();
        // The name is rechecked there: QT_videos passes, while videos fails the prefix test and
        // QT-videos fails the word-character test.
        return new DownloadCoordinator((String) secondaryHolder, (Class) primaryHolder, inputColumns, outputColumns);
    }

    /**
     * The hub in quaternaryHolder first resolves eventCode to a target, then dispatches to that
     * target with the same code.
     */
    public final void dispatchToListeners(int eventCode) {
        ListenerHub hub = (ListenerHub) quaternaryHolder;
        hub.dispatch(hub.resolve(eventCode), eventCode);
    }

    /**
     * Adds only to the tertiary set; removeListener clears both sets, so a listener registered in
     * either one is fully removed.
     */
    public final void addListener(Listener listener) {
        CopyOnWriteArraySet<Listener> set = (CopyOnWriteArraySet<Listener>) tertiaryHolder;
        set.add(listener);
    }

    public final void removeListener(Listener listener) {
        // The listener is removed from both the secondary and tertiary sets the hubs share;
        // removing an absent listener changes nothing.
        Iterator iterator = ItemSet.of(secondaryHolder, tertiaryHolder).iterator();
        while (iterator.hasNext()) {
            ((Set) iterator.next()).remove(listener);
        }
    }

    /**
     * Each of the four providers is asked on every call, and any null result raises
     * NullPointerException before the call object is made.
     */
    public final ResourceLoadCall createResourceLoadCall(Uri uri, int status, String mediaType) {
        Object executorProvider = quaternaryHolder;
        Executor executor = (Executor) ((InstanceProvider) executorProvider).get();
        Objects.requireNonNull(executor);

        Object dataSourceFactory = primaryHolder;
        DataSourceFactory factory = (DataSourceFactory) ((InstanceProvider) dataSourceFactory).get();
        Objects.requireNonNull(factory);

        Object taskExecutor = secondaryHolder;
        TaskRunner task = (TaskRunner) ((InstanceProvider) taskExecutor).get();
        Objects.requireNonNull(task);

        Object flags = tertiaryHolder;
        ExperimentFlags flagAccessor = (ExperimentFlags) ((InstanceProvider) flags).get();
        Objects.requireNonNull(flagAccessor);

        return new ResourceLoadCall(executor, factory, task, flagAccessor, uri, status, mediaType);
    }

    /**
     * The argument takes the target slot of accept, and the sample value stored in
     * quaternaryHolder is applied to it, resetting the target to that value.
     */
    public final void applyDefault(Object value) {
        ((ValueSink) tertiaryHolder).accept(value, quaternaryHolder);
    }

    /**
     * Reads one field named keyPrefix plus the stored suffix and applies it to target; needs the
     * key-suffix constructor's layout of suffix, sample value, sink and lookup table.
     */
    public final void readFromJson(JSONObject json, Object target, String keyPrefix) throws JSONException, UnknownValueException {
        // Prefix audio_ with suffix volume gives audio_volume; a null prefix becomes the text null
        // through String.valueOf.
        String fullKey = String.valueOf(keyPrefix).concat((String) primaryHolder);
        if (!json.has(fullKey)) {
            return;
        }

        // The stored sample value acts only as a type witness choosing which JSON getter to use.
        Object value = quaternaryHolder;
        Object mapper = secondaryHolder;

        // With a lookup table, the field's string is mapped through it, and an unknown string
        // raises UnknownValueException without applying anything.
        if (mapper != null) {
            String mappedKey = json.getString(fullKey);
            LookupTable table = (LookupTable) mapper;
            Object resolved = table.get(mappedKey);

            if (resolved == null) {
                throw new UnknownValueException();
            }
            applyValue(target, resolved);
        } else {
            // Without a table, the getter follows the sample value's runtime class; a sample of
            // any other type, or null, applies nothing.
            if (value instanceof String) {
                applyValue(target, json.getString(fullKey));
            } else if (value instanceof Integer) {
                applyValue(target, json.getInt(fullKey));
            } else if (value instanceof Long) {
                applyValue(target, json.getLong(fullKey));
            } else if (value instanceof Float) {
                // Float fields are read as double and narrowed, so 0.1 becomes the nearest float
                // value.
                applyValue(target, (float) json.getDouble(fullKey));
            } else if (value instanceof Double) {
                applyValue(target, json.getDouble(fullKey));
            } else if (value instanceof Boolean) {
                applyValue(target, json.getBoolean(fullKey));
            }
        }
    }

    /**
     * Uses the layout from the ActivityMonitor constructor: filters the root state stream with the
     * dispatch filter and sends what passes to the QoE consumer.
     */
    public final void subscribeToState() {
        DispatchFilter callback = new DispatchFilter(this, 14);
        PlaybackStateHolder stateHolder = (PlaybackStateHolder) secondaryHolder;
        Observable future = (Observable) stateHolder.rootState;

        StreamSubscription subscription = future.then(callback)
            .subscribeTo(new QoeEventConsumer(this, 15));

        // The subscription is kept in the composite subscription that constructor creates,
        // alongside any others added there.
        Object disposable = primaryHolder;
        ((CompositeSubscription) disposable).add(subscription);
    }

    /**
     * Reports the primary offline cache size from the account's storage, reading the account
     * provider in secondaryHolder.
     */
    public final long getUsedBytes() {
        Object component = secondaryHolder;
        AccountComponent accountComponent = (AccountComponent) ((InstanceProvider) component).get();
        Storage storage = accountComponent.getStorage();

        OfflineStore offlineStore = storage.getOfflineStore();
        // A missing offline store or primary cache reports 0 used bytes.
        if (offlineStore == null) {
            return 0;
        }

        ForwardingCache primaryCache = offlineStore.getPrimaryDir();
        if (primaryCache == null) {
            return 0;
        }

        // A negative size from the cache is clamped to 0.
        long sizeBytes = primaryCache.getSizeBytes();
        return Math.max(0, sizeBytes);
    }

    /**
     * Uses the SharedPreferences constructor's layout; the first source found decides the result:
     * the store's root directory, then the SD card's primary slot, then external storage.
     */
    public final long getAvailableBytes() {
        Object component = secondaryHolder;
        AccountComponent accountComponent = (AccountComponent) ((InstanceProvider) component).get();
        Storage storage = accountComponent.getStorage();
        OfflineStore store = storage.getOfflineStore();

        // No offline store gives 0 without consulting the quota settings; every other path goes
        // through bytesAboveQuota.
        if (store == null) {
            return 0L;
        }

        File rootDir = store.getRootDir();
        if (rootDir != null) {
            return getAvailableBytes(rootDir);
        }

        SharedPreferences prefs = (SharedPreferences) quaternaryHolder;
        // The SD card path is tried only when offline_use_sd_card is true, which is also the
        // default when the key is missing.
        boolean useSdCard = prefs.getBoolean("offline_use_sd_card", true);
        if (useSdCard) {
            // A store without slots, or slots without a primary slot, leaves the optional empty so
            // the external-storage branch runs.
            Optional slotsOptional = Optional.ofNullable(((SdCardOfflineStore) store).slots);
            Optional storeOptional = slotsOptional.isPresent()
                ? Optional.ofNullable(((SdCardSlots) slotsOptional.get()).getPrimarySlot())
                : slotsOptional;

            File sdCard = (File) storeOptional.orElse(null);
            if (sdCard != null) {
                return getAvailableBytes(sdCard);
            }
        }

        long freeBytes = AndroidUtils.getExternalStorageFreeBytes();
        Object settingsComponent = primaryHolder;
        FilterMessage settings = ((SettingsSource) settingsComponent).getSettings();
        return CommonUtils.bytesAboveQuota(freeBytes, settings);
    }

    /**
     * Passes the directory's free space and the settings from primaryHolder to bytesAboveQuota, so
     * the quota settings shape the result.
     */
    public final long getAvailableBytes(File dir) {
        Object component = primaryHolder;
        SettingsSource configSource = (SettingsSource) component;
        FilterMessage settings = configSource.getSettings();
        long freeBytes = AndroidUtils.getFreeSpace(dir);
        return CommonUtils.bytesAboveQuota(freeBytes, settings);
    }

    /**
     * Total capacity of the root directory's file system, passed through bytesAboveQuota.
     */
    @Deprecated
    public final long getTotalBytes() {
        long result = 0;
        Object account = secondaryHolder;
        AccountComponent component = (AccountComponent) ((InstanceProvider) account).get();
        Storage storage = component.getStorage();
        OfflineStore offlineStore = storage.getOfflineStore();

        // A missing store or root directory returns 0 without going through bytesAboveQuota.
        if (offlineStore == null) {
            return result;
        }

        File rootDir = offlineStore.getRootDir();
        if (rootDir == null) {
            return result;
        }

        Object configProvider = primaryHolder;
        SettingsSource configSource = (SettingsSource) configProvider;
        FilterMessage filterMessage = configSource.getSettings();

        long totalBytes = 0;
        // Capacity is block count times block size, for example 1,000,000 blocks of 4096 bytes
        // gives 4,096,000,000 bytes.
        if (rootDir.exists()) {
            try {
                // StatFs can reject the path with IllegalArgumentException; the catch keeps
                // totalBytes at 0, which is still passed on to bytesAboveQuota.
                StatFs stats = new StatFs(rootDir.getAbsolutePath());
                totalBytes = stats.getBlockCountLong() * stats.getBlockSizeLong();
            } catch (IllegalArgumentException ignored) {
            }
        }

        // A missing directory likewise reaches bytesAboveQuota with 0.
        return CommonUtils.bytesAboveQuota(totalBytes, filterMessage);
    }

    /**
     * Builds the preference bundle for one offline transfer, using the WallClock constructor's
     * layout of clock, config store, retry policy and entity store; it also calls
     * findDownloadState, which blocks.
     */
    public final ConfigPreferences buildTransferData(EntityQueries entityQueries, TransferEntity entity, OfflineRequest request) {
        String videoId = LocalEntityKeys.parseEntityId(entity.getVideoId());
        // A format number with no enum constant becomes UNKNOWN_FORMAT_TYPE, so stream settings
        // are still looked up.
        FormatType formatType = FormatType.forNumber(request.formatType);
        if (formatType == null) {
            formatType = FormatType.UNKNOWN_FORMAT_TYPE;
        }

        // Keys are written in order, so stream settings applied after stream_quality can replace
        // it if they use the same key.
        ConfigPreferences prefs = new ConfigPreferences(RequestOptions.EMPTY);
        int pixelHeight = VideoQualityMapper.getPixelHeight(formatType, 360);
        long defaultValue = CacheKeys.defaultValue;
        prefs.putInt("stream_quality", pixelHeight);

        PersistEntry persistEntry = ((ConfigStore) secondaryHolder).getSettingsFor(formatType);
        CacheKeys.applyStreamSettings(prefs, persistEntry);

        // Each optional request field is copied only when its bit in fieldBits is set: 2 for the
        // audio track and 8 for the playlist.
        if ((request.fieldBits & 2) != 0) {
            prefs.putString("audio_track_id", request.audioTrackId);
        }

        prefs.putString("video_id", videoId);
        if ((request.fieldBits & 8) != 0) {
            prefs.putString("playlist_id", request.playlistId);
        }

        // With bit 0x80 set, user_triggered is true only for OFFLINE_NOW; without it the transfer
        // counts as user triggered.
        if ((request.fieldBits & 0x80) != 0) {
            OfflineModeType offlineType = OfflineModeType.forNumber(request.offlineType);
            if (offlineType == null) {
                offlineType = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
            }
            CacheKeys.applyOfflineType(prefs, offlineType);

            OfflineModeType secondaryType = OfflineModeType.forNumber(request.offlineType);
            if (secondaryType == null) {
                secondaryType = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
            }
            // The offline type is looked up a second time the same way, so an unknown number also
            // gives false here.
            prefs.putBoolean("user_triggered", secondaryType == OfflineModeType.OFFLINE_NOW);
        } else {
            prefs.putBoolean("user_triggered", true);
        }

        // Bit 0x100 stores the constraint shifted down by one: an enum number of 3 is stored as 2,
        // and an unknown value, read as 0, is treated as 1 and stored as 0.
        if ((request.fieldBits & 0x100) != 0) {
            int constraint = ProtoEnums.forNumber(request.downloadConstraint);
            if (constraint == 0) {
                constraint = 1;
            }
            prefs.putInt("download_constraint", constraint - 1);
        }

        // These two flags are always false for transfers built here.
        prefs.putBoolean("triggered_by_refresh", false);
        prefs.putBoolean("is_sync", false);
        // The added time is the clock's current instant in epoch milliseconds.
        prefs.putLong("transfer_added_time_millis", ((WallClock) quaternaryHolder).getInstant().toEpochMilli());
        prefs.putString("transfer_nonce", entity.getCotn());

        if ((request.fieldBits & 0x1000) != 0) {
            prefs.putBoolean("is_external_media_source", request.externalMediaSource);
        }

        // All four retry settings are copied from the shared retry policy, not from the request.
        RetryPolicy retryPolicy = (RetryPolicy) tertiaryHolder;
        prefs.putInt("retry_strategy", retryPolicy.retryStrategy);
        prefs.putInt("max_retries", retryPolicy.maxRetries);
        prefs.putLong("base_retry_milli_secs", retryPolicy.baseRetryMilliSecs);
        prefs.putLong("max_retry_milli_secs", retryPolicy.maxRetryMilliSecs);

        // The digest store level is written only when the digest config is enabled; a missing
        // config is read as the default instance.
        EntityBundleProto entityBundle = ((CachedEntityStore) primaryHolder).getEntity();
        OfflineDigestConfig digestConfig = entityBundle.digestConfig;
        if ((digestConfig == null ? OfflineDigestConfig.defaultInstance : digestConfig).enabled) {
            OfflineDigestConfig storeConfig = entityBundle.digestConfig;
            prefs.putInt("offline_digest_store_level",
                (storeConfig == null ? OfflineDigestConfig.defaultInstance : storeConfig).storeLevel);
        }

        // Logging params are added only when a download-state entity exists for the video.
        DownloadStateEntity downloadState = findDownloadState(entityQueries, entity.getVideoId());
        if (downloadState != null) {
            addLoggingParams(downloadState, prefs);
        }

        // Every transfer built here has transfer_type 4.
        prefs.putInt("transfer_type", 4);
        return prefs;
    }

    /**
     * The clock, flags and scheduled executor are resolved and null-checked now, while the
     * quaternary provider is passed unresolved, so its get happens only when the span provider
     * asks for it.
     */
    public final SpanListProvider createSpanListProvider(SpanConfig config) {
        WallClock clock = (WallClock) ((InstanceProvider) tertiaryHolder).get();
        Objects.requireNonNull(clock);

        ClientFlags flags = (ClientFlags) ((InstanceProvider) secondaryHolder).get();
        Objects.requireNonNull(flags);

        ScheduledExecutorService scheduledExecutor =
            (ScheduledExecutorService) ((InstanceProvider) primaryHolder).get();
        Objects.requireNonNull(scheduledExecutor);

        // Uses the layout of one of the provider-only constructors.
        return new SpanListProvider(config, clock, flags, scheduledExecutor, (InstanceProvider) quaternaryHolder);
    }

    /**
     * Synchronized because the single Cipher in tertiaryHolder is stateful and reinitialized on
     * every call; concurrent use would mix operations.
     */
    public final synchronized String decrypt(String input) {
        try {
            // Uses the same Base64 flags as encrypt, so encrypt output decodes here; malformed
            // Base64 raises IllegalArgumentException from Base64.decode, which the catch does not
            // cover.
            byte[] input64 = Base64.decode(input, 11);
            Cipher cipher = (Cipher) tertiaryHolder;
            Key key = (Key) quaternaryHolder;
            AlgorithmParameterSpec spec = (AlgorithmParameterSpec) secondaryHolder;
            // Mode 2 is Cipher.DECRYPT_MODE, using the key and IV stored by the Cipher
            // constructor.
            cipher.init(2, key, spec);
            byte[] output64 = cipher.doFinal(input64);
            return new String(output64, StandardCharsets.UTF_8);
        } catch (BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized for the same shared-cipher reason as decrypt; mode 1 is Cipher.ENCRYPT_MODE
     * with the same key and IV.
     */
    public final synchronized String encrypt(String input) {
        try {
            Cipher cipher = (Cipher) tertiaryHolder;
            Key key = (Key) quaternaryHolder;
            AlgorithmParameterSpec spec = (AlgorithmParameterSpec) secondaryHolder;
            cipher.init(1, key, spec);
            Charset charset = StandardCharsets.UTF_8;
            byte[] encoded = input.getBytes(charset);
            byte[] encrypted = cipher.doFinal(encoded);
            // Crypto failures in either direction become IllegalStateException, so callers see no
            // checked exceptions.
            return Base64.encodeToString(encrypted, 11);
        } catch (BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * primaryHolder is the BoundedCache from the Cipher constructor; a miss runs the function
     * created here and stores its result, and a hit returns the stored string.
     */
    public final synchronized String getOrCompute(String input) {
        ProxyFunction mapper = new ProxyFunction(this, 8);
        Map primaryMap = (Map) primaryHolder;
        // The method lock also covers the computation on a miss, so two callers cannot compute the
        // same key at once.
        Object resolved = primaryMap.computeIfAbsent(input, mapper);
        return (String) resolved;
    }

    /**
     * Picks the network fetch for a session; needs the ClientFlags, logger, environment and
     * factory layout.
     */
    public final FetchResult getNetFetch(MediaPlaybackSession session, com.google.android.libraries.youtube.media.interfaces.Executor executor) {
        // getClass serves as a null check, throwing NullPointerException for a null executor.
        executor.getClass();
        int width = session.streamInfo.getWidth();
        int height = session.streamInfo.getHeight();
        ConfigHolder configHolder = (ConfigHolder) quaternaryHolder;

        // With platypus enabled, the envoy factory is tried only when the platypus config is also
        // enabled; otherwise the platypus fetch is used.
        if (configHolder.isPlatypusEnabled()) {
            Object envoyProvider = tertiaryHolder;
            if (!configHolder.getPlatypusConfig().enabled) {
                envoyProvider = null;
            }
            EnvoyNetFetchFactory factory = (EnvoyNetFetchFactory) envoyProvider;

            // A factory that returns null falls back to the platypus fetch below.
            if (factory != null) {
                NetFetch netFetch = factory.createNetFetchIfEnabled(executor, width, height);
                if (netFetch != null) {
                    return new FetchResult(netFetch, false, null);
                }
            }
            // Envoy results carry false as FetchResult's second argument, while this path carries
            // true.
            return createPlatypusFetch(session, width, height);
        }

        // Without platypus, a missing common config is read as the default instance.
        MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = session.streamInfo.details.config;
        if (commonConfig == null) {
            commonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
        }

        // When the config's m flag is set, a result with no fetch is returned; otherwise the
        // platypus fetch is built.
        if (commonConfig.m) {
            return new FetchResult(null, false, null);
        } else {
            return createPlatypusFetch(session, width, height);
        }
    }

    /**
     * Same as the two-argument form with extraOption false.
     */
    public final List getRoutes(boolean filterOption) {
        RouteRegistry registry = (RouteRegistry) ((InstanceProvider) secondaryHolder).get();
        // The thread check runs before the shared route list is read; the registry fetched above
        // is not used.
        RouteRegistry.checkThread();
        ArrayList routes = RouteRegistry.getGlobal().routes;
        // Filtering runs on a copy, so the global route list stays unchanged.
        ArrayList list = new ArrayList<>(routes);
        ((RouteFilter) primaryHolder).filterRoutes(list, filterOption, false);
        return list;
    }

    /**
     * Uses the layout of the RouteFilter, TaskQueue and Executor constructor.
     */
    public final List getRoutes(boolean filterOption, boolean extraOption) {
        RouteRegistry registry = (RouteRegistry) ((InstanceProvider) secondaryHolder).get();
        RouteRegistry.checkThread();
        ArrayList routes = RouteRegistry.getGlobal().routes;
        ArrayList list = new ArrayList<>(routes);
        ((RouteFilter) primaryHolder).filterRoutes(list, filterOption, extraOption);
        return list;
    }

    /**
     * Starts every enabled decorator and merges their results into one context builder; the
     * AtomicBoolean in tertiaryHolder, which the decorator-provider constructors set to true,
     * marks the first call.
     */
    public final synchronized ListenableFuture buildContextAsync(Identity identity, String endpoint) {
        Object suppressionProvider = tertiaryHolder;
        AtomicBoolean atomicBoolean = (AtomicBoolean) suppressionProvider;
        // compareAndSet succeeds only once per instance, so only the first call, sync or async,
        // applies the exclusion below.
        boolean isInitialRequest = atomicBoolean.compareAndSet(true, false);

        RequestContextKey contextKey = new RequestContextKey(identity, endpoint);
        Object decoratorProvider = quaternaryHolder;
        InstanceProvider provider = (InstanceProvider) decoratorProvider;
        Iterable decorators = (Iterable) provider.get();

        ArrayList tracers = new ArrayList();
        ArrayList regularDecorators = new ArrayList();
        boolean isEnabled = isInitialRequest;

        // Each decorator takes one of three paths: skipped, run on its own executor, or batched
        // with the others.
        for (Object decoratorObj : decorators) {
            RequestContextDecorator decorator = (RequestContextDecorator) decoratorObj;
            ExecutorConfig config = (ExecutorConfig) primaryHolder;

            boolean shouldSkip = false;
            // On the first call, an active decorator whose secondary store is enabled for the
            // client is skipped.
            if (isEnabled && decorator.isActive()) {
                RequestContextType tracedType = decorator.getSecondaryStore();
                shouldSkip = config.isClientEnabled(tracedType);
            }

            // Decorators whose context type is enabled run asynchronously each; the rest are
            // batched into one task.
            if (!shouldSkip) {
                RequestContextType contextType = decorator.getPrimaryStore();
                if (config.isContextEnabled(contextType)) {
                    RequestContextType tracedType = decorator.getPrimaryStore();
                    // A trace span is opened only when the config is enabled; otherwise a no-op
                    // tracer is used.
                    FutureListener tracer = config.enabled
                        ? Tracing.beginSpan(66, tracedType.name())
                        : Tracer.NOOP_TRACE;
                    // The executor is chosen from the decorator's enabled flags, and the span is
                    // attached to the future before the span is closed.
                    try {
                        EnumSet flags = decorator.getEnabledFlags();
                        Executor executor = config.getExecutor(flags);
                        ListenableFuture future = decorator.decorateAsync(contextKey, executor);
                        tracer.attach(future);
                        tracers.add(future);
                    } catch (Throwable throwable) {
                        // If starting the decorator throws, the span is still closed and any close
                        // failure is added as suppressed, so the original exception propagates.
                        try {
                            tracer.close();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                        throw throwable;
                    }
                    tracer.close();
                } else {
                    regularDecorators.add(decorator);
                }
            }
        }

        // All batched decorators run as one task, mode 2, on the config's default executor.
        if (!regularDecorators.isEmpty()) {
            ExecutorConfig config = (ExecutorConfig) primaryHolder;
            InnertubeContextTask task = new InnertubeContextTask(contextKey, regularDecorators, 2, null);
            ListenableFuture future = CommonHelpers.submitAsync(task, config.defaultExecutor);
            tracers.add(future);
        }

        // A fresh empty builder is made for each call.
        Builder builder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
        // With no futures the empty builder is returned already completed; otherwise a mode 3 task
        // waits for all futures to succeed and merges them on the direct executor.
        return tracers.isEmpty() ? FutureHelpers.immediateFuture(builder) : CommonHelpers.whenAllSucceed(tracers)
            .call(new InnertubeContextTask(builder, tracers, 3, null), MoreExecutors.directExecutor());
    }

    /**
     * When flag 3 is set, blocks on the async version; otherwise decorates on the calling thread.
     */
    public final Builder buildContext(Identity identity, String endpoint) {
        ExecutorConfig config = (ExecutorConfig) primaryHolder;

        if (config.isFlagSet(3)) {
            return (Builder) FutureHelpers.getUnchecked(buildContextAsync(identity, endpoint));
        } else {
            // The synchronous path rejects the main thread.
            AndroidUtils.checkNotOnMainThread();
            AtomicBoolean atomicBoolean = (AtomicBoolean) tertiaryHolder;
            // Shares the first-call flag with the async form, so whichever runs first consumes the
            // exclusion.
            boolean shouldExclude = atomicBoolean.compareAndSet(true, false);
            Builder builder = InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
            InstanceProvider decoratorProvider = (InstanceProvider) quaternaryHolder;

            // Decorators write into one builder in the set's iteration order; skipped ones leave
            // it unchanged.
            for (RequestContextDecorator decorator : (Set<RequestContextDecorator>) decoratorProvider.get()) {
                boolean shouldSkip = shouldExclude && decorator.isActive()
                    && config.isClientEnabled(decorator.getSecondaryStore());

                if (shouldSkip) {
                    Class clazz = decorator.getClass();
                    String className = clazz.getName();
                } else {
                    decorator.decorateBuilderForService(builder, endpoint);
                }
            }

            return builder;
        }
    }

    /**
     * tertiaryHolder is the input column list from the validating constructor; a column not in it
     * raises IllegalArgumentException.
     */
    public final void checkColumn(Column column) {
        ColumnList columns = (ColumnList) tertiaryHolder;
        if (!columns.contains(column)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Layout for fetchForCurrentIdentity: identity provider in primaryHolder, scheduler in
     * secondaryHolder, executor in tertiaryHolder.
     */
    public DownloadCoordinator(Context context, BackgroundTaskScheduler scheduler, IdentityProvider identityProvider, Executor executor) {
        this.quaternaryHolder = context;
        this.secondaryHolder = scheduler;
        this.primaryHolder = identityProvider;
        this.tertiaryHolder = executor;
    }

    /**
     * Layout for the storage methods: preferences in quaternaryHolder, settings in primaryHolder,
     * account provider in secondaryHolder.
     */
    public DownloadCoordinator(SharedPreferences preferences, SettingsSource settingsSource, IdentityProvider identityProvider, InstanceProvider accountProvider) {
        this.quaternaryHolder = preferences;
        this.primaryHolder = settingsSource;
        this.tertiaryHolder = identityProvider;
        this.secondaryHolder = accountProvider;
    }

    /**
     * Layout for readFromJson and applyDefault: suffix, sample value, sink and optional lookup
     * table.
     */
    public DownloadCoordinator(String keySuffix, Object sampleValue, ValueSink sink, LookupTable table) {
        this.primaryHolder = keySuffix;
        this.quaternaryHolder = sampleValue;
        this.tertiaryHolder = sink;
        this.secondaryHolder = table;
    }

    /**
     * Layout for buildTransferData.
     */
    public DownloadCoordinator(WallClock clock, ConfigStore configStore, RetryPolicy retryPolicy, CachedEntityStore entityStore) {
        this.quaternaryHolder = clock;
        this.secondaryHolder = configStore;
        this.tertiaryHolder = retryPolicy;
        this.primaryHolder = entityStore;
    }

    /**
     * Stores clock, identity provider, watcher and executor with no null checks.
     */
    public DownloadCoordinator(WallClock clock, IdentityProvider identityProvider, EntityWatcher watcher, Executor executor) {
        this.tertiaryHolder = clock;
        this.secondaryHolder = identityProvider;
        this.quaternaryHolder = watcher;
        this.primaryHolder = executor;
    }

    /**
     * Fills all four fields with separate empty class registries, one for each holder.
     */
    public DownloadCoordinator() {
        primaryHolder = new ClassRegistry((byte[]) null);
        secondaryHolder = new ClassRegistry((byte[]) null);
        tertiaryHolder = new ClassRegistry((byte[]) null);
        quaternaryHolder = new ClassRegistry((byte[]) null);
    }

    /**
     * Keeps a deque, a synchronized recent-item map, the Lazy and the flags.
     */
    public DownloadCoordinator(Lazy coordinatorProvider, ExperimentFlags flagAccessor, FlagBufferStore experimentFlags) {
        this.primaryHolder = new ArrayDeque<>();
        this.tertiaryHolder = java.util.Collections.synchronizedMap(new RecentItemCache());
        this.secondaryHolder = coordinatorProvider;
        this.quaternaryHolder = flagAccessor;
        int baseline = FlagConstants.baseline;

        // When the flag is off, the Lazy's get is called here and the result dropped, so the
        // instance is created during construction rather than on first use.
        if (!experimentFlags.getBoolean(1073831248)) {
            DownloadCoordinator coordinator = (DownloadCoordinator) coordinatorProvider.get();
        }
    }

    /**
     * getClass serves as a null check on three providers; the secondary provider is stored without
     * one.
     */
    public DownloadCoordinator(InstanceProvider primaryProvider, InstanceProvider quaternaryProvider, InstanceProvider secondaryProvider, InstanceProvider tertiaryProvider) {
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
        this.secondaryHolder = secondaryProvider;
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
    }

    /**
     * The five arrays are never read; they only make this signature distinct from the other
     * four-provider constructors.
     */
    public DownloadCoordinator(InstanceProvider secondaryProvider, InstanceProvider tertiaryProvider, InstanceProvider primaryProvider, InstanceProvider quaternaryProvider,
            byte[] marker1, byte[] marker2, byte[] marker3, byte[] marker4, byte[] marker5) {
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
    }

    /**
     * All four providers are null-checked; the marker arrays are unused.
     */
    public DownloadCoordinator(InstanceProvider primaryProvider, InstanceProvider secondaryProvider, InstanceProvider quaternaryProvider, InstanceProvider tertiaryProvider,
            byte[] marker, char[] charMarker) {
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
    }

    /**
     * Subscribes to state-change and state-reset events from the stream, each with its own logging
     * error consumer, and keeps both subscriptions in the new composite in primaryHolder.
     */
    public DownloadCoordinator(Observable events, HostComponent host, ControllerDelegate delegate) {
        events.getClass();
        this.quaternaryHolder = events;
        this.tertiaryHolder = host;
        this.secondaryHolder = delegate;
        this.primaryHolder = new CompositeSubscription(0);

        // ofType keeps only StateChangeEvent items for the first handler.
        Observable stateChanges = events.ofType(StateChangeEvent.class);
        EventHandlerFunction changeHandler = new EventHandlerFunction((Object) this, 10, (int[][]) null);
        ConsumerAdapter changeConsumer = new ConsumerAdapter(changeHandler, 16);
        LoggingConsumer changeErrors = new LoggingConsumer(10);
        StreamSubscription changeSubscription = stateChanges.subscribe(changeConsumer, new ConsumerAdapter(changeErrors, 17));
        ((CompositeSubscription) this.primaryHolder).add(changeSubscription);

        // The reset handler follows the same pattern for StateResetEvent.
        Observable stateResets = events.ofType(StateResetEvent.class);
        EventHandlerFunction resetHandler = new EventHandlerFunction((Object) this, 11, (boolean[][]) null);
        ConsumerAdapter resetConsumer = new ConsumerAdapter(resetHandler, 18);
        LoggingConsumer resetErrors = new LoggingConsumer(11);
        ((CompositeSubscription) this.primaryHolder).add(stateResets.subscribe(resetConsumer, new ConsumerAdapter(resetErrors, 19)));
    }

    /**
     * Only the primary provider is null-checked.
     */
    public DownloadCoordinator(InstanceProvider secondaryProvider, InstanceProvider tertiaryProvider, InstanceProvider quaternaryProvider, InstanceProvider primaryProvider,
            byte[] marker1, byte[] marker2, char[] charMarker) {
        this.secondaryHolder = secondaryProvider;
        this.tertiaryHolder = tertiaryProvider;
        this.quaternaryHolder = quaternaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
    }

    /**
     * The tertiary provider is stored without a null check.
     */
    public DownloadCoordinator(InstanceProvider secondaryProvider, InstanceProvider primaryProvider, InstanceProvider quaternaryProvider, InstanceProvider tertiaryProvider,
            char[] charMarker) {
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
        this.tertiaryHolder = tertiaryProvider;
    }

    /**
     * Layout for addColumns and build: two builders sized 4 for input and output columns, with the
     * type and name.
     */
    public DownloadCoordinator(Class type, String name) {
        this.tertiaryHolder = new ColumnListBuilder(4);
        this.quaternaryHolder = new ColumnListBuilder(4);
        this.primaryHolder = type;
        this.secondaryHolder = name;
    }

    /**
     * All four providers are null-checked before storing.
     */
    public DownloadCoordinator(InstanceProvider tertiaryProvider, InstanceProvider secondaryProvider, InstanceProvider quaternaryProvider, InstanceProvider primaryProvider,
            char[] charMarker, byte[] marker1, byte[] marker2) {
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
    }

    /**
     * primaryHolder starts as an empty optional; quaternaryHolder is a shared stream derived from
     * it, so setOptional drives that stream.
     */
    public DownloadCoordinator(StateSource stateSource, IdentityProvider identityProvider) {
        this.tertiaryHolder = stateSource;
        this.secondaryHolder = identityProvider;
        Optional optional = Optional.empty();
        this.primaryHolder = new ValueHolder(optional);
        // distinct is applied before and after the switch and map steps, and share lets many
        // subscribers use one upstream.
        this.quaternaryHolder = ((ObservableValue) this.primaryHolder).distinct()
            .switchTo(new SourceFunction(this, 18))
            .mapWith(new MapFunction(8))
            .distinct()
            .share();
    }

    /**
     * Validates the name and requires an empty output list; build reaches this constructor.
     */
    public DownloadCoordinator(String name, Class type, ColumnList inputColumns, ColumnList outputColumns) {
        // The name must start with QT_ and be made only of word characters; a null name throws
        // NullPointerException.
        if (!name.startsWith("QT_") || !name.matches("\\w+")) {
            throw new IllegalArgumentException();
        }

        // A non-empty output list throws before any field is assigned.
        if (((ArrayColumnList) outputColumns).count > 0) {
            ColumnDefinition firstColumn = (ColumnDefinition) outputColumns.get(0);
            throw null;
        }

        this.secondaryHolder = name;
        this.primaryHolder = type;
        this.tertiaryHolder = inputColumns;
        this.quaternaryHolder = outputColumns;
    }

    /**
     * Null-checks all three arguments; secondaryHolder gets a fresh concurrent map.
     */
    public DownloadCoordinator(InstanceProvider primaryProvider, TaskRegistry taskRegistry, EventSink eventSink) {
        primaryProvider.getClass();
        taskRegistry.getClass();
        eventSink.getClass();
        this.primaryHolder = primaryProvider;
        this.quaternaryHolder = taskRegistry;
        this.tertiaryHolder = eventSink;
        this.secondaryHolder = new ConcurrentHashMap<>();
    }

    /**
     * The direct executor in the config means batched decorators run on the calling thread;
     * secondaryHolder is null.
     */
    @Deprecated
    public DownloadCoordinator(InstanceProvider decoratorProvider) {
        this.tertiaryHolder = new AtomicBoolean(true);
        this.quaternaryHolder = decoratorProvider;
        this.primaryHolder = new ExecutorConfig(false, 0, 0L, 0L, MoreExecutors.directExecutor());
        this.secondaryHolder = null;
    }

    public DownloadCoordinator(InstanceProvider quaternaryProvider, InstanceProvider primaryProvider, InstanceProvider secondaryProvider, InstanceProvider tertiaryProvider,
            byte[] marker) {
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
    }

    /**
     * The HashMap in primaryHolder is the controller cache for getPanelController.
     */
    public DownloadCoordinator(Context context, SizeStateViewModel viewModel, PanelConfig panelConfig) {
        this.tertiaryHolder = context;
        this.secondaryHolder = viewModel;
        this.quaternaryHolder = panelConfig;
        this.primaryHolder = new HashMap<>();
    }

    /**
     * Same first-call flag as the deprecated form, but with a caller-supplied executor config.
     */
    public DownloadCoordinator(InstanceProvider decoratorProvider, ExecutorConfig executorConfig, InstanceProvider secondaryProvider) {
        this.tertiaryHolder = new AtomicBoolean(true);
        decoratorProvider.getClass();
        this.quaternaryHolder = decoratorProvider;
        this.primaryHolder = executorConfig;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
    }

    /**
     * The quaternary provider is stored without a null check.
     */
    public DownloadCoordinator(InstanceProvider tertiaryProvider, InstanceProvider secondaryProvider, InstanceProvider primaryProvider, InstanceProvider quaternaryProvider,
            char[] charMarker, byte[] marker) {
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        this.quaternaryHolder = quaternaryProvider;
    }

    /**
     * Stores the queue, two controllers and provider with no null checks.
     */
    public DownloadCoordinator(TaskQueue taskQueue, JobController firstJob, JobController secondJob, InstanceProvider provider) {
        this.quaternaryHolder = taskQueue;
        this.tertiaryHolder = firstJob;
        this.primaryHolder = secondJob;
        this.secondaryHolder = provider;
    }

    /**
     * Layout for getRoutes: registry provider in secondaryHolder, filter in primaryHolder.
     */
    public DownloadCoordinator(InstanceProvider registryProvider, RouteFilter routeFilter, TaskQueue taskQueue, Executor executor) {
        registryProvider.getClass();
        this.secondaryHolder = registryProvider;
        this.primaryHolder = routeFilter;
        this.tertiaryHolder = taskQueue;
        this.quaternaryHolder = executor;
    }

    /**
     * Layout for loadSegmentIndex; the memo map holds at most the flag's max entries, or 10 when
     * the flag is 0 or negative.
     */
    public DownloadCoordinator(ClientFlags clientFlags, ComponentOverrides overrides, InstanceProvider chunkerProvider) {
        int maxEntries;
        // The long flag is narrowed to int, so a value above Integer.MAX_VALUE wraps to a
        // different int.
        if (clientFlags.getMaxEntries() > 0L) {
            maxEntries = (int) clientFlags.getMaxEntries();
        } else {
            maxEntries = 10;
        }
        this.quaternaryHolder = java.util.Collections.synchronizedMap(new BoundedLinkedMap(maxEntries, maxEntries));
        this.tertiaryHolder = clientFlags;
        this.primaryHolder = overrides;
        this.secondaryHolder = chunkerProvider;
    }

    /**
     * Layout for encrypt, decrypt and getOrCompute; the bounded cache size follows the same flag
     * rule.
     */
    public DownloadCoordinator(Cipher cipher, SecretKeySpec key, IvParameterSpec iv, ClientFlags clientFlags) {
        this.tertiaryHolder = cipher;
        this.quaternaryHolder = key;
        this.secondaryHolder = iv;
        int maxEntries;
        if (clientFlags.getMaxEntries() > 0L) {
            maxEntries = (int) clientFlags.getMaxEntries();
        } else {
            maxEntries = 10;
        }
        this.primaryHolder = new BoundedCache(maxEntries, maxEntries);
    }

    /**
     * This variant stores the logger in secondaryHolder and the factory in tertiaryHolder, the
     * same layout as the other two variants, which getNetFetch and createPlatypusFetch expect.
     * The array parameters only select the overload.
     */
    public DownloadCoordinator(ClientFlags clientFlags, AbstractEventLogger logger, PlaybackEnvironment environment, EnvoyNetFetchFactory factory, char[] charMarker) {
        clientFlags.getClass();
        logger.getClass();
        environment.getClass();
        factory.getClass();
        this.quaternaryHolder = clientFlags;
        this.secondaryHolder = logger;
        this.primaryHolder = environment;
        this.tertiaryHolder = factory;
    }

    /**
     * Same assignments and checks as the char-array and plain four-argument forms.
     */
    public DownloadCoordinator(ClientFlags clientFlags, AbstractEventLogger logger, PlaybackEnvironment environment, EnvoyNetFetchFactory factory, byte[] marker) {
        clientFlags.getClass();
        logger.getClass();
        environment.getClass();
        factory.getClass();
        this.quaternaryHolder = clientFlags;
        this.secondaryHolder = logger;
        this.primaryHolder = environment;
        this.tertiaryHolder = factory;
    }

    /**
     * Null-checks all four arguments before storing them.
     */
    public DownloadCoordinator(ClientFlags clientFlags, AbstractEventLogger logger, PlaybackEnvironment environment, EnvoyNetFetchFactory factory) {
        clientFlags.getClass();
        logger.getClass();
        environment.getClass();
        factory.getClass();
        this.quaternaryHolder = clientFlags;
        this.secondaryHolder = logger;
        this.primaryHolder = environment;
        this.tertiaryHolder = factory;
    }

    /**
     * All four providers are null-checked; the four arrays are unused.
     */
    public DownloadCoordinator(InstanceProvider tertiaryProvider, InstanceProvider secondaryProvider, InstanceProvider primaryProvider, InstanceProvider quaternaryProvider,
            byte[] marker1, byte[] marker2, byte[] marker3, byte[] marker4) {
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
    }

    /**
     * Same null-check pattern with three marker arrays.
     */
    public DownloadCoordinator(InstanceProvider quaternaryProvider, InstanceProvider tertiaryProvider, InstanceProvider primaryProvider, InstanceProvider secondaryProvider,
            byte[] marker1, byte[] marker2, byte[] marker3) {
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
    }

    /**
     * Layout for subscribeToState; the composite in primaryHolder collects its subscription.
     */
    public DownloadCoordinator(ActivityMonitor monitor, PlayerSettings settings, PlaybackStateHolder stateHolder) {
        this.quaternaryHolder = monitor;
        this.tertiaryHolder = settings;
        this.secondaryHolder = stateHolder;
        this.primaryHolder = new CompositeSubscription(0);
    }

    /**
     * Same null-check pattern with two marker arrays.
     */
    public DownloadCoordinator(InstanceProvider quaternaryProvider, InstanceProvider tertiaryProvider, InstanceProvider primaryProvider, InstanceProvider secondaryProvider,
            byte[] marker1, byte[] marker2) {
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
        primaryProvider.getClass();
        this.primaryHolder = primaryProvider;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
    }

    /**
     * The primary provider is stored without a null check.
     */
    public DownloadCoordinator(InstanceProvider tertiaryProvider, InstanceProvider secondaryProvider, InstanceProvider quaternaryProvider, InstanceProvider primaryProvider,
            short[] shortMarker) {
        tertiaryProvider.getClass();
        this.tertiaryHolder = tertiaryProvider;
        secondaryProvider.getClass();
        this.secondaryHolder = secondaryProvider;
        quaternaryProvider.getClass();
        this.quaternaryHolder = quaternaryProvider;
        this.primaryHolder = primaryProvider;
    }

}
