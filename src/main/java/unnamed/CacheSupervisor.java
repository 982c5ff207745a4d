/*
 * Owns the media caches: one shared cache in cacheList when per-account caching is off, or one
 * cache per AccountId in cacheMap when it is on. init must be called first and runs only once; it
 * stores the listener that later lazy setup in getCache reuses. Per-account setup puts a NoOpCache
 * placeholder in the map, then fetches a device setting asynchronously and hands the result to
 * callbacks on the primary executor. createCache builds an encrypted segmented file cache from a
 * stored key and an initialization vector kept in SharedPreferences. getMetrics reports usage, the
 * size limit and disk figures.
 */
package unnamed;
import java.util.concurrent.Executor;
import com.google.common.base.Supplier;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import dagger.Lazy;

public final class CacheSupervisor implements CacheMetricsSource {
    public final Provider cacheProvider;
    private final Lazy contextProvider;
    public final AbstractEventLogger eventLogger;
    private final SharedPreferences prefs;
    private final ConfigSource4 configSource;
    private final Executor secondaryExecutor;
    public final Executor primaryExecutor;
    public final Context context;
    public final InnerTubeManager innerTubeManager;
    private final Clock5 clock;
    public final PlayerFlags2 flags;
    /**
     * Guards init against running a second time.
     */
    private final AtomicBoolean initialized;
    private final PlaybackQueueSwitchHandler switchHandler;
    /**
     * Set only by init and null before it; getCache passes it to caches it sets up lazily.
     */
    private SwitcherHelper initListener;
    public final StreamingUtils streamingUtils;
    public final CacheSizeProvider sizeProvider;
    private final BackgroundTaskScheduler scheduler;
    public final AtomicBoolean initFlag;
    private final DownloadCoordinator coordinator;
    public final List cacheList;
    /**
     * Keys are AccountId and values SimpleCache; the map is also the lock for the check-and-insert
     * in initCache.
     */
    public final ConcurrentHashMap cacheMap;
    /**
     * Assigned outside this class; while it is null, getMetrics reports -1 for both disk figures.
     */
    public File cacheDir;

    public CacheSupervisor(PlayerFlags2 flags,
                           CacheSizeProvider sizeProvider,
                           Lazy contextProvider,
                           AbstractEventLogger eventLogger,
                           SharedPreferences prefs,
                           ConfigSource4 configSource,
                           Provider cacheProvider,
                           Executor secondaryExecutor,
                           Executor primaryExecutor,
                           Context context,
                           InnerTubeManager innerTubeManager,
                           PlaybackQueueSwitchHandler switchHandler,
                           Clock5 clock,
                           Optional streamingUtilsOptional,
                           DownloadCoordinator coordinator,
                           BackgroundTaskScheduler scheduler) {
        this.flags = flags;
        this.cacheList = new CopyOnWriteArrayList<>();
        this.cacheMap = new ConcurrentHashMap<>();
        this.sizeProvider = sizeProvider;
        this.contextProvider = contextProvider;
        this.eventLogger = eventLogger;
        this.prefs = prefs;
        this.configSource = configSource;
        this.cacheProvider = cacheProvider;
        this.secondaryExecutor = secondaryExecutor;
        this.primaryExecutor = primaryExecutor;
        this.context = context;
        this.innerTubeManager = innerTubeManager;
        this.clock = clock;
        this.initialized = new AtomicBoolean();
        this.switchHandler = switchHandler;
        Object resolved = streamingUtilsOptional.orElse(null);
        this.streamingUtils = (StreamingUtils) resolved;
        this.scheduler = scheduler;
        this.initFlag = new AtomicBoolean(false);
        this.coordinator = coordinator;
    }

    public static final void logEvictionEnd(CountdownPlaybackStats stats, long start, long total, int unit, long size) {
        // Example: start 2, total 5, unit 1 and size 100 log end.5.2.1.100 under cevict; note that
        // total comes before start.
        String detail = total + "." + start + "." + unit + "." + size;
        stats.logEvent("cevict", "end." + detail);
    }

    private static final String cacheTypeName(SimpleCache cache) {
        // NoOpCache must be tested before CacheStore3: init assigns a NoOpCache to a CacheStore3
        // variable, so it is one, and testing in the other order would label it ytm.
        return cache instanceof NoOpCache
                ? "nooppytm"
                : cache instanceof CacheStore3
                ? "ytm"
                : cache instanceof SimpleFileCache ? "simple" : "unknown";
    }

