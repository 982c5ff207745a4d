/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class MeasurementFlagI {
    public static final BooleanFlag enabled = MeasurementFlags.factory.createBooleanFlag("45875622", false);
}
