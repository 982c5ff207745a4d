package unnamed;

public final class ShareFlags {
    /**
     * Both flags register with the shared logger when this class first loads.
     */
    public static final BooleanFlag enabledFlag = (BooleanFlag) AppLogger.logger.createBooleanFlag("45839949", false);
    public static final DoubleFlag ratioFlag = (DoubleFlag) AppLogger.logger.createDoubleFlag("45746642", 5.0);
}
