/*
 * Returns one configuration flag's current value, picked by an integer selector fixed at
 * construction, so that a CachedFlag can use it as its supplier. Each case reads the flag at a
 * fixed index from a holder's static cache. If that slot is null, it builds the flag from the
 * holder's factory with the same index, a name and a default. Cases 8 and 19 use CoreFeatureFlags
 * and all others use MeasurementConfigFlags. Results are boxed as Long, Integer, String or Boolean
 * depending on the case, which matters to callers that cast them.
 */
package unnamed;

import java.util.List;

public final class UploadFlagSupplier implements FlagSupplier {
    /**
     * Never changes after construction; selectors outside 0 to 19, including negative ones, reach
     * the default case.
     */
    private final int caseId;

    public UploadFlagSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object getValue() {
        // Within each case the cache index and the factory index must be the same number, so a
        // cache hit and a cache miss yield the same flag.
        switch (this.caseId) {
            case 0: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(42);
                // Boxed as Long; its default 14400000 is four times the 3600000 used by cases 3
                // and 4.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(42, "measurement.sgtm.batch.long_queuing_threshold", 14400000L)
                        : cached)).get(null);
            }
            case 1: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(49);
                // Digit-string names go to the factory unchanged; the default 300000 is returned
                // as Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(49, "45782767", 300000L)
                        : cached)).get(null);
            }
            case 2: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(72);
                // Default 43200000 is twelve times the 3600000 default of case 4.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(72, "measurement.upload.backoff_period", 43200000L)
                        : cached)).get(null);
            }
            case 3: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(88);
                // Cases 3 and 4 share the default 3600000 but read different cache indices, 88 and
                // 74, so each can hold its own value.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(88, "measurement.upload.window_interval", 3600000L)
                        : cached)).get(null);
            }
            case 4: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(74);
                // Index 74 sits next to 72 and 73, used by cases 2 and 13; the result is boxed as
                // Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(74, "measurement.upload.interval", 3600000L)
                        : cached)).get(null);
            }
            case 5: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(35);
                // Cases 5, 6 and 7 have defaults of 10000, 1000 and 500, each returned as Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(35, "measurement.upload.realtime_upload_interval", 10000L)
                        : cached)).get(null);
            }
            case 6: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(9);
                // Default 1000 is twice the 500 of case 7 and a tenth of the 10000 of case 5.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(9, "measurement.upload.debug_upload_interval", 1000L)
                        : cached)).get(null);
            }
            case 7: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(30);
                // Smallest default in this file, 500, boxed as Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(30, "measurement.upload.minimum_delay", 500L)
                        : cached)).get(null);
            }
            case 8: {
                // One of two cases here that read CoreFeatureFlags, at index 16. Unlike the
                // others, it does not read FlagDefinitions.definitions first.
                CoreFeatureFlags flags = CoreFeatureFlagsProvider.instance.flags;
                Object cached = CoreFeatureFlags.cache.get(16);
                return ((BooleanFlag) (cached == null
                        ? CoreFeatureFlags.factory.createBooleanFlag(16, "45770415", true)
                        : cached)).get(null);
            }
            case 9: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(8);
                // The only String case here: it is read with the no-argument get and cast, and
                // when built from the factory it carries the default https.
                return (String) ((StringFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createStringFlag(8, "measurement.config.url_scheme", "https")
                        : cached)).get();
            }
            case 10: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(29);
                // Default 60000, sixty times the 1000 of case 6, returned as Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(29, "measurement.alarm_manager.minimum_interval", 60000L)
                        : cached)).get(null);
            }
            case 11: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(62);
                // Default 86400000 is 24 times the 3600000 of case 4.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(62, "measurement.upload.stale_data_deletion_interval", 86400000L)
                        : cached)).get(null);
            }
            case 12: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(36);
                // Default 604800000 is seven times the 86400000 of case 11.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(36, "measurement.upload.refresh_blacklisted_config_interval", 604800000L)
                        : cached)).get(null);
            }
            case 13: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(73);
                // Index 73 lies between cases 2 and 4 at 72 and 74; the default 15000 is returned
                // as Long.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(73, "measurement.upload.initial_upload_delay_time", 15000L)
                        : cached)).get(null);
            }
            case 14: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(86);
                // Default 1800000 is half the 3600000 of case 3.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(86, "measurement.upload.retry_time", 1800000L)
                        : cached)).get(null);
            }
            case 15: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(85);
                // Narrowed from long to int and boxed as Integer; the default 6 stays 6, and
                // narrowing keeps only the low 32 bits of a larger value.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(85, "measurement.upload.retry_count", 6L)
                        : cached)).get(null);
            }
            case 16: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(82);
                // Default 518400000 is six times the 86400000 of case 11.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(82, "measurement.upload.max_queue_time", 518400000L)
                        : cached)).get(null);
            }
            case 17: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(15);
                // Index 15 of MeasurementConfigFlags is a different flag from index 15 of
                // CoreFeatureFlags, since each holder keeps its own cache.
                return ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(15, "measurement.upload.google_signal_max_queue_time", 605000L)
                        : cached)).get(null);
            }
            case 18: {
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(18);
                // Int-narrowed like case 15; the default 4 is returned as Integer 4.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(18, "measurement.lifetimevalue.max_currency_tracked", 4L)
                        : cached)).get(null);
            }
            case 19: {
                CoreFeatureFlags flags = CoreFeatureFlagsProvider.instance.flags;
                // Second CoreFeatureFlags case, at index 17, with default true and boxed as
                // Boolean.
                Object cached = CoreFeatureFlags.cache.get(17);
                return ((BooleanFlag) (cached == null
                        ? CoreFeatureFlags.factory.createBooleanFlag(17, "45770416", true)
                        : cached)).get(null);
            }
            default: {
                // Reached by every selector other than 0 to 19; narrowed to int, so the default
                // 200 becomes Integer 200.
                List list = FlagDefinitions.definitions;
                MeasurementConfigFlags flags = MeasurementConfigFlagsSupplier.instance.holder;
                Object cached = MeasurementConfigFlags.cachedFlags.get(24);
                return (int) ((LongFlag) (cached == null
                        ? MeasurementConfigFlags.flagFactory.createLongFlag(24, "measurement.audience.filter_result_max_count", 200L)
                        : cached)).get(null);
            }
        }
    }
}
