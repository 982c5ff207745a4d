package unnamed;

/**
 * Get always returns the same CounterFlags holder instance.
 */
public final class CounterFlagsSupplier implements Supplier2 {
    public static final CounterFlagsSupplier instance = new CounterFlagsSupplier();

    public final CounterFlags counterFlags = new CounterFlags();

    @Override
    public final Object get() {
        return this.counterFlags;
    }
}
