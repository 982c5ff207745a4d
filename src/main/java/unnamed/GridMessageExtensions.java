/*
 * Defines a singular extension of ExtensionContainer, number 2139, whose value is a GridMessage
 * that defaults to GridMessage's default instance; it is built once during class initialization.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class GridMessageExtensions {

    public static final GeneratedMessageLite.GeneratedExtension gridExtension;

    static {
        gridExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, GridMessage.DEFAULT_INSTANCE, GridMessage.DEFAULT_INSTANCE, null, 2139, FieldType.MESSAGE, GridMessage.class);
    }
}
