/*
 * Registers a string flag with an empty default and a boolean flag defaulting to false on the
 * MeasurementFlags registry.
 */
package unnamed;

public final class FlagPrefetch {
    public static final StringFlag stringFlag;
    public static final BooleanFlag booleanFlag;

    static {
        FlagRegistry factory = MeasurementFlags.factory;
        stringFlag = factory.createStringFlag("45831073", "");
        booleanFlag = factory.createBooleanFlag("45831072", false);
    }
}
