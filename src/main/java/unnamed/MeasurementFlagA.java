/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class MeasurementFlagA {
    public static final BooleanFlag enabled = MeasurementFlags.factory.createBooleanFlag("45876714", false);
}
