/*
 * Defines a singular extension of ExtensionContainer, number 425953177, whose value is a
 * PanelMessage that defaults to PanelMessage's default instance; it is built once during class
 * initialization.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class PanelMessageExtensions {

    public static final GeneratedMessageLite.GeneratedExtension panelExtension;

    static {
        panelExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, PanelMessage.DEFAULT_INSTANCE, PanelMessage.DEFAULT_INSTANCE, null, 425953177, FieldType.MESSAGE, PanelMessage.class);
    }
}
