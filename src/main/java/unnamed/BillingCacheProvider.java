/*
 * Singleton Guava Supplier whose get() hands out the one BillingCache created when this class
 * initializes.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class BillingCacheProvider implements Supplier {
    public static final BillingCacheProvider INSTANCE = new BillingCacheProvider();
    public final BillingCache caches = new BillingCache();

    @Override
    public final Object get() {
        return caches;
    }
}
