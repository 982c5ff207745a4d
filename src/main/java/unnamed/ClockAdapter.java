/*
 * Lets a Clock5 serve as a Guava Ticker; each read returns the clock's nanosecond value.
 */
package unnamed;
import com.google.common.base.Ticker;

public final class ClockAdapter extends Ticker {
    final Clock5 clock;

    public ClockAdapter(Clock5 clock) {
        this.clock = clock;
    }

    @Override
    public final long read() {
        return clock.getNanos();
    }
}
