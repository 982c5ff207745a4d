/*
 * Registers two boolean flags, both defaulting to false, on the MeasurementFlags registry during
 * static initialization.
 */
package unnamed;

public final class MeasurementFlagPair {
    public static final BooleanFlag firstEnabled;
    public static final BooleanFlag secondEnabled;

    static {
        FlagRegistry factory = MeasurementFlags.factory;
        firstEnabled = factory.createBooleanFlag("45831662", false);
        secondEnabled = factory.createBooleanFlag("45879483", false);
    }
}
