/*
 * Computes a cache size limit from the space on the volume holding the cache directory, scaled by
 * configured ratios and clamped between byte bounds. The directory comes from a supplier, and one
 * set through setCacheListener takes precedence over the one given to the constructor. Disk
 * figures are kept in one DeviceStorageStats snapshot that successive getSize calls share, so its
 * numbers can lag behind the disk.
 */
package unnamed;

import java.io.File;
import com.google.common.base.Supplier;

public final class AdaptiveEvictor implements CacheSizeProvider {
    // Fields
    private final Clock5 clock;
    private final long statsTtlMs;
    private final Supplier cacheProvider;
    final long minBytes;
    private final long maxBytes;
    private final float minRatio;
    private final long minFallbackBytes;
    private final long maxFallbackBytes;
    private final float maxRatio;

    private DeviceStorageStats cachedStats;
    private Supplier listener;

    public AdaptiveEvictor(Supplier cacheProvider,
                           EvictionConfig primaryConfig,
                           EvictionConfig fallbackConfig,
                           Clock5 clock,
                           long statsTtlMs) {
        this.clock = clock;
        this.statsTtlMs = statsTtlMs;
        // Both configs must be present with a positive c before either is used; otherwise all six
        // bounds take the built-in defaults together, never a mix of the two.
        boolean hasConfig = (primaryConfig != null) && (fallbackConfig != null)
                && (primaryConfig.c > 0L) && (fallbackConfig.c > 0L);
        this.cacheProvider = cacheProvider;
        this.minBytes = hasConfig ? primaryConfig.b : 268435456L;
        this.maxBytes = hasConfig ? primaryConfig.c : 536870912L;
        this.minRatio = hasConfig ? primaryConfig.d : 0.2f;
        this.minFallbackBytes = hasConfig ? fallbackConfig.b : 67108864L;
        this.maxFallbackBytes = hasConfig ? fallbackConfig.c : 2147483648L;
        this.maxRatio = hasConfig ? fallbackConfig.d : 0.2f;
    }

    @Override
    public final long getSize(long cacheUsedBytes) {
        Supplier cacheSource = this.listener != null ? this.listener : this.cacheProvider;
        // A missing supplier or a null directory yields the smallest allowed size instead of
        // failing.
        if (cacheSource == null) return this.minFallbackBytes;

        File targetFile = (File) cacheSource.get();
        if (targetFile == null) return this.minFallbackBytes;

        // Storage stats are refreshed once they are older than the configured TTL.
        if (this.cachedStats == null ||
                this.clock.getInstant().toEpochMilli() - this.cachedStats.creationTimeInMs > this.statsTtlMs) {
            long now = this.clock.getInstant().toEpochMilli();
            this.cachedStats = new DeviceStorageStats(
                    targetFile.getTotalSpace(),
                    targetFile.getUsableSpace(),
                    targetFile.getFreeSpace(),
                    now);
        }

        DeviceStorageStats stats = this.cachedStats;
        long usable = stats.usableSpace;
        // Example with the defaults: total 64 GiB, free 10 GiB, usable 9 GiB and cacheUsedBytes 1
        // GiB give 64 - (10 - 9) = 63 GiB, times 0.2 is 12.6 GiB, clamped to 512 MiB; then 9 GiB -
        // 0.5 GiB + 1 GiB = 9.5 GiB, times 0.2 is 1.9 GiB, which is under the 2 GiB cap and above
        // 64 MiB, so 1.9 GiB is returned.
        long totalUsed = stats.totalSpace - (stats.freeSpace - usable);
        long scaledMin = (long) (totalUsed * this.minRatio);
        long boundedBytes = Math.max(this.minBytes, Math.min(this.maxBytes, scaledMin));
        long freeAfterReserve = usable - boundedBytes;
        // Adding cacheUsedBytes counts the bytes the cache already holds as available to it.
        long adjusted = freeAfterReserve + cacheUsedBytes;

        // A negative total is clamped to zero, which drives the result down to minFallbackBytes.
        long freePlus = Math.max(0L, adjusted);
        long scaledAdjusted = (long) (this.maxRatio * freePlus);
        long finalBound = Math.min(this.maxFallbackBytes, scaledAdjusted);
        return Math.max(finalBound, this.minFallbackBytes);
    }

    @Override
    public final void setCacheListener(Supplier provider) {
        // Affects all later getSize calls, but the cached snapshot stays in use until its age
        // passes statsTtlMs, even if the new supplier points at another volume.
        this.listener = provider;
    }
}
