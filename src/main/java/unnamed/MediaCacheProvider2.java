/*
 * Supplies the media SimpleCache for whatever directory cacheDirSupplier currently gives, creating
 * one per directory on first request and keeping it in cachesByDir. The configured cache type
 * decides whether any cache is returned and which evictor a new one gets; when the flag-driven
 * fallback is on, creation is delegated to CacheSupervisor instead. getMetrics reports sizes from
 * the active path, using either the evictor remembered by createCache or the supervisor's totals,
 * together with the directory's free and total space.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import dagger.Lazy;

@Deprecated
public final class MediaCacheProvider2 implements Supplier, CacheMetricsSource {

    /**
     * May yield null; get then returns null and metrics report -1 for the disk figures.
     */
    public final Provider cacheDirSupplier;
    private final File filesDir;
    /**
     * One cache per directory; if the supplied directory changes, a new cache is made and the old
     * ones stay in the map.
     */
    public final Map cachesByDir;
    private final CacheSupervisor cacheFactory;
    private final ConfigSource4 experiments;
    private final Lazy keyProvider;
    private final CacheSizeProvider sizeCalculator;
    private final SharedPreferences preferences;
    private final PlayerFlags2 flags;
    /**
     * Most recent cache created by get, used only to label metrics.
     */
    private SimpleCache currentCache;
    /**
     * Evictor from the latest createCache call; it stays null on the fallback path, so metrics
     * then show -1 sizes.
     */
    private CacheEvictor evictor;

    public MediaCacheProvider2(ConfigSource4 experiments, Provider cacheDirSupplier, CacheSizeProvider sizeCalculator, CacheSupervisor cacheFactory, Lazy keyProvider, SharedPreferences preferences, PlayerFlags2 flags, Context context) {
        this.experiments = experiments;
        this.cacheDirSupplier = cacheDirSupplier;
        this.cacheFactory = cacheFactory;
        this.keyProvider = keyProvider;
        this.preferences = preferences;
        this.cachesByDir = new HashMap();
        this.flags = flags;
        this.filesDir = context.getFilesDir();
        this.sizeCalculator = sizeCalculator;
    }

    /**
     * Builds a CacheImpl in the "exo" subfolder of file, with an evictor chosen by cache type and
     * an index that is encrypted with a CacheKeyStore key when config.encrypted is set.
     */
    private synchronized SimpleCache createCache(CacheConfig config, File file) {
        File exo = new File((File) file, "exo");
        CacheFilePatterns.ensureDirectory(exo);
        if (flags.featureFlags.getBooleanFlagFromProvider(226, 45660343L)) {
            ErrorReporter.reportError("instantiating SimpleCache from ExoCacheSupplier; this code path should not exist", null);
        }
        File exo2 = new File((File) file, "exo");
        SimpleCache cacheStore;
        boolean checkFsConsistencyOnLoad = flags.featureFlags.getBooleanFlagFromProvider(259, 45696320L);
        boolean isLoadingFullIndexOnStartup = flags.featureFlags.getBooleanFlagFromProvider(258, 45696319L);
        CacheEvictor evictor;
        AppConfig appConfig = experiments.getSettings().appConfig;
        CacheConfig menuCommand = (appConfig == null ? AppConfig.DEFAULT_INSTANCE : appConfig).menuCommand;
        if (menuCommand == null) {
            menuCommand = CacheConfig.DEFAULT_INSTANCE;
        }
        // A mapped type of 0 is treated as 1. Type 4 (case 3) picks SizeBoundedEvictor, and every
        // other value uses the LRU evictor.
        int num = EnumNumberHelpers.mapInt9(menuCommand.cacheType);
        if (num == 0) {
            num = 1;
        }
        switch (num - 1) {
            case 3:
                evictor = new SizeBoundedEvictor(new ProviderSupplier(cacheDirSupplier, 4), (menuCommand.memoryLimits == null ? CacheLimits.DEFAULT_INSTANCE : menuCommand.memoryLimits), (menuCommand.diskLimits == null ? CacheLimits.DEFAULT_INSTANCE : menuCommand.diskLimits));
                this.evictor = evictor;
                break;
            default:
            // Zero sizes default to 67108864 and 268435456. If a tenth of external free space
            // exceeds maxSize, the evictor starts at maxSize: with 4,000,000,000 free, 400,000,000
            // is greater than 268,435,456, so initialSize becomes 268,435,456.
            long initialSize = menuCommand.initialSize == 0 ? 67108864l : menuCommand.initialSize;
            long maxSize = menuCommand.maxSize == 0 ? 268435456l : menuCommand.maxSize;
            if (AndroidUtils.getExternalStorageFreeBytes() * 0.1 > maxSize) {
                initialSize = maxSize;
            }
            evictor = new LeastRecentlyUsedEvictor(initialSize);
            this.evictor = evictor;
            break;
        }
        byte[] array = null;
        if (config.encrypted) {
            // The key is fetched only for encrypted caches; otherwise the index storage gets null.
            array = ((CacheKeyStore) keyProvider.get()).getOrCreateKey(preferences).getEncoded();
        }
        cacheStore = new CacheImpl(exo2, evictor, new CacheIndexStorage((File) exo2, array, config.checksumEnabled, isLoadingFullIndexOnStartup, checkFsConsistencyOnLoad, false), null, true, isLoadingFullIndexOnStartup, checkFsConsistencyOnLoad);
        return cacheStore;
    }

    /**
     * Labels the instance as ";inst.null", ";inst.ytm" for a CacheStore3 or ";inst.simple"
     * otherwise; free and total space are -1 when there is no directory.
     */
    private CacheMetrics buildStats(long size, long limit) {
        File cacheDir = (File) cacheDirSupplier.get();
        String inst;
        if (this.currentCache == null) {
            inst = ";inst.null";
        } else {
            inst = ";inst.".concat(true != this.currentCache instanceof CacheStore3 ? "simple" : "ytm");
        }
        if (cacheDir == null) {
            return new CacheMetrics(size, limit, -1L, -1L, inst);
        } else {
            return new CacheMetrics(size, limit, cacheDir.getFreeSpace(), cacheDir.getTotalSpace(), inst);
        }
    }

    private boolean isFallbackEnabled() {
        // Fallback applies only when flag 72 is off and the flags report default enabled.
        return !this.flags.featureFlags.getBooleanFlagFromProvider(72, 45379401L) ? this.flags.isDefaultEnabled() : false;
    }

    @Override
    public final SimpleCache get() {
        synchronized (this) {
            AppConfig appConfig = experiments.getSettings().appConfig;
            CacheConfig menuCommand = (appConfig == null ? AppConfig.DEFAULT_INSTANCE : appConfig).menuCommand;
            if (menuCommand == null) {
                menuCommand = CacheConfig.DEFAULT_INSTANCE;
            }
            int num;
            // Caching is off only when the mapped type is exactly 2; type 0 counts as enabled.
            boolean cache = (num = EnumNumberHelpers.mapInt9(menuCommand.cacheType)) == 0 || num != 2;
            if (!cache) {
                return null;
            } else {
                File cacheDir = (File) cacheDirSupplier.get();
                if (cacheDir == null) {
                    return null;
                }
                // Lookup by directory, so repeated calls for the same directory return the same
                // instance.
                SimpleCache cacheStore = (SimpleCache) cachesByDir.get(cacheDir);
                if (cacheStore == null) {
                    boolean fallback = isFallbackEnabled();
                    LogCategory category = LogCategory.ABR;
                    cacheDir.getAbsolutePath();
                    if (fallback) {
                        cacheStore = cacheFactory.createCache(filesDir, cacheDir);
                        // Each fallback cache created also registers a new MultiplexEventConsumer
                        // on the dispatcher.
                        this.flags.getDispatcher().addCallback(new MultiplexEventConsumer(this, 10));
                    } else {
                        cacheStore = createCache(menuCommand, cacheDir);
                    }
                    cachesByDir.put(cacheDir, cacheStore);
                    currentCache = cacheStore;
                }
                return cacheStore;
            }
        }
    }

    @Override
    public final CacheMetrics getMetrics() {
        CacheMetrics buildStats;
        // Outside fallback, sizes come from the evictor of the last created cache, or -1 if none
        // has been created.
        if (!isFallbackEnabled()) {
            CacheEvictor currentEvictor = evictor;
            long currentSize;
            long targetSize;
            if (currentEvictor != null) {
                currentSize = currentEvictor.getCurrentSize();
                targetSize = currentEvictor.getTargetSize();
            } else {
                currentSize = -1L;
                targetSize = -1L;
            }
            buildStats = buildStats(currentSize, targetSize);
        } else {
            CacheSupervisor supervisor = cacheFactory;
            CacheSizeProvider drmCacheSizeMonitor = sizeCalculator;
            long totalSize = supervisor.getTotalSize();
            // The supervisor's total size serves both as the reported size and as the input to the
            // limit computation.
            buildStats = buildStats(totalSize, drmCacheSizeMonitor.getSize(totalSize));
        }
        return buildStats;
    }
}
