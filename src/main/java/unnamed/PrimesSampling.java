/*
 * Two boolean flags on PrimesLogger's registry, both defaulting to false.
 */
package unnamed;

public final class PrimesSampling {
    public static final BooleanFlag enabledFlag = (BooleanFlag) PrimesLogger.logger.createBooleanFlag("45647279", false);
    public static final BooleanFlag rateFlag = (BooleanFlag) PrimesLogger.logger.createBooleanFlag("45647278", false);
}
