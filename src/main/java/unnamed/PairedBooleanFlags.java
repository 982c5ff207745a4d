/*
 * Defines two measurement boolean flags, both default false, created once when the class loads.
 */
package unnamed;

public final class PairedBooleanFlags {
    public static final BooleanFlag firstFlag = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("45851515", false);
    public static final BooleanFlag secondFlag = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("45851514", false);
}