    private final void initCache(AccountId accountId, SwitcherHelper listener) {
        // Missing nested configs fall back to their default instances, so the mode is never read
        // from a null message.
        MediaPlayerConfig component = this.configSource.getSettings().j;
        MediaCacheConfig command = (component == null ? MediaPlayerConfig.DEFAULT_INSTANCE : component).k;
        MediaCacheConfig menu = command == null ? MediaCacheConfig.DEFAULT_INSTANCE : command;
        int rawMode = menu.d;
        int mode = EnumNumberHelpers.mapInt9(rawMode);
        // Mode 2 aborts setup with client error 11, and a missing StreamingUtils aborts it with
        // error 12; in both cases nothing is added to cacheMap.
        if (mode != 0 && mode == 2) {
            StreamingUtils.reportClientError(this.eventLogger, 11, new Exception());
            return;
        }
        if (this.streamingUtils == null) {
            StreamingUtils.reportClientError(this.eventLogger, 12, new Exception());
            return;
        }
        ConcurrentHashMap cacheRegistry = this.cacheMap;
        // The check and the placeholder insert happen under one lock, so concurrent calls for the
        // same account start at most one asynchronous setup, and later callers find the
        // placeholder.
        synchronized (cacheRegistry) {
            if (cacheRegistry.containsKey(accountId)) return;
            cacheRegistry.put(accountId, new NoOpCache(0));
        }
        // The setting lookup completes asynchronously and its success and error callbacks run on
        // the primary executor, so its outcome may not be settled when initCache returns.
        FutureCallbacks.addCallback(
                StreamingUtils.getDeviceSetting(
                        accountId,
                        this.context,
                        2).toFuture(),
                this.primaryExecutor,
                new ErrorHandlingCallback(this, accountId, 5),
                (new ResultHandler2(this, accountId, listener, 12)),
                null);
        // Each call that gets past the placeholder check registers one more flag-update listener.
        this.flags.getUpdates().addListener(new SupervisorCallback(this, 11));
    }

    public final long getTotalSize() {
        // Only caches in cacheList are summed; a cache held only in cacheMap adds nothing to the
        // total.
        return this.cacheList.stream()
                .mapToLong(new ToLongMapper(11)).sum();
    }

    public final SimpleCache getCache(Key2 key) {
        boolean useAccountSpecific = this.flags.isPerAccountCacheEnabled();
        // Returns null when per-account caching is off, when the key is null, or when the account
        // cannot be resolved.
        if (!useAccountSpecific || key == null) return null;

        AccountId accountId;
        try {
            accountId = scheduler.resolveAccountId(key);
        } catch (IllegalStateException ex) {
            return null;
        }

        ConcurrentHashMap caches = this.cacheMap;
        if (caches.containsKey(accountId)) {
            return (SimpleCache) caches.get(accountId);
        }

        // On a miss the account is set up here with the listener stored by init. The map then
        // holds whatever initCache left there, such as the placeholder, and client error 10
        // records that entry's type label. If initCache stopped early there is no entry and null
        // is returned.
        this.initCache(accountId, this.initListener);
        if (caches.containsKey(accountId)) {
            SimpleCache cache = (SimpleCache) caches.get(accountId);
            String typeName = cacheTypeName(cache);
            StreamingUtils.reportClientError(this.eventLogger, 10, new Exception(typeName));
            return cache;
        }
        return null;
    }

