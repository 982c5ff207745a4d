/*
 * Declares a singular message extension on ExtensionContainer that holds a LikeEntity, with
 * LikeEntity.defaultInstance as its default.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class LikeEntityExtensions {
    public static final GeneratedMessageLite.GeneratedExtension likeEntityExtension =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    ExtensionContainer.DEFAULT_INSTANCE,
                    LikeEntity.defaultInstance,
                    LikeEntity.defaultInstance,
                    /* enumTypeMap= */ null,
                    60091038,
                    WireFormat.FieldType.MESSAGE,
                    LikeEntity.class);

    /**
     * The private constructor prevents instances; the class only holds the static extension.
     */
    private LikeEntityExtensions() {
    }
}
