/*
 * Immutable value holding a segment id and optional opacity and looping overrides, with value
 * equality. The static copy builds a new instance and takes from the source only the fields whose
 * bit is set in optionFlags. equals, hashCode and toString cover all three fields and treat null
 * overrides as ordinary values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransientSegmentDecoration {

    private final long segmentId;

    /**
     * May be null, which equals only another null and hashes to 0.
     */
    public final Float overrideOpacity;
    public final Boolean overrideLooping;

    public TransientSegmentDecoration(long segmentId, Float overrideOpacity, Boolean overrideLooping) {
        this.segmentId = segmentId;
        this.overrideOpacity = overrideOpacity;
        this.overrideLooping = overrideLooping;
    }

    /**
     * Bit 1 copies segmentId (otherwise it is 0L), bit 2 copies overrideOpacity and bit 4 copies
     * overrideLooping, each replacing the argument passed. Example: flags 3 keeps the source's id
     * and opacity and uses the passed looping value. Flags 0 gives id 0 with both passed
     * overrides.
     */
    public static TransientSegmentDecoration copy(TransientSegmentDecoration substitute, Float overrideOpacity, Boolean overrideLooping, int optionFlags) {
        long segmentId = (optionFlags & 1) != 0 ? substitute.segmentId : 0L;
        if ((optionFlags & 2) != 0) {
            overrideOpacity = substitute.overrideOpacity;
        }
        if ((optionFlags & 4) != 0) {
            overrideLooping = substitute.overrideLooping;
        }
        return new TransientSegmentDecoration(segmentId, overrideOpacity, overrideLooping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransientSegmentDecoration) {
                TransientSegmentDecoration transientSegmentDecoration = (TransientSegmentDecoration) obj;
                if (this.segmentId == transientSegmentDecoration.segmentId) {
                    Float opacity = this.overrideOpacity;
                    Float opacity1 = transientSegmentDecoration.overrideOpacity;
                    // Intrinsics.areEqual is null-safe: two nulls are equal, and null never equals
                    // a value.
                    if (Intrinsics.areEqual(opacity, opacity1)) {
                        Boolean loop = this.overrideLooping;
                        Boolean loop1 = transientSegmentDecoration.overrideLooping;
                        if (!Intrinsics.areEqual(loop, loop1)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        Float opacity1 = this.overrideOpacity;
        if (opacity1 == null) {
            i = 0;
        } else {
            i = opacity1.hashCode();
        }
        long j = this.segmentId;
        Boolean loop1 = this.overrideLooping;
        int i2;
        if (loop1 == null) {
            i2 = 0;
        } else {
            i2 = loop1.hashCode();
        }
        // Expands to hashLong(id) * 961 + opacityHash * 31 + loopingHash, with null overrides
        // contributing 0.
        return (((SharedHelpers.hashLong(j) * 31) + i) * 31) + i2;
    }

    @Override
    public final String toString() {
        return "TransientSegmentDecoration(segmentId=" + this.segmentId + ", overrideOpacity=" + this.overrideOpacity + ", overrideLooping=" + this.overrideLooping + ")";
    }

}
