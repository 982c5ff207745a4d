package unnamed;

public final class FlagDefinitions {
    /**
     * Built from the logger's package name and client config rather than registered by id.
     */
    public static final BooleanFlag packageFlag = new PackageBooleanFlag((String) AppLogger.logger.packageName, (ClientConfig) AppLogger.logger.clientConfig);
    public static final BooleanFlag enabledFlag = (BooleanFlag) AppLogger.logger.createBooleanFlag("45856687", false);
    /**
     * Parsed by CaseParser case 0, so its value must arrive as a byte array.
     */
    public static final ValueFlag protoFlag = AppLogger.logger.createProtoFlag("45407080", new CaseParser(0), "CgWQTqCcAQ");
}
