/*
 * Bundles several unrelated helpers that share one class and two untyped fields, `store` and
 * `delegate`. Each constructor puts different kinds of objects in those fields, and each method
 * casts them to the types it needs, so a method only works on an instance built by a matching
 * constructor. One group keeps expiring request keys in a map and attaches the unexpired ones to
 * outgoing context builders. Other groups build protobuf messages from providers, cache per-name
 * stores, tag latency loggers, schedule tasks and route events to dispatchers. The static parse
 * helpers go through the last instance built with a response parser.
 */
package unnamed;
import io.reactivex.Observable;

import android.util.LruCache;
import com.google.common.base.Optional;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.cast.CastDevice;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Pattern;
import com.google.common.base.Supplier;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The two fields are declared as Object, and every instance method casts them to the types its
 * constructor stored, so calling a method on an instance built for another purpose throws
 * ClassCastException.
 */
public final class InnerTubeManager
{
    // Last instance built with a response parser; used by the static parse helpers.
    public static InnerTubeManager instance;

    /**
     * Holds the container, map, provider or second dependency chosen by the constructor; several
     * methods read or write it without locking unless they say otherwise.
     */
    public final Object store;

    /**
     * Holds the primary dependency chosen by the constructor, often a Provider or Lazy that is
     * resolved on each call.
     */
    public final Object delegate;

    /**
     * Builds the expiring-key setup used by addExpiringKey and attachUnexpiredKeys: the map keys
     * request items to an absolute expiry time in milliseconds taken from this clock.
     */
    public InnerTubeManager(final Clock5 delegate) {
        this.delegate = delegate;
        this.store = new ConcurrentHashMap();
    }

    /**
     * Needs at least one provider; an empty array throws IllegalStateException before any stream
     * is built.
     */
    public InnerTubeManager(final PanelStateProvider... array) {
        if (array.length <= 0) {
            throw new IllegalStateException();
        }
        final ArrayList list = new ArrayList<Object>();
        for (final PanelStateProvider panelStateProvider : array) {
            // Each provider's full-state stream is mapped with a function that also holds that
            // provider, so later stages can tell which provider emitted a state.
            list.add(panelStateProvider.observeFullState().map(new DispatchFunction7(panelStateProvider, 0)));
        }
        final int bufferSize = Observable.bufferSize();
        final Observable merged = new MergedStream(list);
        final AssemblyHook mergedHook = StreamHooks.onAssembly;
        // The merged states are flattened, then folded by scan starting from an absent Optional,
        // and replayed so several subscribers share one upstream.
        final Observable states = merged.flatten(FutureTransformer.instance).scan(Optional.absent(), new BiFunctionDispatcher(20)).compose(new ReplayOperator(7));
        // `store` is the mapped, de-duplicated and replayed view of the scanned states.
        this.store = states.map(new PanelStateMapper(5)).distinct().compose(new ReplayOperator(7));
        final PanelStateProvider first = array[0];
        // getClass acts as a null check, so a null first element throws NullPointerException here.
        first.getClass();
        final Observable single = new SingleObservable(first);
        final AssemblyHook singleHook = StreamHooks.onAssembly;
        // `delegate` first emits from the first provider, then continues with the filtered and
        // mapped scanned states, with repeats dropped.
        this.delegate = single.concatWith(states.filter(new RoutePredicate(18)).map(new PanelStateMapper(6))).distinct().compose(new ReplayOperator(7));
    }

    /**
     * Each call replaces the static `instance`, so the static parse helpers use whichever parsing
     * instance was built last.
     */
    public InnerTubeManager(final Provider store, final ResultSource3 delegate) {
        this.store = store;
        this.delegate = delegate;
        InnerTubeManager.instance = this;
    }

    /**
     * Used by notifyCastDevice, which reads `store` as a list of subscribers.
     */
    public InnerTubeManager() {
        this.store = new ArrayList();
        this.delegate = new HashSet();
    }

    public InnerTubeManager(final Context context, final BackgroundTaskScheduler store) {
        this.delegate = context;
        this.store = store;
    }

    public InnerTubeManager(final Context context) {
        // Looks up the telephony service by its "phone" name, and the getClass call throws
        // NullPointerException if the service is not available.
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
        telephonyManager.getClass();
        this.delegate = telephonyManager;
        this.store = context;
    }

    /**
     * The cache holds at most 10 names; attachLatencyTags uses it to tag each name once while the
     * name stays cached.
     */
    public InnerTubeManager(final VideoContainerStore store) {
        this.store = store;
        this.delegate = new LruCache(10);
    }

    public InnerTubeManager(final Provider delegate, final Provider provider3, final byte[] array, final char[] array2) {
        delegate.getClass();
        this.delegate = delegate;
        provider3.getClass();
        this.store = provider3;
    }

