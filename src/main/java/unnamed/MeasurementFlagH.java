/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class MeasurementFlagH {
    public static final BooleanFlag enabled = MeasurementFlags.factory.createBooleanFlag("45801916", false);
}
