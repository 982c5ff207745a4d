/*
 * Declares a singular protobuf extension that attaches a ClientConfig message to
 * ExtensionContainer messages under field number 358874198, for lookup through the
 * generated-extension API.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientConfigExtension {
    public static final GeneratedExtension clientConfig;

    static {
        ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
        ClientConfig defaultValue = ClientConfig.defaultInstance;
        // The enum map is null because the extension holds a message, not an enum.
        clientConfig = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultValue, defaultValue, null, 358874198, FieldType.MESSAGE, ClientConfig.class);
    }
}
