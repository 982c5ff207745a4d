/*
 * Singleton Supplier that returns BoolFlags.DEFAULT_INSTANCE, held in a field set at construction.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class BoolProvider implements Supplier {
    public static final BoolProvider INSTANCE = new BoolProvider();
    public final BoolFlags flags = BoolFlags.DEFAULT_INSTANCE;

    @Override
    public final Object get() {
        return flags;
    }
}
