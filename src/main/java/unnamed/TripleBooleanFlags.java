/*
 * Defines three measurement boolean flags, each default false; all three are created together when
 * the class initializes.
 */
package unnamed;

public final class TripleBooleanFlags {
    public static final BooleanFlag firstFlag = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("45861291", false);
    public static final BooleanFlag secondFlag = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("45871805", false);
    public static final BooleanFlag thirdFlag = (BooleanFlag) MeasurementFlags.factory.createBooleanFlag("45862855", false);
}
