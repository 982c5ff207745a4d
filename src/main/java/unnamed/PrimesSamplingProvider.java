package unnamed;

/**
 * A holder for PrimesSampling, exposed only through get().
 */
public final class PrimesSamplingProvider implements Supplier2 {
    public static final PrimesSamplingProvider INSTANCE = new PrimesSamplingProvider();
    public final PrimesSampling samplings = new PrimesSampling();

    @Override
    public final Object get() {
        return samplings;
    }
}
