/*
 * Singleton Supplier over a ConfigCache, with static readers for the double, long, boolean and
 * proto flags kept in ConfigCache's sixteen-slot array. Each reader takes the flag from its slot.
 * When the slot is empty, it asks ConfigCache.factory for the flag with the slot index, flag id
 * and default, then reads it. Two readers delegate to ConfigCache's own methods for slots 3 and 5.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class FeatureFlags implements Supplier {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public final ConfigCache flags = new ConfigCache();

    public static double getScaleFactor() {
        ConfigCache flags = INSTANCE.flags;
        // The slots read here are 4, 6, 8, 10, 11 and 12, all below the cache size of 16. An index
        // of 16 or more would throw IndexOutOfBoundsException.
        Object o = ConfigCache.cache.get(8);
        return ((DoubleFlag) (o == null ? ConfigCache.factory.getDoubleFlag(8, "45748021", 2.5) : o)).get(null);
    }

    public static double getThreshold() {
        ConfigCache flags = INSTANCE.flags;
        Object o = ConfigCache.cache.get(10);
        return ((DoubleFlag) (o == null ? ConfigCache.factory.getDoubleFlag(10, "45748020", 0.75) : o)).get(null);
    }

    public static long getTimeoutMillis() {
        ConfigCache flags = INSTANCE.flags;
        Object o = ConfigCache.cache.get(11);
        // Unlike the other readers, this one calls createLongFlag rather than a get method. Its
        // default is 0.
        return ((LongFlag) (o == null ? ConfigCache.factory.createLongFlag(11, "45621661", 0L) : o)).get(null);
    }

    public static LargeMessageProto getProtoConfig() {
        ConfigCache flags = INSTANCE.flags;
        return ConfigCache.getCachedProto();
    }

    public static boolean isEnabledByDefault() {
        ConfigCache flags = INSTANCE.flags;
        return ConfigCache.isCachedEnabled();
    }

    public static boolean isOptionAEnabled() {
        ConfigCache flags = INSTANCE.flags;
        Object o = ConfigCache.cache.get(4);
        return ((BooleanFlag) (o == null ? ConfigCache.factory.getBooleanFlag(4, "45850856", false) : o)).get(null);
    }

    public static boolean isOptionBEnabled() {
        ConfigCache flags = INSTANCE.flags;
        Object o = ConfigCache.cache.get(6);
        return ((BooleanFlag) (o == null ? ConfigCache.factory.getBooleanFlag(6, "45877865", false) : o)).get(null);
    }

    public static boolean isOptionCEnabled() {
        ConfigCache flags = INSTANCE.flags;
        Object o = ConfigCache.cache.get(12);
        return ((BooleanFlag) (o == null ? ConfigCache.factory.getBooleanFlag(12, "45621476", false) : o)).get(null);
    }

    @Override
    public final Object get() {
        return flags;
    }
}
