/*
 * Shifts timestamps scaled between microseconds and 90000-per-second ticks by an offset fixed from
 * the first sample. It also adds multiples of 8589934592 to inputs to keep them near the previous
 * input. The long constructor sets it up as an adjuster with a thread-local fallback start time.
 * The DebugCounterType constructor leaves the counters at zero for use as an accumulator.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class TimestampClock {
    public final Object threadLocalValue;
    public long lastInput;
    public long lastTimestamp;
    public long offsetUs;

    public TimestampClock(long timestamp) {
        this.threadLocalValue = new ThreadLocal();
        reset(timestamp);
    }

    public TimestampClock(DebugCounterType debugCounterType) {
        this.threadLocalValue = debugCounterType;
    }

    public static long toClockTicks(long timestamp) {
        return Util.scaleLargeTimestamp(timestamp, 1000000L, 90000L);
    }

    public static long toMicros(long timestamp) {
        return Util.scaleLargeTimestamp(timestamp, 90000L, 1000000L);
    }

    public final long adjustTimestamp(long timestamp) {
        synchronized (this) {
            // -9223372036854775807 is the unset marker. It passes through unchanged, and it is
            // also returned when no start time is known yet.
            if (timestamp == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            if (!hasOffset()) {
                long firstTimestamp = this.lastTimestamp;
                // 9223372036854775806 in lastTimestamp means the start time comes from the
                // thread-local; if nothing is stored there, the call returns unset and the offset
                // stays unset. Example: lastTimestamp 1000 and a first input of 400 give offset
                // 600, so a later 500 returns 1100.
                if (firstTimestamp == 9223372036854775806L) {
                    Long l = (Long) ((ThreadLocal) this.threadLocalValue).get();
                    if (l == null) {
                        return -9223372036854775807L;
                    }
                    firstTimestamp = l;
                }
                this.offsetUs = firstTimestamp - timestamp;
                notifyAll();
            }
            this.lastInput = timestamp;
            return this.offsetUs + timestamp;
        }
    }

    public final long ensureTimestamp(long timestamp) {
        synchronized (this) {
            if (timestamp == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            long previous = this.lastInput;
            if (previous != -9223372036854775807L) {
                long micros = toMicros(previous);
                // Picks the smallest candidate not below the previous value. With previous
                // 8589934602 and input 5, the same-period candidate 8589934597 is below it, so
                // 17179869189 is used.
                long sameWrap = timestamp + ((micros / 8589934592L) * 8589934592L);
                long nextWrap = timestamp + (((micros / 8589934592L) + 1) * 8589934592L);
                if (sameWrap < micros) {
                    sameWrap = nextWrap;
                }
                timestamp = sameWrap;
            }
            return adjustTimestamp(toClockTicks(timestamp));
        }
    }

    public final long getLastTimestamp() {
        synchronized (this) {
            if (this.lastTimestamp == Long.MAX_VALUE || this.lastTimestamp == 9223372036854775806L) {
                return -9223372036854775807L;
            }
            return this.lastTimestamp;
        }
    }

    public final synchronized long getPositionUs() {
        // With no input yet, falls back to lastTimestamp, which is reported as unset when it holds
        // either special value.
        return this.lastInput != -9223372036854775807L ? this.lastInput + this.offsetUs : getLastTimestamp();
    }

    public final synchronized long getOffset() {
        return this.offsetUs;
    }

    public final boolean hasOffset() {
        synchronized (this) {
            if (this.offsetUs != -9223372036854775807L) {
                return true;
            }
            return false;
        }
    }

    public final synchronized void reset(long timestamp) {
        this.lastTimestamp = timestamp;
        // Long.MAX_VALUE means no shift, so the offset is 0 at once. Any other value leaves the
        // offset unset until the first adjustTimestamp call.
        this.offsetUs = timestamp == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        this.lastInput = -9223372036854775807L;
        ((ThreadLocal) this.threadLocalValue).remove();
    }

    public final long unwrapTimestamp(long timestamp) {
        synchronized (this) {
            if (timestamp == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            long previous = this.lastInput;
            if (previous != -9223372036854775807L) {
                long micros = toMicros(previous);
                // Chooses whichever candidate lies nearer the previous value, so the result may
                // land before it. With previous 8589934602 and input 5, wrapCount is 1, the
                // candidates are 5 and 8589934597, and 8589934597 is kept.
                long wrapCount = (4294967296L + micros) / 8589934592L;
                long lowerCandidate = ((wrapCount - 1) * 8589934592L) + timestamp;
                long upperCandidate = timestamp + (8589934592L * wrapCount);
                if (Math.abs(lowerCandidate - micros) < Math.abs(upperCandidate - micros)) {
                    upperCandidate = lowerCandidate;
                }
                timestamp = upperCandidate;
            }
            return adjustTimestamp(toClockTicks(timestamp));
        }
    }
}
