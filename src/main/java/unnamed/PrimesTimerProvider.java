/*
 * Singleton Supplier whose get() returns one PrimesTimerFlags. Constructing it initializes both
 * timer flags.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesTimerProvider implements Supplier {
    public static final PrimesTimerProvider INSTANCE = new PrimesTimerProvider();
    public final PrimesTimerFlags timers = new PrimesTimerFlags();

    @Override
    public final Object get() {
        return timers;
    }
}
