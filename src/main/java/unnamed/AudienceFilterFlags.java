/*
 * Registers three boolean flags on the MeasurementFlags registry, all defaulting to false, each
 * named by a full property path rather than a numeric id. All three are built once, in the static
 * initializer.
 */
package unnamed;

public final class AudienceFilterFlags {
    public static final BooleanFlag refreshEventCountFiltersTimestamp;
    public static final BooleanFlag useBundleEndTimestamp;
    public static final BooleanFlag useBundleTimestampForEventCountFilters;

    static {
        FlagRegistry factory = MeasurementFlags.factory;
        refreshEventCountFiltersTimestamp = factory.createBooleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestamp = factory.createBooleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = factory.createBooleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
