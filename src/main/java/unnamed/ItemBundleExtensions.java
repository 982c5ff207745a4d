/*
 * Declares one singular protobuf-lite extension on ExtensionContainer carrying an
 * ItemBundleMessage, built once when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ItemBundleExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension;

    private ItemBundleExtensions() {
    }

    static {
        ExtensionContainer containingType = ExtensionContainer.DEFAULT_INSTANCE;
        ItemBundleMessage messageDefaultInstance = ItemBundleMessage.DEFAULT_INSTANCE;
        // The default instance serves as both default value and prototype, and the null enum map
        // suits a message-typed field.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(containingType, messageDefaultInstance, messageDefaultInstance, null, 58508690, WireFormat.FieldType.MESSAGE, ItemBundleMessage.class);
    }
}
