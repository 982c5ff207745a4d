/*
 * Holds one static extension that lets a CommandProto message carry an ExtensionPayload message;
 * the class itself only exposes that constant.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtensionHolder8 {

    /**
     * ExtensionPayload's default instance serves both as the value returned when the extension is
     * absent and as the prototype for parsing it; the null argument means no enum mapping.
     */
    public static final GeneratedMessageLite.GeneratedExtension commandExtension = 
        GeneratedMessageLite.newSingularGeneratedExtension(
            CommandProto.DEFAULT_INSTANCE,
            ExtensionPayload.DEFAULT_INSTANCE,
            ExtensionPayload.DEFAULT_INSTANCE,
            null,
            48687709,
            WireFormat.FieldType.MESSAGE,
            ExtensionPayload.class
        );

    private ExtensionHolder8() {}

}
