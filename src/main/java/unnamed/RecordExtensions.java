/*
 * Declares two singular message extensions of ExtensionContainer, built once in the static
 * initializer: one carries RepeatedGroups and the other ExtendedRecord, each under its own field
 * number.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class RecordExtensions {
    public static final GeneratedExtension containerExtension;
    public static final GeneratedExtension recordExtension;

    static {
        ExtensionContainer containerHost = ExtensionContainer.DEFAULT_INSTANCE;
        RepeatedGroups repeatedGroups = RepeatedGroups.DEFAULT_INSTANCE;
        // Each default instance is passed twice, as the value read when the extension is unset and
        // as the message prototype used for parsing.
        containerExtension = GeneratedMessageLite.newSingularGeneratedExtension(containerHost, repeatedGroups, repeatedGroups, null, 46659098, FieldType.MESSAGE, RepeatedGroups.class);
        ExtensionContainer recordHost = ExtensionContainer.DEFAULT_INSTANCE;
        ExtendedRecord extendedRecord = ExtendedRecord.DEFAULT_INSTANCE;
        // Same pattern on the same host, with a different field number.
        recordExtension = GeneratedMessageLite.newSingularGeneratedExtension(recordHost, extendedRecord, extendedRecord, null, 84996305, FieldType.MESSAGE, ExtendedRecord.class);
    }
}
