/*
 * Singleton Supplier whose get() returns one PrimesMemoryCache. Constructing it initializes that
 * class and its nine-slot cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesMemoryProvider implements Supplier {
    public static final PrimesMemoryProvider INSTANCE = new PrimesMemoryProvider();
    public final PrimesMemoryCache memories = new PrimesMemoryCache();

    @Override
    public final Object get() {
        return memories;
    }
}
