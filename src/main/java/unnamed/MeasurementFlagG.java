/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class MeasurementFlagG {
    public static final BooleanFlag enabled = MeasurementFlags.factory.createBooleanFlag("45886066", false);
}
