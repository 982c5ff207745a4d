package unnamed;

/**
 * Get always returns the same ClearcutEnabledFlags holder instance.
 */
public final class ClearcutFlagsSupplier implements Supplier2 {
    public static final ClearcutFlagsSupplier instance = new ClearcutFlagsSupplier();

    public final ClearcutEnabledFlags flags = new ClearcutEnabledFlags();

    @Override
    public final Object get() {
        return flags;
    }
}
