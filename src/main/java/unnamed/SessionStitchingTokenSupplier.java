/*
 * Shares one SessionStitchingTokenFlag holder through Guava's Supplier. prefetch reads instance,
 * which initializes this class; constructing the holder then registers the boolean flag ahead of
 * first use.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class SessionStitchingTokenSupplier implements Supplier {
    public static final SessionStitchingTokenSupplier instance = new SessionStitchingTokenSupplier();

    public final SessionStitchingTokenFlag holder = new SessionStitchingTokenFlag();

    public static void prefetch() {
        SessionStitchingTokenSupplier flagSupplier = SessionStitchingTokenSupplier.instance;
        // Reads the holder; the value itself is not used
        SessionStitchingTokenFlag holder = flagSupplier.holder;
    }

    @Override
    public final Object get() {
        return holder;
    }
}
