/*
 * Singleton Supplier whose get() returns the one PrimesLogFlags instance created with this class.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesLogProvider implements Supplier {
    public static final PrimesLogProvider INSTANCE = new PrimesLogProvider();
    public final PrimesLogFlags logs = new PrimesLogFlags();

    @Override
    public final Object get() {
        return logs;
    }
}
