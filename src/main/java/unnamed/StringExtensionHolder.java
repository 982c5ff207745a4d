package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

/**
 * The singular StringExtensionValue extension of ExtensionContainer that
 * SharedHelpers.setStringExtension reads and sets.
 */
public final class StringExtensionHolder {
    public static final GeneratedExtension key;

    static {
        // placeholder field number 50000: the code does not show the extension's number.
        key = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, StringExtensionValue.DEFAULT_INSTANCE,
                StringExtensionValue.DEFAULT_INSTANCE, null, 50000, FieldType.MESSAGE, StringExtensionValue.class);
    }

    private StringExtensionHolder() {
    }
}
