/*
 * Registers two boolean flags, both defaulting to true, on the MeasurementFlags registry in the
 * static initializer.
 */
package unnamed;

public final class SafelistFlags {
    public static final BooleanFlag storeNullSafelist;
    public static final BooleanFlag storeSafelist;

    static {
        FlagRegistry factory = MeasurementFlags.factory;
        storeNullSafelist = factory.createBooleanFlag("measurement.service.store_null_safelist", true);
        storeSafelist = factory.createBooleanFlag("measurement.service.store_safelist", true);
    }
}
