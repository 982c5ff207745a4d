/*
 * Holds one singular protobuf extension of ExtensionContainer, numbered 1618, whose values are
 * MessageHolderE messages; it is built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtensionHolderC {
    public static final GeneratedExtension EVENTS_EXTENSION;

    private ExtensionHolderC() {
    }

    static {
        // When the field is unset, reads return MessageHolderE's default instance, also passed as
        // the message prototype.
        EVENTS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MessageHolderE.DEFAULT_INSTANCE, MessageHolderE.DEFAULT_INSTANCE, null, 1618, FieldType.MESSAGE, MessageHolderE.class);
    }
}