    public InnerTubeManager(final Supplier store, final Lazy delegate) {
        this.store = store;
        this.delegate = delegate;
    }

    /**
     * Buckets in the map are keyed by the bucket number minus one; see putBucket.
     */
    public InnerTubeManager(final LatencyActionLoggerFactory delegate) {
        delegate.getClass();
        this.delegate = delegate;
        this.store = new HashMap();
    }

    /**
     * The map caches one helper per entity store name for getOrCreateStore and clearStore.
     */
    public InnerTubeManager(final Provider delegate) {
        this.store = new HashMap();
        this.delegate = delegate;
    }

    public InnerTubeManager(final Provider delegate, final ExperimentFlags experimentFlags) {
        delegate.getClass();
        experimentFlags.getClass();
        this.delegate = delegate;
        this.store = experimentFlags;
    }

    public InnerTubeManager(final Provider delegate, final Provider provider3, final byte[] array, final byte[] array2) {
        delegate.getClass();
        this.delegate = delegate;
        this.store = provider3;
    }

    public InnerTubeManager(final Object delegate, final Object store) {
        this.delegate = delegate;
        this.store = store;
    }

    public InnerTubeManager(final Object store, final Object delegate, final byte[] array) {
        this.store = store;
        this.delegate = delegate;
    }

    public InnerTubeManager(final ResultHolder delegate, final ResultHolder resultHolder) {
        delegate.getClass();
        resultHolder.getClass();
        this.delegate = delegate;
        this.store = resultHolder;
    }

    public InnerTubeManager(final Executor executor, final ErrorReporter5 errorReporter5) {
        executor.getClass();
        this.store = executor;
        errorReporter5.getClass();
        this.delegate = errorReporter5;
    }

    public InnerTubeManager(final TvPairConsumer delegate, final Collection collection) {
        collection.getClass();
        // A null collection throws NullPointerException, and any null element throws
        // IllegalArgumentException before the helper is built.
        if (collection.contains(null)) {
            throw new IllegalArgumentException();
        }
        this.store = new SharedHelper(collection);
        this.delegate = delegate;
    }

    public InnerTubeManager(final ValueHolder7 delegate) {
        this.delegate = delegate;
        // Both fields refer to the same object.
        ValueHolder7 store = delegate;
        this.store = store;
    }

    public InnerTubeManager(final ClientConfig3 delegate) {
        this.delegate = delegate;
        final int n = (int)delegate.getMaxSize();
        // The LRU map is sized from the config's maximum and wrapped as a synchronized map so that
        // concurrent callers see consistent entries.
        this.store = java.util.Collections.synchronizedMap(new LruMap3(n, n));
    }

    public InnerTubeManager(final Clock5 delegate, byte[] array) {
        this.delegate = delegate;
        this.store = new ConcurrentHashMap();
    }

    public InnerTubeManager(final Container container, final ServiceRegistry delegate) {
        this.store = new BlockClientManager(container);
        this.delegate = delegate;
        // The delegate's client is registered with the manager that wraps the container as soon as
        // the instance is built.
        final BaseClient client = (BaseClient)delegate.client;
        ((BlockClientManager)this.store).addClient(client);
    }

    /**
     * Parses the first three characters as an int and returns -1 on failure. For example, "404abc"
     * gives 404, "ab1" gives -1, and "12" is too short, so substring throws and the result is -1.
     * A null string is not caught and throws NullPointerException.
     */
    public static int parseLeadingInt(final String s) {
        int int1;
        try {
            int1 = Integer.parseInt(s.substring(0, 3));
        }
        catch (NumberFormatException | IndexOutOfBoundsException ex) {
            int1 = -1;
        }
        return int1;
    }

    /**
     * Parses everything after the third character. For example, "40412" gives 12, "404abc" gives
     * -1, and a three-character string leaves "", which fails to parse and returns -1. A string
     * shorter than three characters throws from substring, which also gives -1.
     */
    public static int parseTrailingInt(final String s) {
        int int1;
        try {
            int1 = Integer.parseInt(s.substring(3));
        }
        catch (NumberFormatException | IndexOutOfBoundsException ex) {
            int1 = -1;
        }
        return int1;
    }

    public static String encodeBase64(final byte[] array) {
        // Flag value 11 combines Base64.URL_SAFE, NO_WRAP and NO_PADDING, giving a single-line
        // URL-safe string without trailing '='.
        return Base64.encodeToString(array, 11);
    }

