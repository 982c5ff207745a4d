/*
 * Holds one static extension, built when the class loads, that stores a LabeledMessage inside
 * ExtensionContainer messages under field number 130028801.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtensionHolder3 {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    private ExtensionHolder3() {
    }

    static {
        ExtensionContainer containerMessage = ExtensionContainer.DEFAULT_INSTANCE;
        LabeledMessage labeledMessage = LabeledMessage.DEFAULT_INSTANCE;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(containerMessage, labeledMessage, labeledMessage, null, 130028801, WireFormat.FieldType.MESSAGE, LabeledMessage.class);
    }
}
