/*
 * Declares a singular message extension of CommandProto at field number 219169735 that carries
 * SmartDownloadTriggerExtension. Its default instance is returned when the extension is absent,
 * and the null argument means there is no enum value map.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SmartDownloadTriggerExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        CommandProto containingDefault = CommandProto.DEFAULT_INSTANCE;
        SmartDownloadTriggerExtension extensionDefault = SmartDownloadTriggerExtension.DEFAULT_INSTANCE;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, extensionDefault, extensionDefault, null, 219169735, WireFormat.FieldType.MESSAGE, SmartDownloadTriggerExtension.class);
    }
}
