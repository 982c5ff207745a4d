/*
 * Holds one long and three untyped slots. Each constructor fills the slots with different kinds of
 * values, from the jank arrays ScrollJankTracker reports to atomics, patterns, futures and mutable
 * values. Callers must cast each slot to the kind their constructor stored, and getSequenceNumber
 * and reset work only with the kinds they cast to.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class ScrollStats {
    public final long durationMs;
    public final Object frameCounts;
    public final Object frameTimes;
    public final Object jankCounts;

    public ScrollStats(NamedKind namedKind, long j) {
        this.frameCounts = new AtomicLong();
        this.frameTimes = namedKind;
        this.durationMs = j;
        String str = namedKind.name;
        // Flag 32 is Pattern.DOTALL, so the pattern matches any text containing the name, even
        // across line breaks. The name is inserted as regex syntax, not as literal text.
        this.jankCounts = Pattern.compile(".*" + str + ".*", 32);
        ((AtomicLong) this.frameCounts).set(0L);
    }

    public final long getSequenceNumber() {
        Long v;
        Object obj = this.frameTimes;
        if (obj != null) {
            v = ((DataSpec2)obj).getLongValue("Sequence-Number");
        } else {
            v = null;
        }

        // A missing source or a missing value yields 0.
        return v != null ? v.longValue() : 0;
    }

    public final void reset() {
        ((MutableValue)this.frameCounts).setValue(UnfocusedState.INSTANCE);
        ((MutableValue)this.frameTimes).setValue(false);
        ((MutableValue)this.jankCounts).setValue(false);
    }

    /**
     * Arguments are stored crosswise: the first array goes to jankCounts and the third to
     * frameCounts, which is how ScrollEventRunnable reads them.
     */
    public ScrollStats(int[] frameCounts, long[] frameTimes, int[] jankCounts, long durationMs) {
        this.jankCounts = frameCounts;
        this.frameTimes = frameTimes;
        this.frameCounts = jankCounts;
        this.durationMs = durationMs;
    }

    public ScrollStats(long wrongTouchCount) {
        this.durationMs = wrongTouchCount;
        this.frameCounts = MutableValues.create(UnfocusedState.INSTANCE);
        this.frameTimes = MutableValues.create(false);
        this.jankCounts = MutableValues.create(null);
    }

    public ScrollStats(OutputChunk outputChunk) {
        this.frameTimes = outputChunk.second;
        this.jankCounts = outputChunk.third;
        this.frameCounts = outputChunk.first;
        Object var = outputChunk.size;
        long var2;
        if (var != null) {
            var2 = ((Long)var).longValue();
        }
        else {
            var2 = 0L;
        }

        this.durationMs = var2;
    }

    public ScrollStats(ListenableFuture deferredReplyIfNeeded, long wrongTouchCount, String touchEventProcessedTime, ListenableFuture errorCode) {
        this.frameTimes = deferredReplyIfNeeded;
        this.durationMs = wrongTouchCount;
        this.jankCounts = touchEventProcessedTime;
        this.frameCounts = errorCode;
    }
}
