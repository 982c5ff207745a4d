package unnamed;

/**
 * Get always returns the same ClearcutLossFlag holder instance.
 */
public final class ClearcutLossFlagSupplier implements Supplier2 {
    public static final ClearcutLossFlagSupplier instance = new ClearcutLossFlagSupplier();

    public final ClearcutLossFlag lossFlags = new ClearcutLossFlag();

    @Override
    public final Object get() {
        return lossFlags;
    }
}
