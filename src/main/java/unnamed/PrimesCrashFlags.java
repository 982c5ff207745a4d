/*
 * Two boolean flags from PrimesLogger's registry, both false by default, cast from whatever
 * createBooleanFlag returns.
 */
package unnamed;

public final class PrimesCrashFlags {
    public static final BooleanFlag crashEnabledFlag = (BooleanFlag) PrimesLogger.logger.createBooleanFlag("45683833", false);
    public static final BooleanFlag crashUploadFlag = (BooleanFlag) PrimesLogger.logger.createBooleanFlag("45863345", false);
}
