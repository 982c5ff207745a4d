/*
 * Defines a singular extension of ExtensionContainer, number 2202, whose value is a ChipMessage
 * that defaults to ChipMessage's default instance; it is built once during class initialization.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class ChipMessageExtensions {

    public static final GeneratedMessageLite.GeneratedExtension chipExtension;

    static {
        chipExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ChipMessage.DEFAULT_INSTANCE, ChipMessage.DEFAULT_INSTANCE, null, 2202, FieldType.MESSAGE, ChipMessage.class);
    }
}
