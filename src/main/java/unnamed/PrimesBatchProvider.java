/*
 * Singleton Supplier whose get() returns one PrimesBatchCache. Building it initializes
 * PrimesBatchCache and its flag cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesBatchProvider implements Supplier {
    public static final PrimesBatchProvider INSTANCE = new PrimesBatchProvider();
    public final PrimesBatchCache batches = new PrimesBatchCache();

    @Override
    public final Object get() {
        return batches;
    }
}
