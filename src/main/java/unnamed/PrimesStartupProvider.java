/*
 * Singleton Supplier whose get() returns one PrimesStartup. Constructing it initializes the
 * startup proto flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesStartupProvider implements Supplier {
    public static final PrimesStartupProvider INSTANCE = new PrimesStartupProvider();
    public final PrimesStartup startups = new PrimesStartup();

    @Override
    public final Object get() {
        return startups;
    }
}
