/*
 * Carries the quality ranges and tuning values of a stream selection request. The minimum range
 * can be swapped for an exact square size, and the bucketed bitrate, lmq level and direction can
 * be turned into a cache key string. Equality looks only at the two ranges, the tag and the
 * fallback flag.
 */
package unnamed;
import com.google.common.base.Preconditions;

import java.util.Objects;
import com.google.common.collect.ImmutableSet;

/** Describes the quality constraints of a stream selection request. */
public final class StreamingContext {

    /**
     * SizeRange takes the maximum first, so this spans 2 to 3.
     */
    public static final SizeRange RATIO_3_2 = new SizeRange(3, 2);
    public static final SizeRange RATIO_3_1 = new SizeRange(3, 1);
    public static final SizeRange RATIO_4_2 = new SizeRange(4, 2);
    public static final SizeRange RATIO_4_1 = new SizeRange(4, 1);

    /** From 144 up to 2160. */
    public static final SizeRange UHD_LIMIT = new SizeRange(2160, 144);

    /** From 144 up to 4320. */
    public static final SizeRange EIGHT_K_LIMIT = new SizeRange(4320, 144);

    public final SizeRange minQuality;
    public final SizeRange maxQuality;
    public final boolean allowFallback;
    public final String tag;
    public final int lmqLevel;
    public final int direction;
    public final long bitrate;
    public final int maxSize;
    public final int flags;
    public final ExtraParams extraParams;

    public StreamingContext(SizeRange qualityRange) {
        // The defaults are a maximum range of 2 to 3, no fallback, an empty tag, lmq and bitrate
        // of -1 (so toCacheKey returns "none"), direction -2, an unbounded size and no flags.
        this(qualityRange, RATIO_3_2, false, "", -1, -2, -1, Integer.MAX_VALUE, 0, null);
    }

    public StreamingContext(SizeRange minQuality,
                               SizeRange maxQuality,
                               boolean allowFallback,
                               String tag,
                               int lmqLevel,
                               int direction,
                               long bitrate,
                               int maxSize,
                               int flags,
                               ExtraParams extraParams) {
        Preconditions.checkNotNull(minQuality);
        this.minQuality = minQuality;
        Preconditions.checkNotNull(maxQuality);
        this.maxQuality = maxQuality;
        this.allowFallback = allowFallback;
        this.tag = tag;
        this.lmqLevel = lmqLevel;
        this.direction = direction;
        this.bitrate = bitrate;
        this.maxSize = maxSize;
        this.flags = flags;
        this.extraParams = extraParams;
    }

    /**
     * Replaces the minimum range with an exact sidePx-to-sidePx range in mode 2. Extra parameters
     * are not carried over.
     */
    public final StreamingContext withSquareSize(int sidePx) {
        return new StreamingContext(
                new SizeRange(sidePx, sidePx, 2, ImmutableSet.of()),
                maxQuality,
                allowFallback,
                tag,
                lmqLevel,
                direction,
                bitrate,
                maxSize,
                flags,
                null);
    }

    /** Builds a key from the bucketed bitrate, lmq level and direction, or "none". */
    public final String toCacheKey() {
        if (lmqLevel == -1 || bitrate == -1) {
            return "none";
        }
        String dirStr = direction == -2 ? "none" : String.valueOf(direction);
        // Integer division to kilobits runs before the conversion to double, so a bitrate under
        // 1000 gives 0, and its logarithm drives the bucket to 0.
        double q = bitrate / 1000L;
        // 0.47000362924573563 is ln(1.6)
        long roundedBitRateBucket = Math.round(Math
                .pow(1.6, Math.round(Math.log(q) / 0.47000362924573563)));
        return "dt." + roundedBitRateBucket + ";lmq." + lmqLevel + ";dir." + dirStr;
    }

    public final boolean hasFlag(int flag) {
        // True if any bit of the given mask is set in flags.
        return (flags & flag) > 0;
    }

    /** Compares the quality ranges, the tag and the fallback flag. */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof StreamingContext)) {
            return false;
        }
        StreamingContext other = (StreamingContext) o;
        return Objects.equals(minQuality, other.minQuality)
                && Objects.equals(maxQuality, other.maxQuality)
                && Objects.equals(tag, other.tag)
                && allowFallback == other.allowFallback;
    }

    @Override
    public final int hashCode() {
        int h = 5363 + minQuality.hashCode();
        h = 31 * h + maxQuality.hashCode();
        return 31 * h + (true != allowFallback ? 0 : 313);
    }
}
