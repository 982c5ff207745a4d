/*
 * Declares one extension letting ExtensionContainer carry a PlaylistMessage at field 1130.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistExtensions {

    private PlaylistExtensions() {}

    /**
     * One instance serves as default value and parse prototype; null skips enum lookup.
     */
    public static final GeneratedMessageLite.GeneratedExtension playlistListExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, PlaylistMessage.DEFAULT_INSTANCE, PlaylistMessage.DEFAULT_INSTANCE, null, 1130, FieldType.MESSAGE, PlaylistMessage.class);
}
