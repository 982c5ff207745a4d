package unnamed;

public final class BillingCacheProvider implements Supplier2 {
    public static final BillingCacheProvider INSTANCE = new BillingCacheProvider();
    public final BillingCache caches = new BillingCache();

    @Override
    public final Object get() {
        return caches;
    }
}
