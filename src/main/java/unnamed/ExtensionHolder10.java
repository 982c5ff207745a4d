/*
 * Holds one extension handle, EXTENSION, built once at class initialization by
 * LiteMessage.newSingularGeneratedExtension from ExtensionContainer's default instance, a
 * ValueOffset default and the MESSAGE wire type.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtensionHolder10 {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

    static {
        ExtensionContainer defaultInstance = ExtensionContainer.DEFAULT_INSTANCE;
        // ValueOffset's default instance is passed twice below, as the extension's default value
        // and as its message prototype.
        ValueOffset valueOffset = ValueOffset.DEFAULT_INSTANCE;
        WireFormat.FieldType msgType = WireFormat.FieldType.MESSAGE;
        Class valueOffsetClass = ValueOffset.class;
        // Extends BaseMessage with a singular ValueOffset field at number 196066171, which must
        // stay unique among BaseMessage extensions.
        GeneratedMessageLite.GeneratedExtension extension = LiteMessage.newSingularGeneratedExtension(defaultInstance, valueOffset, 
                valueOffset, null, 196066171, msgType, valueOffsetClass);
        EXTENSION = extension;
    }

    /**
     * A private constructor means callers only read the static field.
     */
    private ExtensionHolder10() {
    }
}
