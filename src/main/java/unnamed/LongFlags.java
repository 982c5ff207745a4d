package unnamed;

public final class LongFlags {
    public static final LongFlag timeoutFlag = (LongFlag) AppLogger.logger.createLongFlag("45747452", 0L);
    /**
     * Read as milliseconds, 2419200000 is 28 days and 57600000 is 16 hours.
     */
    public static final LongFlag windowFlag = (LongFlag) AppLogger.logger.createLongFlag("45747451", 2419200000L);
    public static final LongFlag expiryFlag = (LongFlag) AppLogger.logger.createLongFlag("45357579", 57600000L);
}
