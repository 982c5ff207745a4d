/*
 * Declares one optional message extension on CommandProto that carries playlist sync settings
 * under field number 353064232. It is built once when the class loads and exposed as a public
 * constant.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class PlaylistSyncSettingsExtensions {
    public static final GeneratedMessageLite.GeneratedExtension SYNC_SETTINGS;

    static {
        CommandProto commandProto = CommandProto.DEFAULT_INSTANCE;
        PlaylistSyncSettings playlistSyncSettings = PlaylistSyncSettings.DEFAULT_INSTANCE;
        // PlaylistSyncSettings' default instance is both the value read when the extension is
        // absent and the prototype used to parse it.
        GeneratedMessageLite.GeneratedExtension generatedExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            commandProto,
            playlistSyncSettings,
            playlistSyncSettings,
            null,
            353064232,
            WireFormat.FieldType.MESSAGE,
            PlaylistSyncSettings.class
        );
        SYNC_SETTINGS = generatedExtension;
    }

    private PlaylistSyncSettingsExtensions() {
    }
}