    public final CacheStore3 createCache(File dir, File tempDir) {
        Lazy contextProvider = this.contextProvider;
        ValueHolder7 keyHelper = (ValueHolder7) contextProvider.get();
        SharedPreferences prefs = this.prefs;
        // The encryption key comes from the key helper, which reads or creates it through prefs.
        byte[] aesKey = keyHelper.getOrCreateKey(prefs).getEncoded();

        ValueHolder7 secureContext = (ValueHolder7) contextProvider.get();
        SharedPreferences prefsRef = this.prefs;
        boolean hasKey = prefsRef.contains("media_cache_initialization_vector");
        String ivKey = "media_cache_initialization_vector";
        // The 16-byte IV is generated only when prefs lack it, using the SecureRandom held by the
        // helper, and is stored as Base64, so later calls reuse the same IV.
        if (!hasKey) {
            SharedPreferences.Editor editor = prefsRef.edit();
            Object rawHolder = secureContext.value;
            Lazy provider = (Lazy) rawHolder;
            int ivSize = 16;
            byte[] ivBytes = new byte[ivSize];
            SecureRandom random = (SecureRandom) provider.get();
            random.nextBytes(ivBytes);
            String encodedIv = Base64.encodeToString(ivBytes, 0);
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // getString below already sees the new value.
            editor.putString(ivKey, encodedIv).apply();
        }

        AbstractEventLogger logger = this.eventLogger;
        PlayerFlags2 flags = this.flags;
        String ivString = prefsRef.getString(ivKey, null);
        byte[] ivDecoded = Base64.decode(ivString, 0);
        EncryptedFileStore storage = new EncryptedFileStore(
                flags,
                logger,
                dir.getAbsolutePath(),
                tempDir.getAbsolutePath(),
                aesKey,
                ivDecoded);
        SegmentedFileCache cache = new SegmentedFileCache(
                logger,
                this.secondaryExecutor,
                this.primaryExecutor,
                this.clock,
                this,
                storage,
                flags,
                this.switchHandler,
                coordinator);
        long flagKey = 45477256L;
        // A boolean experiment flag picks the executor that runs the CacheInitializer; either way
        // the cache is returned without waiting for that initializer.
        boolean check = cache.experimentFlags.flagStore.getBooleanFlagFromProvider(142, flagKey);
        if (check) {
            Executor targetExec = cache.primaryExecutor;
            targetExec.execute(RunnableWrappers.wrap(new CacheInitializer(cache)));
            return cache;
        } else {
            Executor fallbackExec = cache.secondaryExecutor;
            fallbackExec.execute(RunnableWrappers.wrap(new CacheInitializer(cache)));
            return cache;
        }
    }

    @Override
    public final CacheMetrics getMetrics() {
        long totalSize = this.getTotalSize();
        CacheSizeProvider provider = this.sizeProvider;
        // The limit is derived from the summed usage by the configured provider, such as
        // AdaptiveEvictor or FixedSizeProvider.
        long totalSpace = provider.getSize(totalSize);

        ConcurrentHashMap cacheRegistry = this.cacheMap;
        boolean isEmpty = cacheRegistry.isEmpty();
        // An empty cacheMap, as in shared-cache mode where init fills only cacheList, yields the
        // token inst.null and -1 for both disk figures.
        if (isEmpty) {
            String defaultAttestToken = "inst.null";
            return new CacheMetrics(totalSize, totalSpace, -1L, -1L, defaultAttestToken);
        }

        String separator = ".";
        String attestToken = "inst";
        for (SimpleCache cache : (Collection<SimpleCache>) cacheRegistry.values()) {
            String typeLabel = CacheSupervisor.cacheTypeName(cache);
            // Example: a ytm cache reporting 1000 and a NoOpCache reporting 0 give
            // inst.ytm.1000.nooppytm.0; the order follows the map's iteration and is not fixed.
            attestToken = attestToken + separator + typeLabel + separator + cache.getCacheSpace();
        }

        File dir = this.cacheDir;
        if (dir == null) {
            return new CacheMetrics(totalSize, totalSpace, -1L, -1L, attestToken);
        }

        long storageFree = dir.getFreeSpace();
        long storageTotal = dir.getTotalSpace();
        return new CacheMetrics(totalSize, totalSpace, storageFree, storageTotal, attestToken);
    }

    public final void init(Provider newCacheFactory, SwitcherHelper listener, Set accountIds) {
        // compareAndSet lets only the first call through; later calls log an error and change
        // nothing, not even the stored listener.
        boolean shouldInit = this.initialized.compareAndSet(false, true);
        if (!shouldInit) {
            StringBuilder msg = new StringBuilder();
            msg.append("CacheSupervisor doInit called more than once");
            CreationLog.log(Severity.ERROR, LogCategory2.media, msg.toString());
            return;
        }

        this.initListener = listener;
        // In shared mode a supplied cache that is not a CacheStore3 is replaced by a NoOpCache, so
        // cacheList always receives a CacheStore3 with the listener set on it.
        boolean multiAccount = this.flags.isPerAccountCacheEnabled();
        if (!multiAccount) {
            Object supplierObj = newCacheFactory.get();
            Supplier supplier = (Supplier) supplierObj;
            SimpleCache baseCache = (SimpleCache) supplier.get();
            boolean isYtm = baseCache instanceof CacheStore3;
            CacheStore3 cacheManager = isYtm ? (CacheStore3) baseCache : new NoOpCache(0);
            cacheManager.setListener(listener);
            this.cacheList.add(cacheManager);
        } else {
            // In per-account mode only the given accounts are set up now; any other account is set
            // up later by getCache.
            for (AccountId accountId : (Set<AccountId>) accountIds) {
                this.initCache(accountId, listener);
            }
        }
    }
}
