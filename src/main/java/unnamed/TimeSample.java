/*
 * Three microsecond times fixed at construction, plus a fresh TimedValueQueue for each instance;
 * UNSET fills all three times with Long.MIN_VALUE + 1 and shares its one queue with every user.
 */
package unnamed;

import androidx.media3.common.util.TimedValueQueue;

final class TimeSample {

    public static final TimeSample UNSET = new TimeSample(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

    public final long timeUs;

    public final long offsetUs;

    public final long positionUs;

    public final TimedValueQueue formatQueue;

    public TimeSample(long timeUs, long offsetUs, long positionUs) {
        this.timeUs = timeUs;
        this.offsetUs = offsetUs;
        this.positionUs = positionUs;
        this.formatQueue = new TimedValueQueue();
    }
}
