/*
 * Singleton Supplier whose get() returns the one PrimesCache created with this class.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesCacheProvider implements Supplier {
    public static final PrimesCacheProvider INSTANCE = new PrimesCacheProvider();
    public final PrimesCache caches = new PrimesCache();

    @Override
    public final Object get() {
        return caches;
    }
}
