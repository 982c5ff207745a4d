/*
 * Singleton Supplier over one PrimesCrashFlags instance. Creating it initializes both crash flags
 * in PrimesCrashFlags.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesCrashProvider implements Supplier {
    public static final PrimesCrashProvider INSTANCE = new PrimesCrashProvider();
    public final PrimesCrashFlags crashes = new PrimesCrashFlags();

    @Override
    public final Object get() {
        return crashes;
    }
}
