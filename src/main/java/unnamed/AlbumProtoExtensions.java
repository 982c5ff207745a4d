/*
 * Declares a singular message extension that lets an ExtensionContainer message carry an
 * AlbumProto, with AlbumProto's default instance as the value read when the extension is absent.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class AlbumProtoExtensions {
    public static final GeneratedExtension<ExtensionContainer, AlbumProto> extension;

    static {
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, AlbumProto.DEFAULT_INSTANCE, AlbumProto.DEFAULT_INSTANCE, null, 161403301, FieldType.MESSAGE, AlbumProto.class);
    }

    private AlbumProtoExtensions() {
        super();
    }
}
