/*
 * Holds one singular protobuf extension of ExtensionContainer, numbered 500604390, whose values
 * are MessageHolderF messages; it is built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtensionHolderD {
    public static final GeneratedExtension EXTRAS_EXTENSION;

    private ExtensionHolderD() {
    }

    static {
        // When the field is unset, reads return MessageHolderF's default instance, also passed as
        // the message prototype.
        EXTRAS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MessageHolderF.DEFAULT_INSTANCE, MessageHolderF.DEFAULT_INSTANCE, null, 500604390, FieldType.MESSAGE, MessageHolderF.class);
    }
}
