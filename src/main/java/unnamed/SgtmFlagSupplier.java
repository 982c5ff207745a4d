/*
 * Returns the current value of one of twenty-one configuration flags, chosen by an integer
 * selector, for use as a CachedFlag supplier. Every case fetches the flag from a holder's static
 * cache by index. If the slot is null, it builds the flag from that holder's factory with the same
 * index, name and default, then reads it. Cases 7 and 18 use CoreFeatureFlags; cases 14, 15, 16,
 * 19 and the default use SgtmFeatureFlags; the rest use MeasurementConfigFlags. The boxed result
 * is Integer, Long, String or Boolean depending on the case, so callers must cast accordingly.
 */
package unnamed;

import java.util.List;

public final class SgtmFlagSupplier implements FlagSupplier {
    /**
     * Set once by the constructor, so a given instance always reads the same flag.
     */
    private final int caseId;

    public SgtmFlagSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object getValue() {
        // Selectors above 19, and negative ones, all fall through to the default case.
        switch (this.caseId) {
            case 0: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(44);
                // Narrowed from long to int and boxed as Integer; the default -1 stays -1 after
                // narrowing.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(44, "measurement.sgtm.batch.retry_max_count", -1L)
                        : cached)).get(null);
            }
            case 1: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(45);
                // Boxed as Long without narrowing, though its neighbours in cases 0 and 2 are
                // narrowed.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(45, "measurement.sgtm.batch.retry_max_wait", 7200000L)
                        : cached)).get(null);
            }
            case 2: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(56);
                // Narrowing keeps the low 32 bits of the long, so the default 5000 becomes Integer
                // 5000.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(56, "measurement.sgtm.upload.max_queued_batches", 5000L)
                        : cached)).get(null);
            }
            case 3: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(54);
                // Same int narrowing as case 2: the default 5 becomes Integer 5.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(54, "measurement.sgtm.upload.batches_retrieval_limit", 5L)
                        : cached)).get(null);
            }
            case 4: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(46);
                // Flag names written as digit strings go to the factory unchanged; the default
                // 20000 is returned as Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(46, "45786130", 20000L)
                        : cached)).get(null);
            }
            case 5: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(31);
                // The name gives milliseconds, so the default 86400000 equals 24 hours (86400000 /
                // 3600000 = 24).
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(31, "measurement.monitoring.sample_period_millis", 86400000L)
                        : cached)).get(null);
            }
            case 6: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(53);
                // Narrowed to int like cases 0, 2 and 3; the default 50 becomes Integer 50.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(53, "45784435", 50L)
                        : cached)).get(null);
            }
            case 7: {
                // One of only two cases here that read CoreFeatureFlags, at index 15. Unlike most
                // cases, it does not read FlagDefinitions.definitions before the lookup.
                CoreFeatureFlags flags = CoreFeatureFlagsProvider.instance.flags;
                Object cached = CoreFeatureFlags.cache.get(15);
                return ((BooleanFlag) (cached == null
                        ? CoreFeatureFlags.factory.createBooleanFlag(15, "45770773", true)
                        : cached)).get(null);
            }
            case 8: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(59);
                // Cases 8, 9 and 11 read adjacent cache indices 59, 58 and 57, each returned as
                // Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(59, "measurement.sgtm.upload.min_delay_after_startup", 5000L)
                        : cached)).get(null);
            }
            case 9: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(58);
                // Default 1000, a fifth of the 5000 default in case 8.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(58, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L)
                        : cached)).get(null);
            }
            case 10: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(55);
                // Index 55 sits between the int flags at 54 and 56 but is read and returned as
                // Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(55, "45891796", 30000L)
                        : cached)).get(null);
            }
            case 11: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(57);
                // Largest of the three neighbouring defaults: 600000, against 5000 in case 8 and
                // 1000 in case 9.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(57, "measurement.sgtm.upload.min_delay_after_background", 600000L)
                        : cached)).get(null);
            }
            case 12: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(48);
                // Index 48 is read as a Long, next to the string flag at index 47 in case 13.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(48, "45811200", 3600000L)
                        : cached)).get(null);
            }
            case 13: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(47);
                // Returns the whole comma-separated list as a single String; this method does not
                // split it into entries.
                return (String) ((StringFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createStringFlag(47, "45811201",
                        "com.example.fashion,com.example.outlet,com.example.banking,com.measurement.testapp,com.example.furniture,com.example.travel,com.example.pharmacy")
                        : cached)).get();
            }
            case 14: {
                List list = FlagDefinitions.definitions;
                SgtmFeatureFlags flags = SgtmFeatureFlagsProvider.instance.flags;
                // SgtmFeatureFlags has its own cache and factory, so its index 1 is unrelated to
                // index 1 of the other holders.
                Object cached = SgtmFeatureFlags.cache.get(1);
                return ((BooleanFlag) (cached == null
                        ? SgtmFeatureFlags.factory.createBooleanFlag(1, "45847121", true)
                        : cached)).get(null);
            }
            case 15: {
                List list = FlagDefinitions.definitions;
                SgtmFeatureFlags flags = SgtmFeatureFlagsProvider.instance.flags;
                Object cached = SgtmFeatureFlags.cache.get(7);
                // Boxed as Boolean from SgtmFeatureFlags index 7, with default true like case 14.
                return ((BooleanFlag) (cached == null
                        ? SgtmFeatureFlags.factory.createBooleanFlag(7, "45849586", true)
                        : cached)).get(null);
            }
            case 16: {
                List list = FlagDefinitions.definitions;
                SgtmFeatureFlags flags = SgtmFeatureFlagsProvider.instance.flags;
                Object cached = SgtmFeatureFlags.cache.get(5);
                // Default false, unlike cases 14 and 15, which default to true.
                return ((BooleanFlag) (cached == null
                        ? SgtmFeatureFlags.factory.createBooleanFlag(5, "45858005", false)
                        : cached)).get(null);
            }
            case 17: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(5);
                // Its default of 86400000 matches case 5's, but it reads MeasurementConfigFlags
                // index 5 rather than 31.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(5, "measurement.config.cache_time", 86400000L)
                        : cached)).get(null);
            }
            case 18: {
                // Second CoreFeatureFlags case, at index 11 against index 15 in case 7; it also
                // skips the FlagDefinitions.definitions read.
                CoreFeatureFlags flags = CoreFeatureFlagsProvider.instance.flags;
                Object cached = CoreFeatureFlags.cache.get(11);
                return ((BooleanFlag) (cached == null
                        ? CoreFeatureFlags.factory.createBooleanFlag(11, "45770414", true)
                        : cached)).get(null);
            }
            case 19: {
                List list = FlagDefinitions.definitions;
                SgtmFeatureFlags flags = SgtmFeatureFlagsProvider.instance.flags;
                Object cached = SgtmFeatureFlags.cache.get(4);
                // Default false; it uses the same SgtmFeatureFlags cache as cases 14 to 16, at
                // index 4.
                return ((BooleanFlag) (cached == null
                        ? SgtmFeatureFlags.factory.createBooleanFlag(4, "45873280", false)
                        : cached)).get(null);
            }
            default: {
                // Catches every selector not matched above and reads SgtmFeatureFlags index 2,
                // with default false.
                List list = FlagDefinitions.definitions;
                SgtmFeatureFlags flags = SgtmFeatureFlagsProvider.instance.flags;
                Object cached = SgtmFeatureFlags.cache.get(2);
                return ((BooleanFlag) (cached == null
                        ? SgtmFeatureFlags.factory.createBooleanFlag(2, "45887150", false)
                        : cached)).get(null);
            }
        }
    }
}
