/*
 * Guava Ticker that reads nanoseconds from a Clock5, so a Stopwatch can measure time on that
 * clock.
 */
package unnamed;
import com.google.common.base.Ticker;

final class ClockAdapter2 extends Ticker {
    final Clock5 mediaClock;

    public ClockAdapter2(Clock5 mediaClock) {
        this.mediaClock = mediaClock;
    }

    @Override
    public final long read() {
        return this.mediaClock.getNanos();
    }
}
