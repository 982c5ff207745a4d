/*
 * Exposes a single ClearcutLossFlag holder through Guava's Supplier; building instance initializes
 * the holder class and its flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class ClearcutLossFlagSupplier implements Supplier {
    public static final ClearcutLossFlagSupplier instance = new ClearcutLossFlagSupplier();

    public final ClearcutLossFlag lossFlags = new ClearcutLossFlag();

    @Override
    public final Object get() {
        return lossFlags;
    }
}
