/*
 * Accumulates executor task timings between snapshots. record adds one sample of four nanosecond
 * spans. buildSnapshot packs the count, percentile bounds, maxima and sums into a LatencySnapshot
 * proto, then resets every counter and starts the next interval at endTime. Two 48-bucket
 * log-scale histograms hold the distributions: bucketIndex maps microseconds to a bucket, and
 * percentileBound maps a bucket back to its exclusive upper edge. Both mutating methods lock the
 * instance, so a snapshot never sees a half-recorded sample.
 */
package unnamed;

import java.time.Duration;

import java.util.Arrays;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class LatencyHistogram {
    private long count;
    private final int[] firstDurationBuckets = new int[48];
    private long firstMaxDuration;
    private final int[] queueDelayBuckets = new int[48];
    private long queueMaxDelay;
    private long selfMaxDuration;
    private long selfSumDuration;
    private long startTime;
    private long totalCpuNanos;
    private long wallSumNanos;

    public LatencyHistogram(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Finds the first bucket whose running count reaches target = max(1, ceil(count*pctile/100))
     * and returns that bucket's upper edge in microseconds. The result is limited by the recorded
     * maximum (nanoseconds divided by 1000) and by 999999. For example, with count 10 and pctile
     * 50, target is 5; bucket counts 0,2,2,3 sum to 7 at bucket 3 ([3,4) µs), giving 4.
     */
    private final int percentileBound(int[] counts, int pctile, long maxMicros) {
        long i;
        long target = Math.max(1L, ((this.count * pctile) + 99) / 100);
        int bucket = 0;
        long cumulative = 0;
        while (true) {
            int i2 = bucket + 1;
            // The last bucket is open-ended: reaching it without meeting the target yields
            // Long.MAX_VALUE, so the recorded maximum becomes the bound.
            if (bucket >= 47) {
                bucket = 47;
                break;
            }
            cumulative += counts[bucket];
            if (cumulative >= target) {
                break;
            }
            bucket = i2;
        }
        if (bucket >= 47) {
            i = Long.MAX_VALUE;
        } else {
            int e = bucket + 1;
            if (e < 2) {
                i = e;
            } else {
                // The lower edge of bucket e is 2^(e>>1) plus, for odd e, half of that. Bucket 6
                // therefore starts at 8 and bucket 5 at 6, so bucket 5 ([6,8)) reports 8.
                int e2 = e >> 1;
                int w = e & 1;
                long lo = 1L << (e2 - 1);
                i = (lo * w) + (1L << e2);
            }
        }
        return (int) Math.min(Math.min(i, maxMicros / 1000), 999999L);
    }

    public final LatencySnapshot buildSnapshot(long endTime) {
        LatencySnapshot build;
        synchronized (this) {
            // An empty interval returns null and keeps startTime, so the next snapshot covers the
            // whole span since the last non-empty one.
            if (this.count == 0) {
                build = null;
            } else {
                GeneratedMessageLite.Builder builder = LatencySnapshot.DEFAULT_INSTANCE.newBuilderForType();
                long j = this.count;
                int i = (int) (j < 999999 ? j : 999999);
                // Each field write is preceded by copyOnWrite, so the builder's message is copied
                // before it is mutated.
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot.count_ = i;
                // endTime minus startTime is read as nanoseconds, clamped at zero if the clock
                // went backwards, and capped at 99999999 ms.
                Duration ofNanos = Duration.ofNanos(Math.max(0L, endTime - this.startTime));
                int mSec = (int) Math.min(ofNanos.toMillis(), 99999999L);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot2 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot2.intervalMs_ = mSec;
                // The p50, p99 and max fields set next all come from the queue-delay histogram and
                // maximum.
                int p50Micros = percentileBound(this.queueDelayBuckets, 50, this.queueMaxDelay);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot3 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot3.p50FirstDurationUs_ = p50Micros;
                int p99Micros = percentileBound(this.queueDelayBuckets, 99, this.queueMaxDelay);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot4 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot4.p99FirstDurationUs_ = p99Micros;
                int maxMs = (int) Math.min(this.queueMaxDelay / 1000, 9999999L);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot5 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot5.maxFirstDurationMs_ = maxMs;
                // This bound and the max set next come from firstDurationBuckets and
                // firstMaxDuration, which record fills from the wallNanos argument.
                int total = percentileBound(this.firstDurationBuckets, 99, this.firstMaxDuration);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot6 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot6.p99QueueDelayUs_ = total;
                int mSec2 = (int) Math.min(this.firstMaxDuration / 1000, 9999999L);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot7 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot7.maxQueueDelayMs_ = mSec2;
                // The sums and maximum set from here use, in order: the firstDurationNanos
                // argument's sum and max, the wallNanos sum, and the CPU sum. Each is divided by
                // 1000 and capped to fit an int.
                int totalMicros = (int) Math.min(this.selfSumDuration / 1000, 999999999L);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot8 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot8.queueDelaySumUs_ = totalMicros;
                int totalMicros2 = (int) Math.min(this.selfMaxDuration / 1000, 9999999L);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot9 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot9.selfMaxDurationMs_ = totalMicros2;
                int totalMicros3 = (int) Math.min(this.wallSumNanos / 1000, 999999999L);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot10 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot10.selfDurationSumUs_ = totalMicros3;
                int totalMicros4 = (int) Math.min(this.totalCpuNanos / 1000, 999999999L);
                BuilderAccess.copyOnWrite(builder);
                LatencySnapshot latencySnapshot11 = (LatencySnapshot) BuilderAccess.instance(builder);
                latencySnapshot11.wallSumUs_ = totalMicros4;
                build = (LatencySnapshot) builder.build();
                // The reset happens inside the lock, right after build. Samples recorded later
                // fall into the next interval, and none is counted twice.
                this.startTime = endTime;
                this.count = 0L;
                Arrays.fill(this.queueDelayBuckets, 0);
                this.queueMaxDelay = 0L;
                Arrays.fill(this.firstDurationBuckets, 0);
                this.firstMaxDuration = 0L;
                this.selfSumDuration = 0L;
                this.selfMaxDuration = 0L;
                this.wallSumNanos = 0L;
                this.totalCpuNanos = 0L;
            }
        }
        return build;
    }

    final synchronized void record(long queueDelayNanos, long firstDurationNanos, long wallNanos, long cpuNanos) {
        // Negative spans are clamped to zero, so a clock step backwards adds a zero-length sample
        // rather than a negative one.
        long max = Math.max(0L, queueDelayNanos);
        long selfDuration = Math.max(0L, firstDurationNanos);
        long wallNanos2 = Math.max(0L, wallNanos);
        this.count++;
        // Buckets work in microseconds, so each nanosecond span is divided by 1000 before
        // indexing; the maxima keep full nanoseconds.
        int idx = LatencyHistogram.bucketIndex(max / 1000);
        int[] iArr = this.queueDelayBuckets;
        iArr[idx] = iArr[idx] + 1;
        this.queueMaxDelay = Math.max(this.queueMaxDelay, max);
        int idx2 = LatencyHistogram.bucketIndex(wallNanos2 / 1000);
        int[] iArr2 = this.firstDurationBuckets;
        iArr2[idx2] = iArr2[idx2] + 1;
        this.firstMaxDuration = Math.max(this.firstMaxDuration, wallNanos2);
        this.selfSumDuration += selfDuration;
        this.selfMaxDuration = Math.max(this.selfMaxDuration, selfDuration);
        this.wallSumNanos += wallNanos2;
        this.totalCpuNanos += Math.max(0L, cpuNanos);
    }

    /**
     * Values 0 and 1 get buckets 0 and 1, and negatives go to 0. Otherwise the index is twice the
     * highest set bit e, plus the bit just below it. For example, 4 (100b) gives 4, 7 (111b) gives
     * 5, and 8 gives 6. Indexes stop at 47, which covers everything from 1.5*2^23 µs upward.
     */
    static int bucketIndex(long micros) {
        if (micros < 2) {
            return (int) Math.max(0L, micros);
        }
        int bl = Long.numberOfLeadingZeros(micros);
        int e = 63 - bl;
        return Math.min((((int) ((((micros >>> (e - 1)) ^ 1) ^ 1) & 1)) + (e << 1)), 47);
    }
}
