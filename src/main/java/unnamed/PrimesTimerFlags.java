/*
 * A boolean flag that defaults to true and a proto flag parsed by CaseParser(14), both on
 * PrimesLogger.
 */
package unnamed;

public final class PrimesTimerFlags {
    public static final BooleanFlag enabledFlag = (BooleanFlag) PrimesLogger.logger.createBooleanFlag("45782874", true);
    public static final ValueFlag timerFlag = PrimesLogger.logger.createProtoFlag("9", new CaseParser(14), "EOgHGAQ");
}
