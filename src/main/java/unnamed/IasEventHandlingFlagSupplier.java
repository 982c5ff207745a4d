package unnamed;

/**
 * Get always returns the same IasEventHandlingFlag holder instance.
 */
public final class IasEventHandlingFlagSupplier implements Supplier2 {
    public static final IasEventHandlingFlagSupplier instance = new IasEventHandlingFlagSupplier();

    public final IasEventHandlingFlag flags = new IasEventHandlingFlag();

    @Override
    public final Object get() {
        return flags;
    }
}
