/*
 * Two AppFlags flags: a long that defaults to 60 and a boolean that defaults to false.
 */
package unnamed;

public final class GateFlags {
    public static final LongFlag intervalFlag = AppFlags.factory.createLongFlag("45741174", 60L);
    public static final BooleanFlag enabledFlag = AppFlags.factory.createBooleanFlag("45847799", false);
}
