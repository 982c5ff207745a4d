/*
 * Holds one singular message-typed protobuf extension of ExtensionContainer with field number
 * 500272857, whose values are MessageHolderD messages; the class is never instantiated.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtensionHolderB {
    public static final GeneratedExtension SETTINGS_EXTENSION;

    private ExtensionHolderB() {
    }

    static {
        // Building this first loads ExtensionContainer and MessageHolderD, whose default instances
        // must already exist.
        SETTINGS_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MessageHolderD.DEFAULT_INSTANCE, MessageHolderD.DEFAULT_INSTANCE, null, 500272857, FieldType.MESSAGE, MessageHolderD.class);
    }
}
