/*
 * Holds a timestamp and a start and end duration, and passes them to a PlayerListener2 through
 * setDuration when applied.
 */
package unnamed;

import java.time.Duration;

import java.util.function.Consumer;

public final class TimeRangeConsumer implements Consumer {
    public final long timestampMillis;
    public final Duration startDuration;
    public final Duration endDuration;

    public TimeRangeConsumer(long timestampMillis, Duration startDuration, Duration endDuration) {
        this.timestampMillis = timestampMillis;
        this.startDuration = startDuration;
        this.endDuration = endDuration;
    }

    /**
     * Casts the argument, so passing anything that is not a PlayerListener2 throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((PlayerListener2) listener).setDuration(this.timestampMillis, this.startDuration, this.endDuration);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
