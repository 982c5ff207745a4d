package unnamed;

public final class GateFlags {
    /**
     * The interval defaults to 60, and the enabled flag stays off unless set.
     */
    public static final LongFlag intervalFlag = (LongFlag) AppLogger.logger.createLongFlag("45741174", 60L);
    public static final BooleanFlag enabledFlag = (BooleanFlag) AppLogger.logger.createBooleanFlag("45847799", false);
}
