/*
 * Supplies a new DeepComparator, with compareResult at 0, on every get() call, so no comparison
 * state carries over between callers.
 */
package unnamed;

import java.util.Map;
import java.util.function.Supplier;

public final class DeepComparatorSupplier implements Supplier {

    public DeepComparatorSupplier() {
        Map wrapperToPrimitive = PrimitiveTypes.wrapperToPrimitive;
        try {
            if (!StringUtils.isEmpty("axon.forceAccessible")) {
                StringUtils.isEmpty(System.getProperty("axon.forceAccessible"));
            }
        } catch (SecurityException e) {
            // Reading the property may be denied; ignore.
        }
    }

    @Override
    public final Object get() {
        // Passing null selects the byte-array constructor, which does not build another supplier.
        return new DeepComparator(null);
    }
}
