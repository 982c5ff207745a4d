/*
 * Declares one protobuf extension under field number 1833 that adds a CreationConfig message to
 * ExtensionContainer messages; it is built once, in the static initializer.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class CreationConfigExtensions {

    public static final GeneratedExtension CREATION_CONFIG;

    static {
        ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        // The same instance is both the extension's default value and the prototype for parsing
        // the payload.
        CreationConfig defaultInstance = CreationConfig.DEFAULT_INSTANCE;
        CREATION_CONFIG = GeneratedMessageLite.newSingularGeneratedExtension(
                extendee, defaultInstance, defaultInstance, null, 1833, FieldType.MESSAGE,
                CreationConfig.class);
    }
}
