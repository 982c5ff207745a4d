/*
 * Declares one protobuf extension under field number 462126595 that adds a CreationResponse
 * message to ExtensionContainer messages; it is created once, when the class initializes.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class CreationStatusExtensions {
    public static final GeneratedExtension CREATION_STATUS_EXTENSION;

    static {
        ExtensionContainer extendee = ExtensionContainer.DEFAULT_INSTANCE;
        // This instance is both the default value and the parsing prototype; null means no enum
        // map.
        CreationResponse defaultInstance = CreationResponse.DEFAULT_INSTANCE;
        CREATION_STATUS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultInstance,
                defaultInstance, null,
                462126595, FieldType.MESSAGE,
                CreationResponse.class);
    }
}
