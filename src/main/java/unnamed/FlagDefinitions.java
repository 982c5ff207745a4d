package unnamed;

public final class FlagDefinitions {
    /**
     * Built from the logger's package name and client config rather than registered by id.
     */
    public static final BooleanFlag packageFlag = new PackageBooleanFlag((String) AppFlags.factory.packageName, (ClientConfig) AppFlags.factory.clientConfig);
    public static final BooleanFlag enabledFlag = (BooleanFlag) AppFlags.factory.createBooleanFlag("45856687", false);
    /**
     * Parsed by CaseParser case 0, so its value must arrive as a byte array.
     */
    public static final ValueFlag protoFlag = AppFlags.factory.createProtoFlag("45407080", new CaseParser(0), "CgWQTqCcAQ");
}
