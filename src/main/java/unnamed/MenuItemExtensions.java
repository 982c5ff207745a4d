/*
 * Declares one protobuf extension that lets an ExtensionContainer message carry a MenuItem message
 * under field number 178386532.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class MenuItemExtensions {
    /**
     * If the field is absent, it reads back as MenuItem's default instance.
     */
    public static final GeneratedExtension MENU_ITEM = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, MenuItem.DEFAULT_INSTANCE, MenuItem.DEFAULT_INSTANCE, null, 178386532, FieldType.MESSAGE, MenuItem.class);

    private MenuItemExtensions() {
    }
}
