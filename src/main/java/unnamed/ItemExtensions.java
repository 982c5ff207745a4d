/*
 * Declares one protobuf-lite extension that lets an ExtensionContainer message carry a
 * HeaderItemsMessage under field number 2075, built once when the class first loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemExtensions {
    public static final GeneratedExtension extension;

    static {
        ExtensionContainer extensionHostMessage = ExtensionContainer.DEFAULT_INSTANCE;
        HeaderItemsMessage headerItemsMessage = HeaderItemsMessage.defaultInstance;
        // No enum map is passed because the field is MESSAGE-typed; an unset extension reads back
        // as HeaderItemsMessage's default instance.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(extensionHostMessage, headerItemsMessage, headerItemsMessage, null, 2075, FieldType.MESSAGE, HeaderItemsMessage.class);
    }
}
