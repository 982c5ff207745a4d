/*
 * Declares a singular message extension on ExtensionContainer that carries a PlaylistData. It is
 * registered under field number 74079946, with the PlaylistData default instance as its default
 * value.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PlaylistEntityExtensions {
    public static final GeneratedExtension playlistEntityExtension;

    static {
        playlistEntityExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, PlaylistData.defaultInstance, PlaylistData.defaultInstance, null, 74079946, FieldType.MESSAGE, PlaylistData.class);
    }
}
