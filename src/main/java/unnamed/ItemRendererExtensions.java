/*
 * Declares one protobuf extension that lets an ExtensionContainer message carry an ItemRenderer
 * message under field number 178831815.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ItemRendererExtensions {
    /**
     * A container without this field reads back ItemRenderer's default instance.
     */
    public static final GeneratedExtension ITEM_RENDERER = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ItemRenderer.DEFAULT_INSTANCE, ItemRenderer.DEFAULT_INSTANCE, null, 178831815, FieldType.MESSAGE, ItemRenderer.class);

    private ItemRendererExtensions() {
    }
}
