/*
 * Three AppFlags boolean flags, all defaulting to false and created once when the class
 * initializes.
 */
package unnamed;

public final class PaymentFlags {
    public static final BooleanFlag enabledFlag = AppFlags.factory.createBooleanFlag("45681538", false);
    public static final BooleanFlag retryFlag = AppFlags.factory.createBooleanFlag("45398395", false);
    public static final BooleanFlag fallbackFlag = AppFlags.factory.createBooleanFlag("45613317", false);
}
