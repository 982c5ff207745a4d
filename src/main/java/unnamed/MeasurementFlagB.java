/*
 * Declares one boolean flag, default true, on the MeasurementFlags registry.
 */
package unnamed;

public final class MeasurementFlagB {
    public static final BooleanFlag enabled = MeasurementFlags.factory.createBooleanFlag("45850581", true);
}
