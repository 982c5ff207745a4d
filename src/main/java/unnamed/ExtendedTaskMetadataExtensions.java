/*
 * Declares a singular message extension of ExtensionContainer. It holds an ExtendedTaskMetadata
 * under field number 361588638, with that type's default instance as its default value, and is
 * built once in the static initializer.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtendedTaskMetadataExtensions {
    public static final GeneratedExtension EXTENSION;

    private ExtendedTaskMetadataExtensions() {
    }

    static {
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ExtendedTaskMetadata.DEFAULT_INSTANCE, ExtendedTaskMetadata.DEFAULT_INSTANCE, null, 361588638, FieldType.MESSAGE, ExtendedTaskMetadata.class);
    }
}
