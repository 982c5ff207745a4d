/*
 * Maps an integer selector to one configuration flag and returns its current value, serving as the
 * supplier a CachedFlag calls. Each case looks up a flag by index in a holder's static cache. When
 * that slot is null, it builds the flag from the same holder's factory with that index, a name and
 * a default, then reads it. Cases 0 to 2 use MeasurementConfigFlags, 3 to 8 use TestFlags, and any
 * other selector uses CoreFeatureFlags.
 */
package unnamed;

import java.util.List;

public final class ServiceClientFlagSupplier implements FlagSupplier {
    /**
     * Fixed at construction, so every getValue call on an instance reads the same flag.
     */
    private final int caseId;

    public ServiceClientFlagSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object getValue() {
        // Within each case the index given to the cache and to the factory must stay equal;
        // otherwise a cache hit and a cache miss would resolve different flags.
        switch (this.caseId) {
            case 0: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(38);
                // Boxed as Long; the name gives milliseconds, so the default 5000 is five seconds.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(38, "measurement.service_client.idle_disconnect_millis", 5000L)
                        : cached)).get(null);
            }
            case 1: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(7);
                // String flags are read with the no-argument get and cast to String.
                return (String) ((StringFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createStringFlag(7, "measurement.config.url_authority", "app-measurement.com")
                        : cached)).get();
            }
            case 2: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(40);
                // Default 1000 milliseconds, one second, boxed as Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(40, "measurement.service_client.reconnect_millis", 1000L)
                        : cached)).get(null);
            }
            case 3: {
                List list = FlagDefinitions.definitions;
                // Cases 3 to 8 share the TestFlags cache, and each index from 0 to 5 appears in
                // exactly one of them.
                TestFlags flags = TestFlagsProvider.instance.flags;
                Object cached = TestFlags.cache.get(0);
                return ((BooleanFlag) (cached == null
                        ? TestFlags.factory.createBooleanFlag(0, "measurement.test.boolean_flag", false)
                        : cached)).get(null);
            }
            case 4: {
                List list = FlagDefinitions.definitions;
                TestFlags flags = TestFlagsProvider.instance.flags;
                Object cached = TestFlags.cache.get(5);
                // Index 5 here is unrelated to index 5 of MeasurementConfigFlags, since each
                // holder has its own cache.
                return (String) ((StringFlag) (cached == null
                        ? TestFlags.factory.createStringFlag(5, "measurement.test.string_flag", "---")
                        : cached)).get();
            }
            case 5: {
                List list = FlagDefinitions.definitions;
                TestFlags flags = TestFlagsProvider.instance.flags;
                Object cached = TestFlags.cache.get(4);
                // Boxed as Long; cases 5 and 6 share the default -1 but read different indices, 4
                // and 1.
                return ((LongFlag) (cached == null
                        ? TestFlags.factory.createLongFlag(4, "measurement.test.long_flag", -1L)
                        : cached)).get(null);
            }
            case 6: {
                List list = FlagDefinitions.definitions;
                TestFlags flags = TestFlagsProvider.instance.flags;
                Object cached = TestFlags.cache.get(1);
                return ((LongFlag) (cached == null
                        ? TestFlags.factory.createLongFlag(1, "measurement.test.cached_long_flag", -1L)
                        : cached)).get(null);
            }
            case 7: {
                List list = FlagDefinitions.definitions;
                TestFlags flags = TestFlagsProvider.instance.flags;
                Object cached = TestFlags.cache.get(3);
                // Narrowed to int and boxed as Integer, unlike the Long results of cases 5 and 6;
                // the default -2 survives the narrowing unchanged.
                return (int) ((LongFlag) (cached == null
                        ? TestFlags.factory.createLongFlag(3, "measurement.test.int_flag", -2L)
                        : cached)).get(null);
            }
            case 8: {
                List list = FlagDefinitions.definitions;
                TestFlags flags = TestFlagsProvider.instance.flags;
                Object cached = TestFlags.cache.get(2);
                // Read as a double and boxed as Double, with default -3.0.
                return ((DoubleFlag) (cached == null
                        ? TestFlags.factory.createDoubleFlag(2, "measurement.test.double_flag", -3.0)
                        : cached)).get(null);
            }
            default: {
                // Reached by every selector outside 0 to 8, including negative ones. It is the
                // only case here that reads CoreFeatureFlags, and it skips the
                // FlagDefinitions.definitions read the other cases make first.
                CoreFeatureFlags flags = CoreFeatureFlagsProvider.instance.flags;
                Object cached = CoreFeatureFlags.cache.get(10);
                return ((BooleanFlag) (cached == null
                        ? CoreFeatureFlags.factory.createBooleanFlag(10, "45770443", true)
                        : cached)).get(null);
            }
        }
    }
}
