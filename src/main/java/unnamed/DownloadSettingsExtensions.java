/*
 * Holds three singular message-typed extensions of ExtensionContainer, each built once in the
 * static initializer with its own field number and payload class. The private constructor keeps
 * the holder from being instantiated, so the extensions are reached only through the static
 * fields.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class DownloadSettingsExtensions
{
    public static final GeneratedMessageLite.GeneratedExtension downloadSettingsExtension;
    public static final GeneratedMessageLite.GeneratedExtension downloadSettingsMessageExtension;
    public static final GeneratedMessageLite.GeneratedExtension downloadCommandExtension;
    
    private DownloadSettingsExtensions() {
    }
    
    static {
        // Field number 172933242 carries a SettingsExtensionMessage.
        downloadSettingsExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, SettingsExtensionMessage.DEFAULT_INSTANCE, SettingsExtensionMessage.DEFAULT_INSTANCE, null, 172933242, WireFormat.FieldType.MESSAGE, SettingsExtensionMessage.class);
        // Field number 173602558 carries a full DownloadSettings message.
        downloadSettingsMessageExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DownloadSettings.DEFAULT_INSTANCE, DownloadSettings.DEFAULT_INSTANCE, null, 173602558, WireFormat.FieldType.MESSAGE, DownloadSettings.class);
        // The payload class here is FeedbackProto at field number 203012210, so code reading this
        // extension gets FeedbackProto values.
        downloadCommandExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, FeedbackProto.DEFAULT_INSTANCE, FeedbackProto.DEFAULT_INSTANCE, null, 203012210, WireFormat.FieldType.MESSAGE, FeedbackProto.class);
    }
}
