/*
 * Guts is an immutable value holder for two long arrays, a dirty flag, several integer counters
 * and a scheduled serialization task, with value-based equals, hashCode and toString. Equality
 * compares the arrays by content and the task by its own equals. hashCode folds in the same fields
 * in the same order, so equal instances hash alike. Two small helpers read bit 10 of an int and
 * test whether the disposed counter is nonzero.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ScheduledFuture;

public final class Guts
{

    public final long[] active;
    public final long[] serialized;
    public final boolean isDirty;
    public final int disposed;
    public final int maskedLikely;
    public final int changeCount;
    public final int serialDelaySec;
    public final int serializationFailures;
    public final ScheduledFuture serializeTask;
    /**
     * The two arrays are stored as passed, not copied, so later writes to them by the caller
     * change this instance's equals, hashCode and toString results.
     */
    public Guts(final long[] victim, final long[] vulnerable, final boolean isDirty, final int disposed, final int maskedLikely, final int changeCount, final int serialDelaySec, final int serializationFailures, final ScheduledFuture serializeTask) {
        this.active = victim;
        this.serialized = vulnerable;
        this.isDirty = isDirty;
        this.disposed = disposed;
        this.maskedLikely = maskedLikely;
        this.changeCount = changeCount;
        this.serialDelaySec = serialDelaySec;
        this.serializationFailures = serializationFailures;
        this.serializeTask = serializeTask;
    }

    /**
     * Shifts bit 10 down to position 0 and masks it, so 1024 gives true, 1023 gives false and 3072
     * gives true.
     */
    static boolean isBit10Set(final int n) {
        return (n >> 10 & 0x1) == 0x1;
    }

    /**
     * Any nonzero value, including a negative one, counts as disposed.
     */
    public final boolean isDisposed() {
        return this.disposed != 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Guts) {
            final Guts guts = (Guts) o;
            if (Arrays.equals(this.active, guts.active) && Arrays.equals(this.serialized, guts.serialized) && this.isDirty == guts.isDirty && this.disposed == guts.disposed && this.maskedLikely == guts.maskedLikely && this.changeCount == guts.changeCount && this.serialDelaySec == guts.serialDelaySec && this.serializationFailures == guts.serializationFailures) {
                // Once every other field matches, the task decides: both tasks null, or this task
                // equals the other's. A null task here against a non-null one there fails.
                final ScheduledFuture serializeTask = this.serializeTask;
                if (serializeTask == null) {
                    if (guts.serializeTask == null) {
                        return true;
                    }
                }
                else if (serializeTask.equals(guts.serializeTask)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final ScheduledFuture serializeTask = this.serializeTask;
        int hashCode;
        if (serializeTask == null) {
            hashCode = 0;
        }
        else {
            hashCode = serializeTask.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null task
        // contributes 0, matching the null handling in equals.
        return ((((((((1000003 ^ Arrays.hashCode(this.active)) * 1000003 ^ Arrays.hashCode(this.serialized)) * 1000003 ^ ((true != this.isDirty) ? 1237 : 1231)) * 1000003 ^ this.disposed) * 1000003 ^ this.maskedLikely) * 1000003 ^ this.changeCount) * 1000003 ^ this.serialDelaySec) * 1000003 ^ this.serializationFailures) * 1000003 ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Guts{active=" + Arrays.toString(this.active) + ", serialized=" + Arrays.toString(this.serialized) + ", isDirty=" + this.isDirty + ", disposed=" + this.disposed + ", maskedLikely=" + this.maskedLikely + ", changeCount=" + this.changeCount + ", serialDelaySec=" + this.serialDelaySec + ", serializationFailures=" + this.serializationFailures + ", serializeTask=" + this.serializeTask + "}";
    }

    public Guts() {
        throw null;
    }
}
