package unnamed;

public final class DownloadSettingsExtensions
{
    public static final aiop downloadSettingsExtension;
    public static final aiop downloadSettingsMessageExtension;
    public static final aiop downloadCommandExtension;
    
    private DownloadSettingsExtensions() {
    }
    
    static {
        // Each extends HostMessage as a singular message field. The numbers are wire field
        // numbers, so changing one stops existing data from being read into that field.
        downloadSettingsExtension = aior.newSingularGeneratedExtension(HostMessage.DEFAULT_INSTANCE, SettingsExtensionMessage.DEFAULT_INSTANCE, SettingsExtensionMessage.DEFAULT_INSTANCE, null, 172933242, aird.MESSAGE, SettingsExtensionMessage.class);
        downloadSettingsMessageExtension = aior.newSingularGeneratedExtension(HostMessage.DEFAULT_INSTANCE, DownloadSettings.DEFAULT_INSTANCE, DownloadSettings.DEFAULT_INSTANCE, null, 173602558, aird.MESSAGE, DownloadSettings.class);
        downloadCommandExtension = aior.newSingularGeneratedExtension(HostMessage.DEFAULT_INSTANCE, FeedbackProto.DEFAULT_INSTANCE, FeedbackProto.DEFAULT_INSTANCE, null, 203012210, aird.MESSAGE, FeedbackProto.class);
    }
}
