/*
 * Holds one singular extension of ExtensionContainer, number 1090, carrying a TripleMessage that
 * defaults to its default instance; the private constructor leaves only the static field.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class TripleMessageExtensions {

    public static final GeneratedMessageLite.GeneratedExtension listExtension;

    private TripleMessageExtensions() {}

    static {
        listExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, TripleMessage.DEFAULT_INSTANCE, TripleMessage.DEFAULT_INSTANCE, null, 1090, FieldType.MESSAGE, TripleMessage.class);
    }
}
