/*
 * Holds one protobuf extension descriptor, built once in the static initializer so it exists
 * before any registry or parser reads it.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ShortsDraftExtensions {

    /**
     * Extension field 355938383 on {@link ExtendableMessage} carrying a
     * {@link ShortsDraftCreationRequest}.
     */
    public static final GeneratedExtension SHORTS_DRAFT_REQUEST_EXTENSION;

    static {
        // The container is ExtensionContainer's default instance, the enum map is null because the
        // field type is MESSAGE, and the request's default instance serves as both the default
        // value and the parsing prototype.
        SHORTS_DRAFT_REQUEST_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
                ExtensionContainer.DEFAULT_INSTANCE,
                ShortsDraftCreationRequest.DEFAULT_INSTANCE,
                ShortsDraftCreationRequest.DEFAULT_INSTANCE,
                null,
                355938383,
                FieldType.MESSAGE,
                ShortsDraftCreationRequest.class
        );
    }

}
