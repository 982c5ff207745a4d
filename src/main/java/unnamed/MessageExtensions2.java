/*
 * Declares one protobuf lite extension that attaches a MultiFieldMessage3 to ExtensionContainer
 * messages at field number 58356580.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageExtensions2 {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MultiFieldMessage3.DEFAULT_INSTANCE, MultiFieldMessage3.DEFAULT_INSTANCE, null, 58356580, FieldType.MESSAGE, MultiFieldMessage3.class);
    }

    /**
     * Private, so no instance is made; callers use only the static extension.
     */
    private MessageExtensions2() {
    }
}
