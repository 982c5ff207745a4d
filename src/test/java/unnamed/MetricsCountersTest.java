/*
 * Checks the bucket lookup used for histograms and the counters that write into a CounterMetrics
 * builder. bucketIndex places a value against a bucket array. Each MetricsCounters instance
 * updates its own builder, which BuilderAccess.instance exposes for inspection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.BuilderAccess;
import org.junit.Test;

public class MetricsCountersTest {

    @Test
    public void bucketIndex_inclusiveBoundsAndOverflow() {
        // Traced against countBuckets: 1 lands in bucket 0, 6 in 5, 100 in 10, and 101 in 11.
        // Bounds are therefore inclusive, and one bucket past the last bound takes overflow.
        assertEquals(0, MetricsCounters.bucketIndex(1, MetricsCounters.countBuckets));
        assertEquals(5, MetricsCounters.bucketIndex(6, MetricsCounters.countBuckets));
        assertEquals(10, MetricsCounters.bucketIndex(100, MetricsCounters.countBuckets));
        assertEquals(11, MetricsCounters.bucketIndex(101, MetricsCounters.countBuckets));
        // A negative value falls into the first bucket instead of failing.
        assertEquals(0, MetricsCounters.bucketIndex(-5, MetricsCounters.secondBuckets));
    }

    @Test
    public void counters_accumulateAndSetPresenceBits() {
        MetricsCounters counters = new MetricsCounters(1);
        counters.addMillis(40L);
        counters.addMillis(2L);
        counters.addBytes(1000);
        counters.addBytes(-200);
        counters.incrementCount();
        counters.incrementCount();
        counters.incrementEvents();
        counters.incrementCountBy();
        CounterMetrics m = (CounterMetrics) BuilderAccess.instance(counters.builder);
        // addMillis totals 40 + 2 = 42 and addBytes totals 1000 - 200 = 800, so a negative amount
        // subtracts.
        assertEquals(42L, m.i);
        assertEquals(800L, m.af);
        assertEquals(2L, m.at);
        assertEquals(1L, m.ae);
        assertEquals(1L, m.am);
        // Each expected word is an OR of single bits, one per kind of counter that was touched.
        assertEquals(0x00000004, m.c);
        assertEquals(0x00040000 | 0x00020000 | 0x02000000, m.d);
        assertEquals(0x00000001, m.e);
    }

    @Test
    public void eachInstance_hasItsOwnBuilder() {
        MetricsCounters a = new MetricsCounters(1);
        MetricsCounters b = new MetricsCounters(1);
        a.incrementCount();
        // Incrementing a leaves both b's builder and the shared default instance at zero.
        assertEquals(0L, ((CounterMetrics) BuilderAccess.instance(b.builder)).at);
        assertEquals(0L, CounterMetrics.DEFAULT_INSTANCE.at);
    }
}
