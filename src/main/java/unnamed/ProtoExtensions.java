/*
 * Declares one singular, message-typed protobuf extension, field number 102716411, which attaches
 * an ExtensionMessage value to ExtensionContainer messages.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ProtoExtensions {
    private ProtoExtensions() {
    }

    /**
     * The null argument is the enum lookup map, which a message-typed extension does not need.
     */
    public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite
        .newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE,
            ExtensionMessage.defaultInstance,
            ExtensionMessage.defaultInstance,
            null,
            102716411,
            WireFormat.FieldType.MESSAGE,
            ExtensionMessage.class);
}
