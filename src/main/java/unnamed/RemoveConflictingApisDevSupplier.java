/*
 * Shares one RemoveConflictingApisDevFlag holder through Guava's Supplier; constructing the holder
 * registers its boolean flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class RemoveConflictingApisDevSupplier implements Supplier {
    public static final RemoveConflictingApisDevSupplier instance = new RemoveConflictingApisDevSupplier();

    public final RemoveConflictingApisDevFlag holder = new RemoveConflictingApisDevFlag();

    @Override
    public final Object get() {
        return holder;
    }
}
