/*
 * Declares one extension so an ExtensionContainer can carry a TimestampedRef under field number
 * 253885845.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class TimestampedRefExtensions {

    private TimestampedRefExtensions() {}

    /**
     * Singular message extension; the same default instance serves as default value and parse
     * prototype.
     */
    public static final GeneratedMessageLite.GeneratedExtension timestampedRefExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, TimestampedRef.DEFAULT_INSTANCE, TimestampedRef.DEFAULT_INSTANCE, null, 253885845, FieldType.MESSAGE, TimestampedRef.class);
}
