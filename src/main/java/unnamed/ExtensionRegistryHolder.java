/*
 * Registers one protobuf lite extension so that ExtensionContainer messages can carry a
 * PairContainer message.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionRegistryHolder {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        // Uses field number 1947, has no enum lookup, and holds a singular message.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, PairContainer.DEFAULT_INSTANCE, PairContainer.DEFAULT_INSTANCE, null, 1947, FieldType.MESSAGE, PairContainer.class);
    }
}
