/*
 * Accumulates counters in a protobuf lite CounterMetrics builder created per instance, and offers
 * static bucket bound tables with a bucketIndex lookup over them. Each add or increment method
 * reads the old value, calls copyOnWrite, re-reads the instance, and writes the new long together
 * with a bit in word c, d or e. CacheSession also writes its own counters into this same builder,
 * so the bit pairings must stay unique across both classes.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class MetricsCounters
{
    static final int[] countBuckets = {1, 2, 3, 4, 5, 7, 10, 15, 20, 50, 100};
    /**
     * A leading 0, then powers of two from 1024 up to 8388608.
     */
    static final int[] byteBuckets = {0, 1 << 10, 1 << 11, 1 << 12, 1 << 13, 1 << 14, 1 << 15, 1 << 16, 1 << 17, 1 << 18, 1 << 19, 1 << 20, 1 << 21, 1 << 22, 1 << 23};
    /**
     * Seconds from 0 up to 864000, which is ten days.
     */
    static final int[] secondBuckets = {0, 1, 2, 5, 10, 30, 60, 2 * 60, 5 * 60, 10 * 60, 30 * 60, 60 * 60, 2 * 60 * 60, 5 * 60 * 60, 10 * 60 * 60, 24 * 60 * 60, 2 * 24 * 60 * 60, 5 * 24 * 60 * 60, 10 * 24 * 60 * 60};
    static final int[] percentBuckets = {0, 1, 2, 3, 4, 5, 10, 15, 20, 25, 30, 40, 50, 60, 70, 80, 90, 100};

    public final int type;
    public final GeneratedMessageLite.Builder builder;

    public MetricsCounters(final int type)
    {
        this.type = type;
        this.builder = CounterMetrics.DEFAULT_INSTANCE.newBuilderForType();
    }

    // Index of the first bucket bound not below value, or the bucket count if there is none.
    static int bucketIndex(final int value, final int[] buckets)
    {
        // Scans every bound, unlike BucketIndex.stepIndex. With countBuckets, 6 gives 5 (bound 7)
        // and 101 gives 11. With byteBuckets, 1500 gives 2 (bound 2048), and any negative value
        // gives 0.
        for (int i = 0; i < buckets.length; i++) {
            if (value <= buckets[i])
                return i;
        }
        return buckets.length;
    }

    /**
     * The int is widened and added to the long af, so a negative argument lowers the total.
     */
    public final void addBytes(final int bytes)
    {
        {
            final long __newValue =
                    ((CounterMetrics) BuilderAccess.instance(builder)).af + bytes;
            BuilderAccess.copyOnWrite(builder);
            CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
            internal.d |= 0x00040000;
            internal.af = __newValue;
        }
    }

    public final void addMillis(final long dur)
    {
        {
            final long __newValue =
                    ((CounterMetrics) BuilderAccess.instance(builder)).i + dur;
            BuilderAccess.copyOnWrite(builder);
            CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
            internal.c |= 0x00000004;
            internal.i = __newValue;
        }
    }

    public final void incrementCount()
    {
        {
            final long __newValue =
                    ((CounterMetrics) BuilderAccess.instance(builder)).at + 1L;
            BuilderAccess.copyOnWrite(builder);
            CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
            internal.e |= 0x00000001;
            internal.at = __newValue;
        }
    }

    public final void incrementCountBy()
    {
        {
            final long __newValue =
                    ((CounterMetrics) BuilderAccess.instance(builder)).am + 1L;
            BuilderAccess.copyOnWrite(builder);
            CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
            internal.d |= 0x02000000;
            internal.am = __newValue;
        }
    }

    public final void incrementEvents()
    {
        {
            final long __newValue =
                    ((CounterMetrics) BuilderAccess.instance(builder)).ae + 1L;
            BuilderAccess.copyOnWrite(builder);
            CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
            internal.d |= 0x00020000;
            internal.ae = __newValue;
        }
    }
}
