/*
 * Singleton Supplier whose get() returns one PrimesHistogramCache. Constructing it initializes
 * that class and its eight-slot cache.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesHistogramProvider implements Supplier {
    public static final PrimesHistogramProvider INSTANCE = new PrimesHistogramProvider();
    public final PrimesHistogramCache histograms = new PrimesHistogramCache();

    @Override
    public final Object get() {
        return histograms;
    }
}
