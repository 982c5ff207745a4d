/*
 * Declares one singular, message-typed protobuf lite extension that lets an ExtensionContainer
 * carry a FontExtensionMessage.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class FontExtensions {
    
    /**
     * FontExtensionMessage's default instance serves as both default value and prototype; no enum
     * map is needed for a message type.
     */
    public static final GeneratedExtension FONT_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtensionContainer.DEFAULT_INSTANCE, 
            FontExtensionMessage.DEFAULT_INSTANCE, 
            FontExtensionMessage.DEFAULT_INSTANCE, 
            null, 
            92155347, 
            FieldType.MESSAGE, 
            FontExtensionMessage.class);
}
