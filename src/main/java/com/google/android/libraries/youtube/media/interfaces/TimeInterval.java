/*
 * Holds a begin and an end Time, each a tick count over a timescale, and hands comparison,
 * equality and timescale arithmetic to the native bridge classes. toTimeRange turns the interval
 * into a TimeRange proto with start ticks, duration ticks and an int timescale. hashCode mixes
 * both bounds in seconds, so it does not depend on which bound is begin and which is end.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import unnamed.SharedHelpers;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class TimeInterval implements Comparable {
    private final Time begin;
    private final Time end;

    /**
     * Begin and end are stored as given; nothing here checks that begin precedes end.
     */
    private TimeInterval(long beginTicks, long beginTimescale, long endTicks, long endTimescale) {
        Time beginTime = new Time(beginTicks, beginTimescale);
        Time endTime = new Time(endTicks, endTimescale);
        this.begin = beginTime;
        this.end = endTime;
    }

    // Builds a TimeRange of start ticks, duration ticks and a timescale that fits in an int.
    public final TimeRangeOuterClass$TimeRange toTimeRange() {
        Builder builder = TimeRangeOuterClass$TimeRange.DEFAULT_INSTANCE.newBuilderForType();
        Time endTime = this.end;
        Time beginTime = this.begin;
        // Duration is end minus begin, computed natively; when it has no timescale, the else
        // branch writes only the start and the timescale.
        Time duration = TimeJniBridge.subtract(endTime, beginTime, 0);
        if (beginTime.hasTimescale() && duration.hasTimescale()) {
            // Both values are brought to one timescale of at most Integer.MAX_VALUE, so the int
            // cast below keeps its value; the result's begin holds the start and its end holds the
            // duration, not an end bound.
            TimeInterval common = TimeIntervalJniBridge.convertToCommonTimescale(2147483647L, this.begin, 0, duration, 0);
            Time commonBegin = common.begin;
            Time commonDuration = common.end;
            int timescale = (int) commonBegin.timescale;
            // Each write follows copyOnWrite so the builder's message is mutable; bits 4, 1 and 2
            // of bitField0_ mark the timescale, start and duration as present.
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange withTimescale = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            withTimescale.bitField0_ |= 4;
            withTimescale.timescale_ = timescale;
            long startTicks = commonBegin.ticks;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange withStart = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            withStart.bitField0_ |= 1;
            withStart.startTicks_ = startTicks;
            long durationTicks = commonDuration.ticks;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange withDuration = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            withDuration.bitField0_ |= 2;
            withDuration.durationTicks_ = durationTicks;
        } else if (this.begin.hasTimescale()) {
            Time start = this.begin;
            long scale = start.timescale;
            // A timescale that is negative or above int range is converted first; for example,
            // 4294967296 cast straight to int would become 0.
            if (scale < 0 || scale > 2147483647L) {
                start = TimeJniBridge.convertTimescale(start, 2147483647L, 0);
            }
            int timescale = (int) start.timescale;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange withTimescale = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            withTimescale.bitField0_ |= 4;
            withTimescale.timescale_ = timescale;
            long startTicks = start.ticks;
            BuilderAccess.copyOnWrite(builder);
            TimeRangeOuterClass$TimeRange withStart = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(builder);
            withStart.bitField0_ |= 1;
            withStart.startTicks_ = startTicks;
        }
        // When begin has no timescale, neither branch runs and the built TimeRange has no fields
        // set.
        return (TimeRangeOuterClass$TimeRange) builder.build();
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A non-TimeInterval argument throws ClassCastException from the cast.
        return TimeIntervalJniBridge.compare(this, (TimeInterval) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TimeInterval) && TimeIntervalJniBridge.equals(this, (TimeInterval) obj);
    }

    @Override
    public final int hashCode() {
        double major;
        double temp;
        double beginSeconds = this.begin.toSecondsReduced();
        double endSeconds = this.end.toSecondsReduced();
        // Weights the two bounds by their order rather than by which one is begin or end.
        if (!Double.isNaN(endSeconds) && (Double.isNaN(beginSeconds) || !(endSeconds < beginSeconds))) {
            // The smaller bound, or a NaN bound, ends up in major with weight 629. For example,
            // begin 5 and end 2 keep major = 2, and begin 2 and end 5 swap to major = 2, so both
            // give hashDouble(5)*37 + hashDouble(2)*629.
            temp = endSeconds;
            major = beginSeconds;
            beginSeconds = temp;
        } else {
            major = endSeconds;
        }
        return (SharedHelpers.hashDouble(beginSeconds) * 37) + (SharedHelpers.hashDouble(major) * 629);
    }

    @Override
    public final String toString() {
        Time endTime = this.end;
        return "[ " + this.begin + " , " + endTime + " ]";
    }
}
