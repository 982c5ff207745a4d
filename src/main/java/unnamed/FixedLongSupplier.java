/*
 * LongSupplier that returns the constant given at construction. PlatypusExecutor uses it to pin a
 * task's reference start time for TimedRunnable2.
 */
package unnamed;

import java.util.function.LongSupplier;

public final class FixedLongSupplier implements LongSupplier {
    private final int variant;
    public final long value;

    @Override
    public final long getAsLong() {
        return this.value;
    }

    public FixedLongSupplier(long j, int variant) {
        this.variant = variant;
        this.value = j;
    }
}
