/*
 * Declares one singular protobuf extension on ExtensionContainer, holding a MessageHolderA message
 * under field number 2195, and builds it once at class load.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtensionHolderA {
    public static final GeneratedExtension SETTINGS_EXTENSION;

    static {
        // MessageHolderA's default instance is what reads return when the extension is unset.
        SETTINGS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MessageHolderA.DEFAULT_INSTANCE, MessageHolderA.DEFAULT_INSTANCE, null, 2195, FieldType.MESSAGE, MessageHolderA.class);
    }
}
