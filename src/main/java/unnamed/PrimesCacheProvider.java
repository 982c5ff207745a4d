package unnamed;

/**
 * A holder for PrimesCache, exposed only through get().
 */
public final class PrimesCacheProvider implements Supplier2 {
    public static final PrimesCacheProvider INSTANCE = new PrimesCacheProvider();
    public final PrimesCache caches = new PrimesCache();

    @Override
    public final Object get() {
        return caches;
    }
}
