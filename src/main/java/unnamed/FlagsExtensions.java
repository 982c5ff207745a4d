/*
 * Declares a singular message extension of ExtensionContainer that carries a FlagsMessage, built
 * once during class initialization.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class FlagsExtensions {
    public static final GeneratedExtension flagsExtension;

    static {
        ExtensionContainer host = ExtensionContainer.DEFAULT_INSTANCE;
        FlagsMessage flagsMessage = FlagsMessage.defaultInstance;
        // The null argument is the enum map, which MESSAGE fields do not use.
        flagsExtension = GeneratedMessageLite.newSingularGeneratedExtension(host, flagsMessage, flagsMessage, null, 301667256, FieldType.MESSAGE, FlagsMessage.class);
    }
}
