/*
 * Declares one boolean flag, default false, on the MeasurementFlags registry.
 */
package unnamed;

public final class MeasurementFlagE {
    public static final BooleanFlag enabled = MeasurementFlags.factory.createBooleanFlag("45771870", false);
}
