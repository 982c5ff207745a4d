/*
 * Builds, once at class load, an extension that lets ExtensionContainer messages carry a singular
 * ExtensionPayload message.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PayloadExtensionHolder {
    public static final GeneratedExtension
            clientConfigExtension;

    private PayloadExtensionHolder() {
    }

    static {
        // The payload's default instance is both default value and message prototype; 447071275 is
        // the extension's field number.
        clientConfigExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ExtensionPayload.DEFAULT_INSTANCE, ExtensionPayload.DEFAULT_INSTANCE, null, 447071275, FieldType.MESSAGE, ExtensionPayload.class);
    }
}
