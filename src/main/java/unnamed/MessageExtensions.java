/*
 * Declares one singular extension of ExtensionContainer, field number 71102045, holding a Locale2
 * message.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class MessageExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    static {
        ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        Locale2 defaultValue = Locale2.DEFAULT_INSTANCE;
        // Locale2's default instance is both the default value and the parsing prototype; the enum
        // map is null because the type is a message.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultValue, defaultValue, null, 71102045, WireFormat.FieldType.MESSAGE, Locale2.class);
    }
}
