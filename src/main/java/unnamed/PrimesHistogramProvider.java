package unnamed;

/**
 * A holder for PrimesHistogramCache, exposed only through get().
 */
public final class PrimesHistogramProvider implements Supplier2 {
    public static final PrimesHistogramProvider INSTANCE = new PrimesHistogramProvider();
    public final PrimesHistogramCache histograms = new PrimesHistogramCache();

    @Override
    public final Object get() {
        return histograms;
    }
}
