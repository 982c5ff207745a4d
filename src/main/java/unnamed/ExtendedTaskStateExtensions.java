/*
 * Declares a singular message extension of ExtensionContainer that carries an ExtendedTaskState at
 * field number 357104971. ExtendedTaskState's default instance serves as its default value.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtendedTaskStateExtensions {
    public static final GeneratedExtension EXTENSION;

    private ExtendedTaskStateExtensions() {
    }

    static {
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ExtendedTaskState.DEFAULT_INSTANCE, ExtendedTaskState.DEFAULT_INSTANCE, null, 357104971, FieldType.MESSAGE, ExtendedTaskState.class);
    }
}
