/*
 * Shares one FlagPrefetch holder through Guava's Supplier. prefetch reads instance, which
 * initializes this class; that constructs the holder and so runs FlagPrefetch's static
 * initializer, registering both flags.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class FlagPrefetchSupplier implements Supplier {
    public static final FlagPrefetchSupplier instance = new FlagPrefetchSupplier();

    public final FlagPrefetch holder = new FlagPrefetch();

    public static void prefetch() {
        FlagPrefetchSupplier flagSupplier = FlagPrefetchSupplier.instance;
        // Reads the holder; the value itself is not used
        FlagPrefetch flagFactory = flagSupplier.holder;
    }

    @Override
    public final Object get() {
        return holder;
    }
}
