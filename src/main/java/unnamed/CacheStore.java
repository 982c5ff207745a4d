/*
 * Keeps one logger instance per key, so repeated requests for the same key reuse that logger. It
 * also sums file sizes under a directory and starts an asynchronous load of shared settings.
 * Different constructors fill the eight Object fields with unrelated types, and each method casts
 * them to the types it needs, so a method works only on an instance built by the matching
 * constructor. getCachedResult picks a store from flags: a page-context logger, the secondary
 * store through getCachedEntry, or the primary LRU cache or map. evictEntries prunes the map
 * stores with a predicate built from a logger.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import com.google.common.util.concurrent.ListenableFuture;


import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

public final class CacheStore {
    /**
     * The fields are typed Object because the overloads store different types in them. Their names
     * fit the roles given by the AutoOfflineController constructor.
     */
    public final Object resourceFactory;
    public final Object accountProvider;
    public final Object primaryLruCache;
    public final Object secondaryLruCache;
    public final Object primaryMap;
    public final Object secondaryMap;
    public final Object settings;
    public final Object config;

    // The trailing byte[] parameters only tell this overload apart from the others.
    public CacheStore(Provider primaryLruCache, Provider config, Provider secondaryMap,
                       Provider resourceFactory, Provider secondaryLruCache, Provider settings,
                       Provider accountProvider, Provider primaryMap, byte[] unused, byte[] unusedExtra) {
        this.primaryLruCache = primaryLruCache;
        this.config = config;
        this.secondaryMap = secondaryMap;
        this.resourceFactory = resourceFactory;
        this.secondaryLruCache = secondaryLruCache;
        this.settings = settings;
        this.accountProvider = accountProvider;
        // Calling getClass is a null check: a null primaryMap throws NullPointerException. The
        // other providers are stored without a check.
        primaryMap.getClass();
        this.primaryMap = primaryMap;
    }

    public CacheStore(Provider settings, Provider accountProvider, Provider secondaryMap,
                       Provider primaryLruCache, Provider resourceFactory, Provider primaryMap,
                       Provider secondaryLruCache, Provider config, byte[] unused) {
        this.settings = settings;
        this.accountProvider = accountProvider;
        // Each getClass call fails fast with NullPointerException on a null provider. settings and
        // accountProvider are stored unchecked.
        secondaryMap.getClass();
        this.secondaryMap = secondaryMap;
        primaryLruCache.getClass();
        this.primaryLruCache = primaryLruCache;
        resourceFactory.getClass();
        this.resourceFactory = resourceFactory;
        primaryMap.getClass();
        this.primaryMap = primaryMap;
        secondaryLruCache.getClass();
        this.secondaryLruCache = secondaryLruCache;
        config.getClass();
        this.config = config;
    }

    public CacheStore(LatencyActionLoggerFactory loggerFactory, Provider latencyActionLoggerFactory, ExperimentFlags experimentFlags, AutoOfflineController autoOfflineController) {
        // This is the layout the caching methods cast to. The maps are plain HashMaps,
        // resourceFactory creates loggers, accountProvider supplies the PageContextManager, and
        // settings gives the flags and the cache capacity.
        this.primaryMap = new HashMap();
        this.secondaryMap = new HashMap();
        this.resourceFactory = loggerFactory;
        this.accountProvider = latencyActionLoggerFactory;
        this.config = experimentFlags;
        this.settings = autoOfflineController;
        // Both LRU capacities use getMinItems when it is positive and fall back to 5 otherwise.
        // For example, 0 or -1 gives 5, and 12 gives 12.
        this.primaryLruCache = new LruCache(autoOfflineController.getMinItems() > 0
                ? autoOfflineController.getMinItems() : 5);
        this.secondaryLruCache = new LruCache(autoOfflineController.getMinItems() > 0
                ? autoOfflineController.getMinItems() : 5);
    }

    public CacheStore(Context context, TextFormatter formatter, ServiceComponent component,
                       Set flaggedEntries, Set defaultEntries, Provider provider, FlagStore flagStore,
                       ExperimentFlags featureFlags) {
        // The flag decides which set is required: with the flag on, flaggedEntries must be
        // non-empty, and otherwise defaultEntries must be. An empty required set throws
        // IllegalArgumentException before any field is written.
        if (featureFlags.getBooleanFlagSafe(9, 45530965L, false)) {
            Preconditions.checkArgument(!flaggedEntries.isEmpty());
        } else {
            Preconditions.checkArgument(!defaultEntries.isEmpty());
        }
        this.secondaryMap = context;
        this.accountProvider = formatter;
        this.settings = component;
        this.primaryMap = flaggedEntries;
        this.config = defaultEntries;
        this.secondaryLruCache = provider;
        this.resourceFactory = flagStore;
        this.primaryLruCache = featureFlags;
    }

    public CacheStore(Provider secondaryMap, Provider primaryLruCache, Provider secondaryLruCache,
                       Provider accountProvider, Provider resourceFactory, Provider config,
                       Provider primaryMap, Provider settings) {
        // Every provider except primaryLruCache and settings is null-checked through getClass,
        // which throws NullPointerException early.
        secondaryMap.getClass();
        this.secondaryMap = secondaryMap;
        this.primaryLruCache = primaryLruCache;
        secondaryLruCache.getClass();
        this.secondaryLruCache = secondaryLruCache;
        accountProvider.getClass();
        this.accountProvider = accountProvider;
        resourceFactory.getClass();
        this.resourceFactory = resourceFactory;
        config.getClass();
        this.config = config;
        primaryMap.getClass();
        this.primaryMap = primaryMap;
        this.settings = settings;
    }

    public CacheStore(ValueHolder settingsStore, Executor executor, ConfigProvider configProvider,
                       Executor executor2, Context context, ExperimentFlags featureFlags,
                       SessionController2 sessionController2, CacheStats2 cacheStats) {
        // This is the layout loadSharedState casts to: settings is the ValueHolder it reads,
        // secondaryMap is the Executor for the callback, and config is the SessionController2 that
        // logs the event.
        this.settings = settingsStore;
        this.secondaryMap = executor;
        this.resourceFactory = configProvider;
        this.accountProvider = executor2;
        this.primaryLruCache = context;
        this.secondaryLruCache = featureFlags;
        this.config = sessionController2;
        this.primaryMap = cacheStats;
    }

    /**
     * Returns a new random UUID in its standard 36-character string form.
     */
    public static final String newRandomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Sums file lengths under directory, counting only entries whose canonical path equals prefix
     * or lies below prefix plus a separator. With prefix /a/b, the path /a/b/c counts but /a/bc
     * does not. visited holds the canonical paths of directories already walked, so a symlink loop
     * or two links to one directory are summed once; the starting directory itself is not added.
     * Returns 0 when directory is missing or is not a directory.
     */
    public final long computeDirectorySize(File directory, String prefix, Set visited) {
        long totalSize = 0;
        if (directory.exists() && directory.isDirectory()) {
            File[] entries = directory.listFiles();
            // listFiles returns null on an I/O error or a permission failure, and that case adds
            // nothing.
            if (entries != null) {
                for (int i = 0; i < entries.length; i++) {
                    File entry = entries[i];
                    try {
                        // Resolving symlinks first makes the prefix test and the visited set apply
                        // to the real location rather than to the link.
                        String canonicalPath = entry.getCanonicalPath();
                        File canonicalFile = new File(canonicalPath);
                        if (canonicalPath.equals(prefix) || canonicalPath.startsWith(prefix + File.separator)) {
                            if (canonicalFile.isFile()) {
                                totalSize += canonicalFile.length();
                            } else {
                                if (canonicalFile.isDirectory() && !visited.contains(canonicalPath)) {
                                    // Marking the directory before recursing stops the same
                                    // directory from being entered again deeper in the walk.
                                    visited.add(canonicalPath);
                                    totalSize += computeDirectorySize(canonicalFile, prefix, visited);
                                }
                            }
                        } else {
                            entry.getAbsolutePath();
                        }
                    } catch (IOException e) {
                        // An entry whose canonical path cannot be resolved is skipped, so one bad
                        // entry does not abort the whole sum.
                        entry.getAbsolutePath();
                    }
                }
            }
        }
        return totalSize;
    }

    /**
     * Logs an event and reads the value named shared, then continues asynchronously with
     * ConfigCallback on the stored executor. The returned future completes with the callback's
     * result, or fails if the read fails.
     */
    public final ListenableFuture loadSharedState() {
        ((SessionController2) this.config).logEvent("ds_mls");
        ListenableFuture settingsFuture =
                ((ValueHolder) this.settings).getByName("shared");
        return Futures.transformAsync(settingsFuture,
                new ConfigCallback(this, 15), (Executor) this.secondaryMap);
    }

    /**
     * Checks run in order. A null key gets a new logger that is not cached. With the new cache on
     * and a non-empty tag, the key gets the logger of a tracked page for that tag. With the shared
     * cache on, the secondary store is used. Otherwise the primary LRU cache or map is used,
     * chosen by isLruCacheEnabled.
     */
    public final ActionLoggerInstance getCachedResult(RequestKey requestKey) {
        ActionLoggerInstance result;
        if (requestKey == null) {
            return ((LatencyActionLoggerFactory) this.resourceFactory).createLogger(42);
        }
        if (isNewCacheEnabled() && !requestKey.tag.isEmpty()) {
            PageContextManager pageContextManager = (PageContextManager) ((Provider) this.accountProvider).get();
            Provider trackedPage = pageContextManager.startTrackedPage(requestKey.tag);
            return ((PageContext) trackedPage.get()).getLogger();
        }
        if (((AutoOfflineController) this.settings).isSharedCacheEnabled()) {
            return getCachedEntry(requestKey);
        }
        if (isLruCacheEnabled()) {
            LruCache<RequestKey, ActionLoggerInstance> cache = (LruCache) this.primaryLruCache;
            // The lock turns get-then-put into one step, so two threads asking for the same key
            // receive the same logger. A key evicted at capacity gets a new logger on its next
            // request.
            synchronized (cache) {
                result = cache.get(requestKey);
                if (result == null) {
                    result = ((LatencyActionLoggerFactory) this.resourceFactory).createLogger(42);
                    cache.put(requestKey, result);
                }
            }
        } else {
            Map<RequestKey, ActionLoggerInstance> map = (Map) this.primaryMap;
            // HashMap is not thread-safe, so every access goes through the map's own lock;
            // evictEntries locks the same object.
            synchronized (map) {
                result = map.get(requestKey);
                if (result == null) {
                    result = ((LatencyActionLoggerFactory) this.resourceFactory).createLogger(42);
                    map.put(requestKey, result);
                }
            }
        }
        return result;
    }

    /**
     * Does the same get-or-create as the primary path, but on secondaryLruCache or secondaryMap
     * and with a key of any type. getCachedResult routes here when the shared cache is on.
     */
    public final ActionLoggerInstance getCachedEntry(Object key) {
        ActionLoggerInstance result;
        if (isLruCacheEnabled()) {
            LruCache<Object, ActionLoggerInstance> cache = (LruCache) this.secondaryLruCache;
            synchronized (cache) {
                result = cache.get(key);
                if (result == null) {
                    result = ((LatencyActionLoggerFactory) this.resourceFactory).createLogger(42);
                    cache.put(key, result);
                }
            }
        } else {
            Map<Object, ActionLoggerInstance> map = (Map) this.secondaryMap;
            synchronized (map) {
                result = map.get(key);
                if (result == null) {
                    result = ((LatencyActionLoggerFactory) this.resourceFactory).createLogger(42);
                }
                // In the map branch the entry is written even when it was already present, which
                // stores the same value again.
                map.put(key, result);
            }
        }
        return result;
    }

    /**
     * Removes map entries matched by a PredicateAdapter built from logger. It uses the secondary
     * map when the shared cache is on and the primary map otherwise, the same split
     * getCachedResult uses. The LRU caches are not touched here.
     */
    public final void evictEntries(ActionLoggerInstance logger) {
        if (((AutoOfflineController) this.settings).isSharedCacheEnabled()) {
            Map<?, ?> map = (Map<?, ?>) this.secondaryMap;
            synchronized (map) {
                map.entrySet().removeIf(new PredicateAdapter(logger, 12));
            }
        } else {
            Map<?, ?> map = (Map<?, ?>) this.primaryMap;
            synchronized (map) {
                map.entrySet().removeIf(new PredicateAdapter(logger, 13));
            }
        }
    }

    /**
     * Reads a flag through the AutoOfflineController's experimentFlags, passing false as the
     * default.
     */
    public final boolean isLruCacheEnabled() {
        return ((ExperimentFlags) ((AutoOfflineController) this.settings).experimentFlags).getBooleanFlagSafe(157, 45732018L, false);
    }

    /**
     * Reads a boolean from config cast to FlagBufferStore. The result decides whether
     * getCachedResult takes the page-context path.
     */
    public final boolean isNewCacheEnabled() {
        int t = FeatureFlags6.baseValue;
        return ((FlagBufferStore) this.config).getBoolean(1073829998);
    }
}
