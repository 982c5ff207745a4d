/*
 * Singleton Supplier whose get() returns one PrimesSampling. Constructing it initializes both
 * sampling flags.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesSamplingProvider implements Supplier {
    public static final PrimesSamplingProvider INSTANCE = new PrimesSamplingProvider();
    public final PrimesSampling samplings = new PrimesSampling();

    @Override
    public final Object get() {
        return samplings;
    }
}
