/*
 * Declares a singular, message-typed protobuf extension that lets an ExtensionContainer carry an
 * ItemHolder. Reading the extension when it is unset yields ItemHolder's default instance.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemHolderExtensions {
    public static final GeneratedExtension itemHolderExtension;

    static {
        itemHolderExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ItemHolder.DEFAULT_INSTANCE, ItemHolder.DEFAULT_INSTANCE, null, 163938211, FieldType.MESSAGE, ItemHolder.class);
    }

    private ItemHolderExtensions() {
    }
}
