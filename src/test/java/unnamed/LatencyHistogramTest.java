/*
 * Checks a histogram that counts recorded durations in buckets from a start time. Its snapshot
 * reports count, interval length, percentiles, maxima and sums, then starts over. Each record
 * takes four durations: the first feeds the percentiles and its maximum, and the others feed sums,
 * with the third also feeding a maximum.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LatencyHistogramTest {

    @Test
    public void snapshotReportsPercentilesMaximaAndSums() {
        // The constructor's argument is the interval start: 3.5e9 minus 1e9, divided by 1e6, gives
        // the 2500 reported below.
        LatencyHistogram histogram = new LatencyHistogram(1_000_000_000L);
        for (int i = 0; i < 9; i++) {
            histogram.record(1_000L, 2_000L, 3_000L, 4_000L);
        }
        histogram.record(1_000_000L, 2_000L, 3_000L, 4_000L);
        LatencySnapshot snapshot = histogram.buildSnapshot(3_500_000_000L);
        assertEquals(10, snapshot.count_);
        assertEquals(2500, snapshot.intervalMs_);
        // p50 falls in the 1us bucket, whose upper bound is 2us.
        assertEquals(2, snapshot.p50FirstDurationUs_);
        // p99 falls in the 1000us bucket (bound 1024us), capped by the 1000us maximum.
        assertEquals(1000, snapshot.p99FirstDurationUs_);
        assertEquals(1000, snapshot.maxFirstDurationMs_);
        // Each sum divides its input by 1000: ten records of 2000 give 20, ten of 3000 give 30,
        // and ten of 4000 give 40.
        assertEquals(20, snapshot.queueDelaySumUs_);
        assertEquals(2, snapshot.selfMaxDurationMs_);
        assertEquals(30, snapshot.selfDurationSumUs_);
        assertEquals(40, snapshot.wallSumUs_);
    }

    @Test
    public void snapshotDrainsAndEmptyIntervalGivesNull() {
        LatencyHistogram histogram = new LatencyHistogram(0L);
        // An interval with no records gives null instead of an empty snapshot.
        assertNull(histogram.buildSnapshot(1_000_000L));
        histogram.record(5_000L, 0L, 0L, 0L);
        assertEquals(1, histogram.buildSnapshot(4_000_000L).count_);
        // The previous snapshot drained the records, so this interval is empty again.
        assertNull(histogram.buildSnapshot(5_000_000L));
        // The null snapshot at 5e6 did not move the start, so the interval runs from 4e6 to 1e7
        // and gives 6.
        histogram.record(5_000L, 0L, 0L, 0L);
        // The next interval starts at the previous snapshot's end time.
        assertEquals(6, histogram.buildSnapshot(10_000_000L).intervalMs_);
    }

    @Test
    public void negativeDurationsCountAsZero() {
        LatencyHistogram histogram = new LatencyHistogram(0L);
        // Negative inputs are treated as zero both in the buckets and in the sums.
        histogram.record(-5_000L, -2_000L, -3_000L, -4_000L);
        LatencySnapshot snapshot = histogram.buildSnapshot(0L);
        assertEquals(1, snapshot.count_);
        assertEquals(0, snapshot.p99FirstDurationUs_);
        assertEquals(0, snapshot.queueDelaySumUs_);
        assertEquals(0, snapshot.wallSumUs_);
    }

    @Test
    public void bucketsSplitEachPowerOfTwoInHalves() {
        assertEquals(0, LatencyHistogram.bucketIndex(-7));
        assertEquals(1, LatencyHistogram.bucketIndex(1));
        // 5 and 6 both lie between 4 and 8 yet land in buckets 4 and 5, so that range is cut in
        // two; negatives go to bucket 0.
        assertEquals(4, LatencyHistogram.bucketIndex(5));
        assertEquals(5, LatencyHistogram.bucketIndex(6));
        assertEquals(47, LatencyHistogram.bucketIndex(Long.MAX_VALUE));
    }
}
