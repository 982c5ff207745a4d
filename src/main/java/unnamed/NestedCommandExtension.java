/*
 * Registers, at class load, one message-typed extension that lets ExtensionContainer messages
 * carry a CommandMessage.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class NestedCommandExtension {
    /**
     * Assigned once in the static block below, so it is set before any caller can read it.
     */
    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        // Reading these default instances makes the class loader initialize ExtensionContainer and
        // CommandMessage first.
        ExtensionContainer containingType = ExtensionContainer.DEFAULT_INSTANCE;
        CommandMessage messageDefaultInstance = CommandMessage.DEFAULT_INSTANCE;
        // Singular message extension of BaseMessage at field number 128361622, defaulting to empty
        // CommandMessage.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(containingType, messageDefaultInstance, messageDefaultInstance, null, 128361622, WireFormat.FieldType.MESSAGE, CommandMessage.class);
    }
}
