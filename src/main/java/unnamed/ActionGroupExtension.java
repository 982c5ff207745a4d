/*
 * Builds, once at class load, a protobuf-lite descriptor for a singular message extension of
 * ExtensionContainer that carries ActionGroupMessage values under field number 132498670; the
 * class only exposes that descriptor.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ActionGroupExtension {
    public static final GeneratedExtension actionGroup;

    // Registers ActionGroupMessage as an extension of ContentNodeMessage.
    static {
        ExtensionContainer containingDefault = ExtensionContainer.DEFAULT_INSTANCE;
        ActionGroupMessage defaultInstance = ActionGroupMessage.DEFAULT_INSTANCE;
        // Reading an absent extension yields the default ActionGroupMessage, and the null argument
        // means there is no enum value map.
        actionGroup = GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultInstance, defaultInstance, null, 132498670, FieldType.MESSAGE, ActionGroupMessage.class);
    }

    private ActionGroupExtension() {
    }
}
