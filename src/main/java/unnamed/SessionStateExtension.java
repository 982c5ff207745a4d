/*
 * Creates, during static initialization, a singular message extension of ExtensionContainer that
 * holds SessionStateMessage values under field number 117294427, and publishes it through one
 * constant.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionStateExtension {
    public static final GeneratedExtension sessionState;

    // Registers SessionStateMessage as an extension of ContentNodeMessage.
    static {
        ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
        SessionStateMessage defaultInstance = SessionStateMessage.DEFAULT_INSTANCE;
        // Reading an unset extension returns the shared default SessionStateMessage, and the null
        // argument means there is no enum value map.
        sessionState = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 117294427, FieldType.MESSAGE, SessionStateMessage.class);
    }

    private SessionStateExtension() {
    }
}
