/*
 * Declares a singular message extension that attaches a RadioBuilderExtension to an
 * ExtensionContainer under field number 206014544. The static block creates it once at class load,
 * using the extension message's default instance as both the default value and the message type,
 * so reading it while unset yields that default.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class RadioBuilderExtensions {

    private RadioBuilderExtensions() {
    }

    public static final GeneratedExtension EXTENSION;

    static {
        ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
        RadioBuilderExtension defaultValue = RadioBuilderExtension.DEFAULT_INSTANCE;
        RadioBuilderExtension messageDefault = RadioBuilderExtension.DEFAULT_INSTANCE;
        GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault,
                defaultValue,
                messageDefault,
                null,
                206014544,
                FieldType.MESSAGE,
                RadioBuilderExtension.class);
        EXTENSION = extension;
    }

}
