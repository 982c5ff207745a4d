/*
 * Declares one optional message extension on ExtensionContainer that carries a playlist sync
 * trigger under field number 434773029. It is created once when the class loads and exposed as a
 * public constant.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class PlaylistSyncTriggerExtensions {
    public static final GeneratedMessageLite.GeneratedExtension SYNC_TRIGGER;

    static {
        ExtensionContainer extendableProto = ExtensionContainer.DEFAULT_INSTANCE;
        PlaylistSyncTrigger playlistSyncTrigger = PlaylistSyncTrigger.DEFAULT_INSTANCE;
        // PlaylistSyncTrigger's default instance is both the value read when the extension is
        // absent and the prototype used to parse it.
        GeneratedMessageLite.GeneratedExtension generatedExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            extendableProto,
            playlistSyncTrigger,
            playlistSyncTrigger,
            null,
            434773029,
            WireFormat.FieldType.MESSAGE,
            PlaylistSyncTrigger.class
        );
        SYNC_TRIGGER = generatedExtension;
    }

    private PlaylistSyncTriggerExtensions() {
    }
}
