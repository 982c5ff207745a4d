/*
 * Immutable holder of memory figures in megabytes; equals, hashCode and toString all use the five
 * fields, and availMemMb may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryStats {
    public final int anonRssMb;
    public final int swapMb;
    public final int dmaBufMb;
    public final int totalFootprintMb;
    /**
     * Nullable: in equals two nulls match, and hashCode counts null as 0.
     */
    public final Integer availMemMb;

    public MemoryStats(int anonRssMb, int swapMb, int dmaBufMb, int totalFootprintMb, Integer availMemMb) {
        this.anonRssMb = anonRssMb;
        this.swapMb = swapMb;
        this.dmaBufMb = dmaBufMb;
        this.totalFootprintMb = totalFootprintMb;
        this.availMemMb = availMemMb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryStats)) {
            return false;
        }
        MemoryStats other = (MemoryStats) obj;
        // Intrinsics.areEqual compares the boxed values without failing on null.
        if (!(this.anonRssMb == other.anonRssMb && this.swapMb == other.swapMb && this.dmaBufMb == other.dmaBufMb && this.totalFootprintMb == other.totalFootprintMb && Intrinsics.areEqual(this.availMemMb, other.availMemMb))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.availMemMb;
        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }
        // Folds the fields in order with multiplier 31; for example, all ints 1 and availMemMb
        // null gives 32, 993, 30784, then 30784*31+0 = 954304.
        return (((((((this.anonRssMb * 31) + this.swapMb) * 31) + this.dmaBufMb) * 31) + this.totalFootprintMb) * 31) + i;
    }

    @Override
    public final String toString() {
        // The text starts with "Result(", not with the class name.
        return "Result(anonRssMb=" + this.anonRssMb + ", swapMb=" + this.swapMb + ", dmaBufMb=" + this.dmaBufMb + ", totalFootprintMb=" + this.totalFootprintMb + ", availMemMb=" + this.availMemMb + ")";
    }
}
