/*
 * Immutable snapshot of a volume's total, usable and free bytes, plus the clock time in
 * milliseconds when it was taken; AdaptiveEvictor compares that time with its TTL to decide when
 * to read the disk again. Equality and hashing cover all four fields, so two snapshots with the
 * same byte counts but different times are unequal.
 */
package unnamed;

public final class DeviceStorageStats {
    public final long totalSpace;
    public final long usableSpace;
    public final long freeSpace;
    public final long creationTimeInMs;

    public DeviceStorageStats(long totalSpace, long usableSpace, long freeSpace, long creationTimeInMs) {
        this.totalSpace = totalSpace;
        this.usableSpace = usableSpace;
        this.freeSpace = freeSpace;
        this.creationTimeInMs = creationTimeInMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof DeviceStorageStats) {
                DeviceStorageStats info = (DeviceStorageStats) other;
                if (this.totalSpace == info.totalSpace && this.usableSpace == info.usableSpace && this.freeSpace == info.freeSpace && this.creationTimeInMs == info.creationTimeInMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int with (v >>> 32) ^ v, as Long.hashCode does, and the four
        // results are chained with the multiplier 1000003 in field order.
        return ((((((((int) ((this.totalSpace >>> 32) ^ this.totalSpace)) ^ 1000003) * 1000003) ^ ((int) ((this.usableSpace >>> 32) ^ this.usableSpace))) * 1000003) ^ ((int) ((this.freeSpace >>> 32) ^ this.freeSpace))) * 1000003) ^ ((int) ((this.creationTimeInMs >>> 32) ^ this.creationTimeInMs));
    }

    @Override
    public final String toString() {
        long totalSpace = this.totalSpace;
        long usableSpace = this.usableSpace;
        long freeSpace = this.freeSpace;
        long creationTimeInMs = this.creationTimeInMs;
        // 163 is only an initial capacity; the builder grows if the numbers need more room.
        StringBuilder stringBuilder = new StringBuilder(163);
        stringBuilder.append("DeviceStorageStats{totalSpace=");
        stringBuilder.append(totalSpace);
        stringBuilder.append(", usableSpace=");
        stringBuilder.append(usableSpace);
        stringBuilder.append(", freeSpace=");
        stringBuilder.append(freeSpace);
        stringBuilder.append(", creationTimeInMs=");
        stringBuilder.append(creationTimeInMs);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public DeviceStorageStats() {
        // throw null throws NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