    /**
     * True only for non-null strings of length 5 or 6; null gives false.
     */
    public static boolean isShortCode(final String s) {
        boolean b = false;
        if (s != null) {
            final int length = s.length();
            if (length >= 5 && length <= 6) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Reads a byte array from the parcel. If the parcel holds a null array, the prototype is
     * returned unchanged.
     */
    public static MessageLite parseFromParcel(final Parcel parcel, final MessageLite messageLite) {
        final byte[] byteArray = parcel.createByteArray();
        MessageLite handleParsingResponse = messageLite;
        if (byteArray != null) {
            final InnerTubeManager instance = InnerTubeManager.instance;
            if (instance != null) {
                // Runs only for its side effect of handing the bytes to the registry. Its result
                // is discarded, and it logs and returns null on bad bytes, so the merge below is
                // what throws for the caller.
                instance.parseResponse(byteArray, messageLite);
            }
            try {
                // Merges the bytes into a copy of the given message, so fields already set on it
                // survive unless the bytes overwrite them; repeated fields are appended.
                handleParsingResponse = messageLite.toBuilder().mergeFrom(byteArray, ExtensionAccess.generatedRegistry()).build();
            }
            catch (InvalidProtocolBufferException ex) {
                throw new IllegalArgumentException(ex);
            }
        }
        return handleParsingResponse;
    }

    /**
     * Uses protobuf merge semantics with the generated extension registry, and rethrows parse
     * failures unchecked as IllegalArgumentException.
     */
    public static MessageLite parseBytes(final byte[] array, final MessageLite messageLite) {
        try {
            return messageLite.toBuilder().mergeFrom(array, ExtensionAccess.generatedRegistry()).build();
        }
        catch (InvalidProtocolBufferException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * Results differ by path. With an instance, the given message serves only as a type and bad
     * bytes give null. Without one, the bytes merge into the given message and bad bytes throw.
     */
    public static MessageLite parseWithFallback(final byte[] array, final MessageLite messageLite) {
        final InnerTubeManager instance = InnerTubeManager.instance;
        if (instance != null) {
            return instance.parseResponse(array, messageLite);
        }
        return parseBytes(array, messageLite);
    }

    /**
     * A null or empty namespace maps to "default.entitystore", and a namespace "acct" maps to
     * "acct.entitystore"; getOrCreateStore and clearStore both rely on this naming.
     */
    private static String entityStoreName(final Identity identity) {
        final String namespace = identity.getNamespace();
        String s;
        if (TextUtils.isEmpty((CharSequence)namespace)) {
            s = "default.entitystore";
        }
        else {
            s = namespace + ".entitystore";
        }
        return s;
    }

    @Deprecated
    public final MessageLite parseResponse(final byte[] array, final MessageLite defaultItem) {
        // Both arguments are null-checked up front through getClass.
        array.getClass();
        defaultItem.getClass();
        MessageLite defaultItem2;
        try {
            // The parser for the message type builds a fresh message, so the contents of
            // `defaultItem` are not used. The registry is only handed the raw bytes after the
            // parse succeeds.
            defaultItem2 = defaultItem.getParserForType().parseFrom(array, ExtensionAccess.generatedRegistry());
            ((ServiceRegistry)((Provider)this.store).get()).parseAndProcess(((ResultSource3)this.delegate).getEmpty(), defaultItem.getClass(), array);
        }
        catch (InvalidProtocolBufferException ex) {
            // Parse failure is logged rather than thrown, and the caller gets null.
            LogUtil2.logWithLevel(LogUtil2.defaultTag, 6, "Exception while parsing InnerTube response", ex);
            defaultItem2 = null;
        }
        return defaultItem2;
    }

    public final void addExpiringKey(final Builder messageBuilder, final ContextMessage contextMessage) {
        // Runs only when the context message has the 0x80000 bit of `b` set; a null context is
        // ignored.
        if (contextMessage == null || (contextMessage.b & 0x80000) == 0x0) {
            return;
        }
        if (messageBuilder != null) {
            final RequestConfigMessage requestConfig = ((InnertubeContext$InnerTubeContext)BuilderAccess.instance(messageBuilder)).f;
            // Items already present in the builder's request config are removed from the map
            // first, so they are not attached again later.
            if ((requestConfig == null ? RequestConfigMessage.defaultInstance : requestConfig).items.size() != 0) {
                ((Map)this.store).keySet().removeAll((Collection)(requestConfig == null ? RequestConfigMessage.defaultInstance : requestConfig).items);
            }
        }
        // A missing metadata message falls back to the default instance, which then becomes the
        // map key.
        final LongValueMessage metadata = contextMessage.metadata == null ? LongValueMessage.DEFAULT_INSTANCE : contextMessage.metadata;
        ((Map)this.store).put(metadata, ((Clock5)this.delegate).getMillis() + TimeUnit.SECONDS.toMillis(metadata.timestamp));
    }

    /**
     * Adds nothing when there is no histogram or the logger is the no-op instance. A null snapshot
     * also adds no "exh" tag.
     */
    public final void attachExhParam(final DebugLogger debugLogger) {
        final Object store = this.store;
        if (store != null && !debugLogger.equals(DebugLogger.NO_OP)) {
            final long micros = ((Clock5)this.delegate).getMicros();
            final LatencySnapshot latencySnapshot = ((LatencyHistogram)store).buildSnapshot(micros);
            String encoded;
            if (latencySnapshot == null) {
                encoded = null;
            }
            else {
                // URL-safe, unwrapped, unpadded Base64 of the snapshot bytes, using the same flags
                // as encodeBase64.
                encoded = Base64.encodeToString(latencySnapshot.toByteArray(), 11);
            }
            if (encoded != null) {
                debugLogger.addTag("exh", encoded);
            }
        }
    }

    /**
     * A null name is ignored, and a name already in the cache is skipped, so each cached name is
     * tagged once. Because the cache holds 10 entries, an evicted name can be tagged again.
     */
    public final void attachLatencyTags(final DebugLogger debugLogger, final String s) {
        if (s != null) {
            final LruCache cache = (LruCache)this.delegate;
            if (cache.get(s) == null) {
                final VideoContainerStore videoContainerStore = (VideoContainerStore)this.store;
                final LoggingConfig loggingConfig = ConfigUtil.getLoggingConfig(videoContainerStore);
                boolean matches;
                // A name matches when the config matches everything, or when its pattern is
                // non-empty and found somewhere in the name. The pattern is compiled again on
                // every call.
                if (!loggingConfig.matchAll && (loggingConfig.matchPattern.isEmpty() || !Pattern.compile(loggingConfig.matchPattern).matcher(s).find())) {
                    matches = false;
                }
                else {
                    matches = true;
                }
                final LoggingConfig secondaryConfig = ConfigUtil.getLoggingConfig(videoContainerStore);
                boolean secondaryMatches;
                if (!secondaryConfig.secondaryMatchAll && (secondaryConfig.secondaryMatchPattern.isEmpty() || !Pattern.compile(secondaryConfig.secondaryMatchPattern).matcher(s).find())) {
                    secondaryMatches = false;
                }
                else {
                    secondaryMatches = true;
                }
                // When neither config matches, the method returns before caching, so the same name
                // is checked again on its next call.
                if (!matches) {
                    if (!secondaryMatches) {
                        return;
                    }
                    secondaryMatches = true;
                }
                // The entry is cached before tags are added, and getCachedValue can read it back
                // later.
                cache.put(s, new CategoryEntry(debugLogger, matches, secondaryMatches));
                final long offset = debugLogger.getTimeOffset();
                if (matches) {
                    debugLogger.addTag("cat", ((LatencyCategory)LatencyCategory.primary).label);
                }
                if (secondaryMatches) {
                    debugLogger.addTag("cat", ((LatencyCategory)LatencyCategory.secondary).label);
                }
                final long timestamp = debugLogger.getTimestamp();
                // Writes "t.<timestamp>;wt.<timestamp+offset>" with US digits; for example,
                // timestamp 500 and offset 20 give "t.500;wt.520".
                debugLogger.addTag("now", String.format(Locale.US, "%s%d;wt.%d", "t.", timestamp, offset + timestamp));
            }
        }
    }

    /**
     * Does nothing when the map is empty or the builder is null. Otherwise it replaces, rather
     * than extends, the items of the builder's request config.
     */
    public final void attachUnexpiredKeys(final Builder messageBuilder) {
        final Object store = this.store;
        if (!((Map)store).isEmpty() && messageBuilder != null) {
            final RequestConfigMessage requestConfig = ((InnertubeContext$InnerTubeContext)BuilderAccess.instance(messageBuilder)).f;
            final Builder prebuilt = (requestConfig == null ? RequestConfigMessage.defaultInstance : requestConfig).toBuilder();
            BuilderAccess.copyOnWrite(prebuilt);
            ((RequestConfigMessage)BuilderAccess.instance(prebuilt)).items = MessageAccess.emptyProtobufList();
            final Iterator iterator = ((Map)store).entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry)iterator.next();
                // Entries whose expiry is at or before now are removed from the map, and the clock
                // is read again for each entry. For example, with now at 1000, an entry expiring
                // at 900 is dropped and one expiring at 1100 is attached.
                if ((Long)entry.getValue() <= ((Clock5)this.delegate).getMillis()) {
                    iterator.remove();
                }
                else {
                    final LongValueMessage longValueMessage = (LongValueMessage)entry.getKey();
                    BuilderAccess.copyOnWrite(prebuilt);
                    final RequestConfigMessage requestConfigMessage = (RequestConfigMessage)BuilderAccess.instance(prebuilt);
                    longValueMessage.getClass();
                    final ProtobufList items = requestConfigMessage.items;
                    // The list may be a shared immutable instance, so it is copied before the
                    // first add.
                    if (!items.isModifiable()) {
                        requestConfigMessage.items = MessageAccess.mutableCopy(items);
                    }
                    requestConfigMessage.items.add(longValueMessage);
                }
            }
            BuilderAccess.copyOnWrite(messageBuilder);
            final InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext = (InnertubeContext$InnerTubeContext)BuilderAccess.instance(messageBuilder);
            final RequestConfigMessage requestConfigMessage3 = (RequestConfigMessage)prebuilt.build();
            requestConfigMessage3.getClass();
            // Stores the rebuilt config and sets presence bit 0x10, even when every key expired
            // and the item list is empty.
            innertubeContext$InnerTubeContext.f = requestConfigMessage3;
            innertubeContext$InnerTubeContext.b |= 0x10;
        }
    }

    public final ItemListHolder buildWrapper(final ClientFactory clientFactory) {
        final ErrorReporter3 errorReporter3 = (ErrorReporter3)((Provider)this.delegate).get();
        // Both provided values are null-checked; the context is fetched only for that check.
        errorReporter3.getClass();
        ((Context)((Provider)this.store).get()).getClass();
        return new ItemListHolder(errorReporter3);
    }

    public final void notifyCastDevice(final WebLoginHelper webLoginHelper) {
        final Iterator iterator = ((List)this.store).iterator();
        while (iterator.hasNext()) {
            final MdxEventSubscriber mdxEventSubscriber = (MdxEventSubscriber)iterator.next();
            // The helper is null-checked inside the loop, so with no subscribers a null helper
            // does not throw.
            webLoginHelper.getClass();
            final Object owner = mdxEventSubscriber.owner;
            // Every subscriber's owner gets the same device id, with a null second argument.
            final String a = ((CastDevice)webLoginHelper.secondary).getDeviceId();
            ((MdxController)owner).setPlayerState(a, null);
        }
    }

    /**
     * Holds the instance lock so that two callers with the same identity get the same helper. The
     * delegate's factory runs only when the name is missing from the map.
     */
    public final AccountHelper getOrCreateStore(final Identity identity, final BackgroundTaskScheduler backgroundTaskScheduler) {
        synchronized (this) {
            final Object store = this.store;
            final String entityStoreName = entityStoreName(identity);
            AccountHelper value = (AccountHelper)((Map)store).get(entityStoreName);
            if (value == null) {
                value = ((Callback4)((Provider)this.delegate).get()).createHelper(entityStoreName, backgroundTaskScheduler);
                ((Map)store).put(entityStoreName, value);
            }
            return value;
        }
    }

    public final Entity2 parseEntity(final String s, final byte[] array) {
        // Creates the entity from its name and bytes through the delegate's presenter, then
        // resolves it against `store` as an entity store.
        return ((ShelfPresenter3)((Provider)this.delegate).get()).createEntity(s, array).resolveSpec((EntityStore5)this.store);
    }

    public final Class resolveClass(final String s) {
        final ShelfPresenter3 shelfPresenter3 = (ShelfPresenter3)((Provider)this.delegate).get();
        final BuilderTypeDescriptor typeDescriptor = shelfPresenter3.getDescriptor(((EntityTypeResolver)shelfPresenter3.secondary).getEntityType(s));
        Class entityClass;
        // Unknown entity types, where no descriptor is found, fall back to the key-value entity
        // class.
        if (typeDescriptor == null) {
            entityClass = KeyValueEntity.class;
        }
        else {
            entityClass = typeDescriptor.getEntityClass();
        }
        return entityClass;
    }

    public final void clearStore(final Context context, final Identity identity) {
        final String entityStoreName = entityStoreName(identity);
        final CacheFileFilter cacheFileFilter = new CacheFileFilter(entityStoreName, 1);
        // Uses the parent directory of a database path as the folder to scan; getClass throws if
        // there is no parent.
        final File parentFile = context.getDatabasePath("ignore").getParentFile();
        parentFile.getClass();
        parentFile.listFiles(new CacheFileFilter(cacheFileFilter, 0));
        // Uses the same lock as getOrCreateStore. The cached helper is notified but stays in the
        // map.
        synchronized (this) {
            final AccountHelper accountHelper = (AccountHelper)((Map)this.store).get(entityStoreName);
            if (accountHelper != null) {
                ((TrimMemoryTarget)accountHelper.target).onTrimMemory(80);
            }
        }
    }

    public final void submitTask(final TaskSpec taskSpec) {
        final Task2 task2 = (Task2)((Provider)this.store).get();
        final String tag = taskSpec.tag;
        final long timestamp = taskSpec.timestamp;
        final int type = taskSpec.type;
        final ExtensionSource config = taskSpec.config;
        // The work runs on the direct executor. The failure callback is built with the same tag,
        // time, type and config so that it can act on the same task.
        final ListenableFuture submit = task2.submit(new TimestampUpdater2(this, tag, timestamp, type, config), MoreExecutors.directExecutor());
        final TimestampFailureCallback timestampFailureCallback = new TimestampFailureCallback(this, tag, timestamp, type, config);
        final Executor callbackExecutor = FutureCallbacks.defaultExecutor;
        final Executor directExecutor = MoreExecutors.directExecutor();
        final Callback10 callback10 = FutureCallbacks.defaultCallback;
        final TaskCallback taskCallback = new TaskCallback(callback10, null, timestampFailureCallback);
        final TraceSlots slots = TraceHolder.slots;
        final TraceHolder slotA = slots.slotA;
        final TraceHolder slotC = slots.slotC;
        final long delay_MS = RunnableWrapper.DELAY;
        final TraceScope traceScope = ClockFactory.create(false);
        final ListenerAdapter2 listenerAdapter = new ListenerAdapter2(traceScope, taskCallback, 0);
        // The listener is added on the direct executor, so the callback runs on whichever thread
        // completes the future.
        submit.addListener((Runnable)new CallbackDispatcher(submit, listenerAdapter), directExecutor);
    }

    public final void scheduleNetworkTask(final String s, final long n, final int n2, final boolean b, final ExtensionSource extensionSource) {
        // Reads the network task extension from the source, passing a default instance.
        final NetworkTaskParams networkTaskParams = (NetworkTaskParams)extensionSource.getExtension(NetworkTaskParams.defaultInstance().build());
        final Bundle bundle = new Bundle();
        bundle.putString("MDD_TASK_TAG_KEY", s);
        final BackgroundTaskScheduler backgroundTaskScheduler = (BackgroundTaskScheduler)((Provider)this.delegate).get();
        int n3;
        // Maps the network type: 1 stays 1, 2 stays 2, and any other value becomes 0.
        if (n2 != 1) {
            if (n2 != 2) {
                n3 = 0;
            }
            else {
                n3 = 2;
            }
        }
        else {
            n3 = 1;
        }
        // The same interval `n` is passed for both period arguments; charging comes from the
        // extension and the tag travels in the bundle.
        backgroundTaskScheduler.schedulePeriodicTask(s, n, n, b, n3, networkTaskParams.requiresCharging, bundle, null);
    }

    public final FrameHostPresenter createLoader(final ElementsController elementsController, final LayersInteractionLogger layersInteractionLogger, final Context context) {
        // Null values from either provider, a null logger or a null context throw
        // NullPointerException before the presenter is built.
        return new FrameHostPresenter(Objects.requireNonNull((ElementConverter)((Provider)this.delegate).get()), (ElementRegistry)((Provider)this.store).get(), elementsController, Objects.requireNonNull(layersInteractionLogger), Objects.requireNonNull(context));
    }

    @EventSubscriber
    public void handleECatcherParamsReceivedEvent(final ParamsReceivedEvent paramsReceivedEvent) {
        // An event without params is reported as an error; otherwise the work runs on the executor
        // from the (Executor, ErrorReporter5) constructor.
        if (paramsReceivedEvent.params == null) {
            ((ErrorReporter5)this.delegate).reportError();
        }
        else {
            ((Executor)this.store).execute(new TaskRunnable12(this, paramsReceivedEvent, 5));
        }
    }

    public final TimeTracker createDefaultTracker() {
        // Uses the delegate as the tracker source and the stored clock.
        return this.createTracker((TrackerSource)this.delegate);
    }

    public final TimeTracker createTracker(final TrackerSource trackerSource) {
        return new TimeTracker(trackerSource, (Clock)this.store);
    }

    public final SignalInstance createSession() {
        // Both provided values must be non-null.
        return new SignalInstance(Objects.requireNonNull(((Provider)this.delegate).get()), Objects.requireNonNull(((Provider)this.store).get()));
    }

    public final ClientContextMessage buildClientContext(final String s) {
        final InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo)((Supplier)this.store).get();
        // Initialization runs only for non-null client info. A null value still throws at the
        // getClass check below.
        if (clientInfo != null) {
            ClientConfig3.ensureInitialized();
        }
        final Builder createBuilder = ClientContextMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        final ClientContextMessage clientContextMessage = (ClientContextMessage)BuilderAccess.instance(createBuilder);
        clientInfo.getClass();
        clientContextMessage.clientInfo = clientInfo;
        // Bit 0x1 marks the client info as set.
        clientContextMessage.b |= 0x1;
        final TokenStore tokenStore = (TokenStore)((Lazy)this.delegate).get();
        final KeyBuilder keyBuilder = new KeyBuilder();
        keyBuilder.add(s);
        // Looks up a token under a key built from the single string.
        final TokenEntry tokenEntry = tokenStore.lookup(keyBuilder.build());
        if (tokenEntry != null) {
            // copyFrom copies the bytes, so later changes to the entry's array do not reach the
            // message. The token and bit 0x2 are set only when an entry exists.
            final ByteString token = ByteString.copyFrom(tokenEntry.value);
            BuilderAccess.copyOnWrite(createBuilder);
            final ClientContextMessage clientContextMessage2 = (ClientContextMessage)BuilderAccess.instance(createBuilder);
            token.getClass();
            clientContextMessage2.b |= 0x2;
            clientContextMessage2.token = token;
        }
        return (ClientContextMessage)createBuilder.build();
    }

    public final LoadErrorHandlingPolicy buildClientConfig(final Supplier supplier2, final Supplier supplier3) {
        // Combines the stored network monitor and playback helper with the two suppliers.
        return new LoadErrorHandlingPolicy((NetworkStateMonitor)this.delegate, (PlaybackHelper2)this.store, supplier2, supplier3);
    }

    /**
     * Buckets are stored one below their number, so putBucket(191) fills key 190. An existing
     * bucket under that key is replaced.
     */
    public final void putBucket(final int i) {
        ((Map)this.store).put(i - 1, ((LatencyActionLoggerFactory)this.delegate).createAndInit(i));
    }

    /**
     * Creates the bucket on first use and then names it; for example, n = 5 reads and writes key
     * 4.
     */
    public final void forwardValue(final int n, final String name) {
        if (!((Map)this.store).containsKey(n - 1)) {
            this.putBucket(n);
        }
        ((ActionLoggerInstance)((Map)this.store).get(n - 1)).setName(name);
    }

    public final void registerDefaultBucket() {
        ((Map)this.store).put(120, new NoOpLatencyLogger(0));
    }

    public final void sendEvent(final ScheduleEntry scheduleEntry) {
        final Builder createBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        final ClientConfig2 clientConfig2 = (ClientConfig2)BuilderAccess.instance(createBuilder);
        scheduleEntry.getClass();
        clientConfig2.scheduleEntry = scheduleEntry;
        // Bit 0x20 marks the schedule entry as set, and a null entry throws at the getClass check.
        clientConfig2.bitField |= 0x20;
        final ClientConfig2 clientConfig3 = (ClientConfig2)createBuilder.build();
        // Key 190 is the slot filled by putBucket(191), so the bucket is created on first use.
        if (!((Map)this.store).containsKey(190)) {
            this.putBucket(191);
        }
        ((ActionLoggerInstance)((Map)this.store).get(190)).onEvent(clientConfig3);
    }

    public final CategoryEntry getCachedValue(final String s) {
        // Returns null for names never cached, or already evicted from the 10-entry cache.
        return (CategoryEntry)((LruCache)this.delegate).get(s);
    }

    public final void dispatchEvent(final ClientErrorEventBuilder previous, final EventContext eventContext) {
        // Does nothing when event logging is disabled.
        if (((EventLoggingConfigManagerV2)((Provider)this.store).get()).isEnabled()) {
            final DownloadStore downloadStore = (DownloadStore)((Provider)this.delegate).get();
            final FlagBufferStore flags = (FlagBufferStore)downloadStore.flags;
            final int defaultFlags = FeatureFlags6.defaultFlags;
            // When the flag is on, the click handler is told the event kind before the eligibility
            // check.
            if (flags.getBoolean(1073828807)) {
                ((ClickHandler3)((Provider)downloadStore.clickHandler).get()).handleClick(EventKind.forNumber(((ClientErrorEvent)BuilderAccess.instance(previous)).c));
            }
            if (downloadStore.isEligible(EventKind.forNumber(((ClientErrorEvent)BuilderAccess.instance(previous)).c), eventContext)) {
                final Builder buildEvent = downloadStore.buildEvent(previous, eventContext);
                final EventKind forNumber = EventKind.forNumber(((ClientErrorEvent)BuilderAccess.instance(previous)).c);
                final DelayedEventHandle actionDispatcher = (DelayedEventHandle)((Provider)downloadStore.taskHolder).get();
                // An active dispatcher gets an id built from the context and kind, along with the
                // request handler and false. Otherwise the event is queued by tier.
                if (actionDispatcher.isActive()) {
                    actionDispatcher.enqueueWithHandler(downloadStore.buildDelayedId(eventContext, forNumber), buildEvent, false, (DelayedEventRequestHandler)downloadStore.pageLoader);
                }
                else {
                    actionDispatcher.enqueueWithTier(downloadStore.buildDelayedId(eventContext, forNumber), buildEvent);
                }
            }
        }
    }

    public final void dispatchDelayedEvent(final ClientErrorEventBuilder previous, final EventContext eventContext) {
        if (((EventLoggingConfigManagerV2)((Provider)this.store).get()).isEnabled()) {
            final DownloadStore downloadStore = (DownloadStore)((Provider)this.delegate).get();
            final FlagBufferStore flags = (FlagBufferStore)downloadStore.flags;
            final int defaultFlags = FeatureFlags6.defaultFlags;
            if (flags.getBoolean(1073828807)) {
                ((ClickHandler3)((Provider)downloadStore.clickHandler).get()).handleClick(EventKind.forNumber(((ClientErrorEvent)BuilderAccess.instance(previous)).c));
            }
            if (downloadStore.isEligible(EventKind.forNumber(((ClientErrorEvent)BuilderAccess.instance(previous)).c), eventContext)) {
                final Builder buildEvent = downloadStore.buildEvent(previous, eventContext);
                final DelayedEventHandle actionDispatcher = (DelayedEventHandle)((Provider)downloadStore.taskHolder).get();
                if (actionDispatcher.isActive()) {
                    // Unlike dispatchEvent, the tier comes from the built event, and an unknown
                    // tier number falls back to UNSPECIFIED.
                    final DelayedEventTier forNumber = DelayedEventTier.forNumber(((DelayedEventMessage)BuilderAccess.instance(buildEvent)).tier);
                    DelayedEventTier delayed_EVENT_TIER_UNSPECIFIED;
                    if ((delayed_EVENT_TIER_UNSPECIFIED = forNumber) == null) {
                        delayed_EVENT_TIER_UNSPECIFIED = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                    }
                    actionDispatcher.enqueueWithHandler(delayed_EVENT_TIER_UNSPECIFIED, buildEvent, true, (DelayedEventRequestHandler)downloadStore.pageLoader);
                }
                else {
                    // An inactive dispatcher queues the event without an id.
                    actionDispatcher.enqueueAll(buildEvent);
                }
            }
        }
    }

    public final void logCastEvent(final int n, final Integer n2, final boolean b) {
        final Builder createBuilder = MdxCastEvent.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        final MdxCastEvent mdxCastEvent = (MdxCastEvent)BuilderAccess.instance(createBuilder);
        // The type field stores the argument minus one, and bit 0x1 marks it as set.
        mdxCastEvent.type = n - 1;
        mdxCastEvent.bitField |= 0x1;
        // Count (bit 0x2) and flag (bit 0x8) are set only together, and only when a count is
        // given, so `b` is ignored when `n2` is null.
        if (n2 != null) {
            final int count = n2;
            BuilderAccess.copyOnWrite(createBuilder);
            final MdxCastEvent mdxCastEvent2 = (MdxCastEvent)BuilderAccess.instance(createBuilder);
            mdxCastEvent2.bitField |= 0x2;
            mdxCastEvent2.count = count;
            BuilderAccess.copyOnWrite(createBuilder);
            final MdxCastEvent mdxCastEvent3 = (MdxCastEvent)BuilderAccess.instance(createBuilder);
            mdxCastEvent3.bitField |= 0x8;
            mdxCastEvent3.flag = b;
        }
        final MdxSession session = ((DevicePickerSession)((Lazy)this.delegate).get()).session;
        // The active bit 0x4 is set only when a session exists.
        if (session != null) {
            final boolean localPlayback = session.isLocalPlayback();
            BuilderAccess.copyOnWrite(createBuilder);
            final MdxCastEvent mdxCastEvent4 = (MdxCastEvent)BuilderAccess.instance(createBuilder);
            mdxCastEvent4.bitField |= 0x4;
            mdxCastEvent4.active = localPlayback;
        }
        final AbstractEventLogger clearcutLogger = (AbstractEventLogger)this.store;
        // The legacy path passes the unbuilt builder on, stamps the dispatcher's creation time and
        // registers the event as a listener.
        if (clearcutLogger.legacyEnabled) {
            final AbstractLazyItem event = clearcutLogger.createEvent(createBuilder, EventKind.MDX_SESSION_CAST_EVENT);
            final DelayedEventHandle actionDispatcher = event.policy.dispatcher;
            event.startTime = actionDispatcher.getCreatedTime();
            actionDispatcher.addListener(event);
        }
        else {
            final ClientErrorEventBuilder createBuilder2 = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder2);
            final ClientErrorEvent clientErrorEvent = (ClientErrorEvent)BuilderAccess.instance(createBuilder2);
            final MdxCastEvent previous = (MdxCastEvent)createBuilder.build();
            previous.getClass();
            // The other path wraps the built cast event in a client error event with kind number
            // 350 and logs it directly.
            clientErrorEvent.d = previous;
            clientErrorEvent.c = 350;
            clearcutLogger.logEvent((ClientErrorEvent)createBuilder2.build());
        }
    }

    public final void dispatchWithBuilder(final Function function, final EventContext eventContext) {
        // The function receives a fresh empty builder, and whatever builder it returns is what
        // dispatchEvent sends.
        this.dispatchEvent((ClientErrorEventBuilder)function.apply((ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType()), eventContext);
    }
}
