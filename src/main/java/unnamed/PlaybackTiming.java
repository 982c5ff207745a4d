/*
 * Wraps a TimeBasedScheduleInfo with a removeOnFinish flag and exposes its trigger time and the
 * start and end of its time range as plain longs. When the info has no time range, the start and
 * end are read from TimeRange.DEFAULT_INSTANCE, so the getters never fail on a missing range.
 * Equality and hashing use both the wrapped info and the flag, so two timings match only when both
 * agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTiming {
    public final boolean removeOnFinish;
    private final TimeBasedScheduleInfo timeBasedScheduleInfo;

    public PlaybackTiming(TimeBasedScheduleInfo timeBasedScheduleInfo, boolean removeOnFinish) {
        // Dereferencing the argument throws NullPointerException for null, so every getter can
        // read the info without a null check.
        timeBasedScheduleInfo.getClass();
        this.timeBasedScheduleInfo = timeBasedScheduleInfo;
        this.removeOnFinish = removeOnFinish;
    }

    public long getTriggerTimeMs() {
        long triggerTimeMs = this.timeBasedScheduleInfo.triggerTimeMs;
        return triggerTimeMs;
    }

    public long getStartTimeMs() {
        TimeRange timeRange = this.timeBasedScheduleInfo.timeRange;
        long startTimeMs = (timeRange == null ? TimeRange.DEFAULT_INSTANCE : timeRange).startTimeMs;
        return startTimeMs;
    }

    public long getEndTimeMs() {
        TimeRange timeRange = this.timeBasedScheduleInfo.timeRange;
        long endTimeMs = (timeRange == null ? TimeRange.DEFAULT_INSTANCE : timeRange).endTimeMs;
        return endTimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        PlaybackTiming other;
        if (this != obj) {
            if (obj instanceof PlaybackTiming) {
                other = (PlaybackTiming) obj;
                // Intrinsics.areEqual is a null-tolerant equals call, comparing the wrapped infos
                // by value rather than by identity.
                if (Intrinsics.areEqual(timeBasedScheduleInfo, other.timeBasedScheduleInfo)) {
                    if (removeOnFinish == other.removeOnFinish) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual factor 31, matching the two fields that equals
        // compares.
        return timeBasedScheduleInfo.hashCode() * 31 + SharedHelpers.hashBoolean(removeOnFinish);
    }

    @Override
    public final String toString() {
        return "TimeBasedScheduleInfoModel(timeBasedScheduleInfo=" + timeBasedScheduleInfo + ", removeOnFinish=" + removeOnFinish + ")";
    }
}
