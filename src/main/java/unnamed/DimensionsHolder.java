/*
 * Defines one protobuf lite extension that lets an ExtensionContainer message carry a
 * MediaProperties message at field number 1834, built once in the static initializer when the
 * class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class DimensionsHolder {
    public static final GeneratedExtension dimensionsExtension;

    static {
        dimensionsExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MediaProperties.DEFAULT_INSTANCE, MediaProperties.DEFAULT_INSTANCE, null, 1834, FieldType.MESSAGE, MediaProperties.class);
    }
}
