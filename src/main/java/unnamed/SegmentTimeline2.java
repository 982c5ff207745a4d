/*
 * Records the media received under one media header: its format, sequence and header time range
 * and, as samples arrive, their count, summed duration, earliest and latest times, plus a list of
 * indexed segment entries. Buffered duration comes from the summed durations when positive or once
 * ended, else from the header's duration when sealed, else by extrapolating from sample times. The
 * truncate methods drop entries from a given segment index on, recompute the bounds and mark the
 * timeline ended with a fixed duration. The object's monitor guards the entries list, while
 * counters and bounds are atomics or volatile fields read without it.
 */
package unnamed;
import com.google.common.base.Preconditions;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SegmentTimeline2 {
    final TimeRangeOuterClass$TimeRange timeRange;
    public final long startNumber;
    final long startTimeUs;
    final long durationUs;
    public final long sequence;
    public final FormatIdOuterClass$FormatId formatId;
    public final String requestId;
    public final CopyOnWriteArrayList listeners;
    private final List entries;
    /**
     * The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) means no sample yet; the first added
     * sample sets both bounds.
     */
    public volatile long minTimeUs;
    private volatile long maxTimeUs;
    /**
     * Sum of the added sample durations until setEndedBufferedUs overwrites it with a final value.
     */
    private final AtomicLong bufferedUs;
    public final AtomicInteger segmentCount;
    public final AtomicInteger sampleCount;
    public final MediaSource$MediaSourceInfo mediaSourceInfo;
    public volatile boolean sealed;
    /**
     * Once true, getBufferedDurationUs returns bufferedUs as is, and getEstimatedEndUs stops using
     * the header's duration.
     */
    public volatile boolean ended;

    public SegmentTimeline2(MediaHeaderOuterClass$MediaHeader mediaHeader, RequestIdentifierOuterClass$RequestIdentifier requestIdentifier, MediaSource$MediaSourceInfo mediaSourceInfo) {
        this.listeners = new CopyOnWriteArrayList();
        this.entries = new ArrayList();
        this.minTimeUs = -9223372036854775807L;
        this.maxTimeUs = -9223372036854775807L;
        this.bufferedUs = new AtomicLong(0L);
        this.segmentCount = new AtomicInteger(0);
        this.sampleCount = new AtomicInteger(0);
        this.sealed = false;
        this.ended = false;
        // Throws IllegalArgumentException when the header's f flag is set.
        Preconditions.checkArgument(!mediaHeader.f);
        // A missing format id or time range is replaced by the default instance, so later reads
        // never see null.
        this.formatId = mediaHeader.h == null ? FormatIdOuterClass$FormatId.getDefaultInstance() : mediaHeader.h;
        this.startNumber = mediaHeader.g;
        this.sequence = mediaHeader.j;
        this.timeRange = mediaHeader.i == null ? TimeRangeOuterClass$TimeRange.getDefaultInstance() : mediaHeader.i;
        this.startTimeUs = mediaHeader.e;
        this.durationUs = mediaHeader.d;
        // requestId stays null when no request identifier is given.
        this.requestId = requestIdentifier != null ? requestIdentifier.b : null;
        this.mediaSourceInfo = mediaSourceInfo;
    }

    public final int getSegmentCount() {
        return this.segmentCount.get();
    }

    /**
     * Returns -1 for an empty list; otherwise returns the index of the first recorded entry.
     */
    final int getFirstSegmentIndex() {
        synchronized (this) {
            List list = this.entries;
            return list.isEmpty() ? -1 : ((SegmentEntry) list.get(0)).segmentIndex;
        }
    }

    final long getEndTimeUs() {
        long start = this.getStartTimeUs();
        long duration = this.getBufferedDurationUs();
        return start + duration;
    }

    /**
     * Bit 2 of the time range's has-bits marks its duration field as present, matching the bit
     * buildTimeRange sets when writing the duration.
     */
    final long getBufferedDurationUs() {
        long buffered = this.bufferedUs.get();
        if (buffered > 0L || this.ended) {
            return buffered;
        }
        long count = this.sampleCount.get();
        // No samples, or either bound still unset, gives zero.
        if (this.maxTimeUs == -9223372036854775807L || this.minTimeUs == -9223372036854775807L || count == 0L) {
            return 0L;
        }
        // A sealed timeline whose header carries a duration reports that duration, converted from
        // the header's timescale.
        if (this.sealed && (this.timeRange.b & 2) != 0) {
            return MediaUtil.scaleToMicros(this.timeRange.d, this.timeRange.e);
        }
        // A single sample has no interval to extrapolate from.
        if (count == 1L) {
            return 0L;
        }
        // Extrapolate one more average interval past the last sample
        long averageInterval = (this.maxTimeUs - this.minTimeUs) / (count - 1L);
        // E.g. three samples at 0, 2,000,000 and 4,000,000 give an interval of 2,000,000 and a
        // duration of 6,000,000.
        return this.maxTimeUs - this.minTimeUs + averageInterval;
    }

    /**
     * Before the timeline ends and while the header has a duration, the end is the header's start
     * plus duration in its timescale; otherwise it is the start plus the derived buffered
     * duration.
     */
    final long getEstimatedEndUs() {
        if (!this.ended && (this.timeRange.b & 2) != 0) {
            long end = this.timeRange.c + this.timeRange.d;
            return MediaUtil.scaleToMicros(end, this.timeRange.e);
        }
        return this.getStartTimeUs() + this.getBufferedDurationUs();
    }

    public final long getStartTimeUs() {
        return MediaUtil.scaleToMicros(this.timeRange.c, this.timeRange.e);
    }

    /**
     * Returns the header's range when it has a duration. Otherwise it builds a range with the
     * start, the derived buffered duration and a timescale of 1,000,000, setting has-bits 1, 2 and
     * 4 for the three fields; copyOnWrite precedes each write so the builder's instance can be
     * mutated.
     */
    public final TimeRangeOuterClass$TimeRange buildTimeRange() {
        if ((this.timeRange.b & 2) == 0) {
            GeneratedMessageLite.Builder builder = TimeRangeOuterClass$TimeRange.a.newBuilderForType();
            long value = this.getStartTimeUs();
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange range = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            range.b |= 1;
            range.c = value;
            value = this.getBufferedDurationUs();
            BuilderAccess.copyOnWrite(builder);
            range = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            range.b |= 2;
            range.d = value;
            BuilderAccess.copyOnWrite(builder);
            range = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            range.b |= 4;
            range.e = 1000000;
            return (TimeRangeOuterClass$TimeRange) builder.build();
        }
        return this.timeRange;
    }

    /**
     * Rejects samples once sealed. The method is not synchronized itself; addSegment calls it
     * while holding the monitor.
     */
    final void addSample(long timeUs, long durationUs) {
        Preconditions.checkArgument(!this.sealed);
        this.bufferedUs.addAndGet(durationUs);
        this.sampleCount.incrementAndGet();
        if (this.minTimeUs == -9223372036854775807L || timeUs < this.minTimeUs) {
            this.minTimeUs = timeUs;
        }
        if (this.maxTimeUs == -9223372036854775807L || timeUs > this.maxTimeUs) {
            this.maxTimeUs = timeUs;
        }
    }

    /**
     * A segmentIndex of -1 counts the sample but records no entry, so such samples are invisible
     * to the lookup and truncate methods.
     */
    final synchronized void addSegment(long timeUs, long durationUs, int segmentIndex) {
        this.addSample(timeUs, durationUs);
        if (segmentIndex != -1) {
            this.entries.add(new SegmentEntry(segmentIndex, timeUs, durationUs));
        }
    }

    /**
     * Marks the timeline ended and fixes the buffered duration, which getBufferedDurationUs then
     * returns unchanged.
     */
    final void setEndedBufferedUs(long bufferedUs) {
        this.ended = true;
        this.bufferedUs.set(bufferedUs);
    }

    /**
     * Removes the entry with the given index and every entry after it, resets sampleCount to the
     * number left and recomputes the bounds from them; with no entries left, both bounds return to
     * the sentinel. The timeline is marked ended with the caller's bufferedUs even when no entry
     * matches.
     */
    final synchronized void truncateAfterSegment(int segmentIndex, long bufferedUs) {
        for (int i = 0; i < this.entries.size(); ++i) {
            if (((SegmentEntry) this.entries.get(i)).segmentIndex != segmentIndex) continue;
            this.entries.subList(i, this.entries.size()).clear();
            this.sampleCount.set(this.entries.size());
            long minTime = -9223372036854775807L;
            long maxTime = -9223372036854775807L;
            for (SegmentEntry segmentEntry : (List<SegmentEntry>) this.entries) {
                if (minTime == -9223372036854775807L || segmentEntry.timeUs < minTime) {
                    minTime = segmentEntry.timeUs;
                }
                // Equivalent to the minimum test above: the entry is skipped unless the max is
                // unset or its time is later.
                if (maxTime != -9223372036854775807L && segmentEntry.timeUs <= maxTime) {
                    continue;
                }
                maxTime = segmentEntry.timeUs;
            }
            this.minTimeUs = minTime;
            this.maxTimeUs = maxTime;
            break;
        }
        this.setEndedBufferedUs(bufferedUs);
    }

    /**
     * Removes the same range as truncateAfterSegment but derives the ended duration from the
     * remaining entries, counting negative durations as zero. When no entry has the index, nothing
     * changes and the timeline is not marked ended.
     */
    final synchronized void truncateFromSegment(int segmentIndex) {
        for (int i = 0; i < this.entries.size(); ++i) {
            if (((SegmentEntry) this.entries.get(i)).segmentIndex != segmentIndex) continue;
            this.entries.subList(i, this.entries.size()).clear();
            this.sampleCount.set(this.entries.size());
            long totalDurationUs = 0L;
            long minTime = -9223372036854775807L;
            long maxTime = -9223372036854775807L;
            long maxEndTime = -9223372036854775807L;
            for (SegmentEntry segmentEntry : (List<SegmentEntry>) this.entries) {
                if (minTime == -9223372036854775807L || segmentEntry.timeUs < minTime) {
                    minTime = segmentEntry.timeUs;
                }
                if (maxTime == -9223372036854775807L || segmentEntry.timeUs > maxTime) {
                    maxTime = segmentEntry.timeUs;
                }
                long endTime = segmentEntry.timeUs + Math.max(0L, segmentEntry.durationUs);
                if (maxEndTime == -9223372036854775807L || endTime > maxEndTime) {
                    maxEndTime = endTime;
                }
                totalDurationUs += Math.max(0L, segmentEntry.durationUs);
            }
            // E.g. with a header start of 0 and remaining entries at 0 and 2,000,000 with zero
            // durations, the total is 0, so the ended duration becomes 2,000,000.
            this.minTimeUs = minTime;
            this.maxTimeUs = maxTime;
            // Without known durations, fall back to the span from the start to the furthest entry end
            this.setEndedBufferedUs(totalDurationUs <= 0L && maxEndTime != -9223372036854775807L && maxEndTime > this.getStartTimeUs() ? maxEndTime - this.getStartTimeUs() : totalDurationUs);
            return;
        }
    }

    final boolean hasSegments() {
        synchronized (this) {
            return !this.entries.isEmpty();
        }
    }

    /**
     * Returns the index of the first entry in list order whose time is no earlier than 1 ms before
     * positionUs; e.g. for position 5,000,500, an entry at 4,999,600 qualifies. Returns -1 when
     * none does.
     */
    final int getSegmentIndexAt(long positionUs) {
        synchronized (this) {
            for (SegmentEntry segmentEntry : (List<SegmentEntry>) this.entries) {
                if (segmentEntry.timeUs < -1000L + positionUs || segmentEntry.segmentIndex == -1) continue;
                return segmentEntry.segmentIndex;
            }
            return -1;
        }
    }

    /**
     * Walks backward from the last entry and stops at the first one whose index is -1 or below
     * minSegmentIndex, or whose time is not after afterTimeUs or is more than 1 ms before
     * positionUs. It returns the index of the earliest entry in that qualifying tail. Entry 0 is
     * not examined, and if the last entry fails the result is -1.
     */
    final synchronized int findSegmentIndex(long positionUs, int minSegmentIndex, long afterTimeUs) {
        List list = this.entries;
        int found = list.size();
        for (int i = list.size() - 1; i > 0; i--) {
            SegmentEntry segmentEntry = (SegmentEntry) list.get(i);
            if (segmentEntry.segmentIndex == -1 || segmentEntry.segmentIndex < minSegmentIndex || segmentEntry.timeUs <= afterTimeUs || segmentEntry.timeUs < -1000L + positionUs) break;
            found = i;
        }
        return found < list.size() ? ((SegmentEntry) list.get(found)).segmentIndex : -1;
    }
}
