package unnamed;

/**
 * A holder for PrimesNetworkCache, exposed only through get().
 */
public final class PrimesNetworkProvider implements Supplier2 {
    public static final PrimesNetworkProvider INSTANCE = new PrimesNetworkProvider();
    public final PrimesNetworkCache networks = new PrimesNetworkCache();

    @Override
    public final Object get() {
        return networks;
    }
}
