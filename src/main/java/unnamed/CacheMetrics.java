/*
 * Immutable value holding a cache's current and maximum size, the disk's free and total space, and
 * a free-text details string, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class CacheMetrics {
    public final long currentSizeBytes;
    public final String details;
    public final long freeDiskSpace;
    public final long maxSizeBytes;
    public final long totalDiskSpace;

    public CacheMetrics(long currentSizeBytes, long maxSizeBytes, long freeDiskSpace, long totalDiskSpace, String details) {
        this.currentSizeBytes = currentSizeBytes;
        this.maxSizeBytes = maxSizeBytes;
        this.freeDiskSpace = freeDiskSpace;
        this.totalDiskSpace = totalDiskSpace;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CacheMetrics) {
            CacheMetrics cacheMetrics = (CacheMetrics) other;
            // All five fields must match. details is dereferenced, so a null details field throws
            // NullPointerException here and in hashCode.
            return this.currentSizeBytes == cacheMetrics.currentSizeBytes && this.maxSizeBytes == cacheMetrics.maxSizeBytes && this.freeDiskSpace == cacheMetrics.freeDiskSpace && this.totalDiskSpace == cacheMetrics.totalDiskSpace && this.details.equals(cacheMetrics.details);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long total = this.totalDiskSpace;
        long current = this.currentSizeBytes;
        int hashCode = this.details.hashCode();
        long free = this.freeDiskSpace;
        long max = this.maxSizeBytes;
        // Each long is folded to an int by XORing its high and low 32 bits. The parts are then
        // combined in field order by repeated XOR and multiplication by 1000003, ending with the
        // hash of details, so equal objects hash alike.
        return ((((((((((int) (current ^ (current >>> 32))) ^ 1000003) * 1000003) ^ ((int) (max ^ (max >>> 32)))) * 1000003) ^ ((int) (free ^ (free >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ hashCode;
    }

    @Override
    public final String toString() {
        long current = this.currentSizeBytes;
        long max = this.maxSizeBytes;
        long free = this.freeDiskSpace;
        long total = this.totalDiskSpace;
        String str = this.details;
        StringBuilder sb = new StringBuilder();
        // Produces e.g. CacheMetrics{currentSizeBytes=10, maxSizeBytes=100, freeDiskSpace=5,
        // totalDiskSpace=50, details=x}.
        sb.append("CacheMetrics{currentSizeBytes=");
        sb.append(current);
        sb.append(", maxSizeBytes=");
        sb.append(max);
        sb.append(", freeDiskSpace=");
        sb.append(free);
        sb.append(", totalDiskSpace=");
        sb.append(total);
        sb.append(", details=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    public CacheMetrics() {
        throw null;
    }
}
