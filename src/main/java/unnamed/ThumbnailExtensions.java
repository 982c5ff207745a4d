/*
 * Declares two singular, message-typed protobuf extensions on ExtensionContainer under separate
 * field numbers: one holds a ThumbnailList and the other a RangeItem. Reading either when it is
 * unset yields that type's default instance.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ThumbnailExtensions {
    public static final GeneratedExtension thumbnailListExtension;
    public static final GeneratedExtension rangeItemExtension;

    static {
        // A parser recognizes these fields only when the extension is added to the
        // ExtensionRegistryLite it is given.
        thumbnailListExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ThumbnailList.DEFAULT_INSTANCE, ThumbnailList.DEFAULT_INSTANCE, null, 153501067, FieldType.MESSAGE, ThumbnailList.class);
        rangeItemExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, RangeItem.DEFAULT_INSTANCE, RangeItem.DEFAULT_INSTANCE, null, 186690709, FieldType.MESSAGE, RangeItem.class);
    }

    private ThumbnailExtensions() {
    }
}
