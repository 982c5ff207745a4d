/*
 * Shares one AuthAccountFeatureCache through Guava's Supplier. isEnabled reads slot 0 of the cache
 * array; if it is still empty, it asks AuthAccountFeatureCache.flagFactory for the boolean flag at
 * slot 0 with default true. It then evaluates the flag with a null argument.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class AuthAccountFlagsSupplier implements Supplier {
    public static final AuthAccountFlagsSupplier instance = new AuthAccountFlagsSupplier();
    public final AuthAccountFeatureCache features = new AuthAccountFeatureCache();

    public static boolean isEnabled() {
        AuthAccountFeatureCache features = instance.features;
        Object cached = AuthAccountFeatureCache.cache.get(0);
        return ((BooleanFlag) (cached == null ? AuthAccountFeatureCache.flagFactory.getBooleanFlag(0, "45743196", true) : cached)).get(null);
    }

    @Override
    public final Object get() {
        return this.features;
    }
}
