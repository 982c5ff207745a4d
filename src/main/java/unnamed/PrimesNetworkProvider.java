/*
 * Singleton Supplier whose get() returns one PrimesNetworkCache. Constructing it initializes that
 * class and its six-slot cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesNetworkProvider implements Supplier {
    public static final PrimesNetworkProvider INSTANCE = new PrimesNetworkProvider();
    public final PrimesNetworkCache networks = new PrimesNetworkCache();

    @Override
    public final Object get() {
        return networks;
    }
}
