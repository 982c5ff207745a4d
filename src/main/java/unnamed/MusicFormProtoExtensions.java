/*
 * Declares a singular message extension that lets an ExtensionContainer carry a
 * MusicFormGroupProto.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class MusicFormProtoExtensions {

    public static final GeneratedMessageLite.GeneratedExtension musicFormExtension;

    static {
        ExtensionContainer defaultInstance = ExtensionContainer.DEFAULT_INSTANCE;
        MusicFormGroupProto defaultInstance2 = MusicFormGroupProto.defaultInstance;
        // Registers field number 344117077 on ExtensionContainer with MusicFormGroupProto as both
        // the default value and the message type.
        musicFormExtension = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 344117077, WireFormat.FieldType.MESSAGE, MusicFormGroupProto.class);
    }

    /**
     * The private constructor means the class is used only for its static extension.
     */
    private MusicFormProtoExtensions() {}
}
