/*
 * Creates three boolean flags, each defaulting to false, on the shared MeasurementFlags registry
 * during class initialization.
 */
package unnamed;

public final class AudienceBoolFlags {
    public static final BooleanFlag primaryFlag;
    public static final BooleanFlag secondaryFlag;
    public static final BooleanFlag tertiaryFlag;

    static {
        // Reading MeasurementFlags.factory initializes that class first, so the registry exists
        // before any flag here is created.
        FlagRegistry factory = MeasurementFlags.factory;
        primaryFlag = factory.createBooleanFlag("45869690", false);
        secondaryFlag = factory.createBooleanFlag("45808752", false);
        tertiaryFlag = factory.createBooleanFlag("45776567", false);
    }
}
