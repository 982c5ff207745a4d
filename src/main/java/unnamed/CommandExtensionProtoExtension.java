/*
 * Defines one singular protobuf extension that attaches a CommandExtensionProto to CommandProto
 * messages under field number 52666186, built once at class load.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class CommandExtensionProtoExtension
{
    public static final GeneratedMessageLite.GeneratedExtension extension;
    
    private CommandExtensionProtoExtension() {
        super();
    }
    
    static {
        // The enum map is null because the field type is MESSAGE; the CommandExtensionProto
        // default instance is both the unset value and the parsing prototype.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CommandExtensionProto.DEFAULT_INSTANCE, CommandExtensionProto.DEFAULT_INSTANCE, null, 52666186, WireFormat.FieldType.MESSAGE, CommandExtensionProto.class);
    }
}
