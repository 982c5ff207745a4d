package unnamed;

public final class PairedBooleanFlagsSupplier implements Supplier2 {
    public static final PairedBooleanFlagsSupplier INSTANCE = new PairedBooleanFlagsSupplier();
    public final PairedBooleanFlags flags = new PairedBooleanFlags();

    /**
     * Accessing INSTANCE initializes PairedBooleanFlags, creating both its flags eagerly.
     */
    public static void init() {
        INSTANCE.get();
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        return flags;
    }
}
