package unnamed;

public final class PaymentFlags {
    /**
     * All three register at class load and default to false.
     */
    public static final BooleanFlag enabledFlag = (BooleanFlag) AppLogger.logger.createBooleanFlag("45681538", false);
    public static final BooleanFlag retryFlag = (BooleanFlag) AppLogger.logger.createBooleanFlag("45398395", false);
    public static final BooleanFlag fallbackFlag = (BooleanFlag) AppLogger.logger.createBooleanFlag("45613317", false);
}
