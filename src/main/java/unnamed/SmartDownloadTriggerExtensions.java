package unnamed;

public final class SmartDownloadTriggerExtensions {
    public static final aiop extension;

    static {
        CommandProto containingDefault = CommandProto.DEFAULT_INSTANCE;
        SmartDownloadTriggerExtension extensionDefault = SmartDownloadTriggerExtension.DEFAULT_INSTANCE;
        // Registers the empty message as a singular extension of CommandProto under field number
        // 219169735.
        extension = aior.newSingularGeneratedExtension(containingDefault, extensionDefault, extensionDefault, null, 219169735, aird.MESSAGE, SmartDownloadTriggerExtension.class);
    }
}
