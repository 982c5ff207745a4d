/*
 * Declares two optional message extensions on ExtensionContainer, one carrying sync options and
 * one carrying sync details, each under its own field number. Both are built once when the class
 * loads and exposed as public constants.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class PlaylistSyncExtensions {
    public static final GeneratedMessageLite.GeneratedExtension SYNC_OPTIONS;
    public static final GeneratedMessageLite.GeneratedExtension SYNC_DETAILS;

    static {
        ExtensionContainer extendableProto = ExtensionContainer.DEFAULT_INSTANCE;

        PlaylistSyncOptions playlistSyncOptions = PlaylistSyncOptions.DEFAULT_INSTANCE;
        // The default instance serves both as the value read when the extension is absent and as
        // the prototype used to parse its payload.
        GeneratedMessageLite.GeneratedExtension syncOptionsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            extendableProto,
            playlistSyncOptions,
            playlistSyncOptions,
            null,
            149038420,
            WireFormat.FieldType.MESSAGE,
            PlaylistSyncOptions.class
        );
        SYNC_OPTIONS = syncOptionsExtension;

        PlaylistSyncDetails playlistSyncDetails = PlaylistSyncDetails.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension syncDetailsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            extendableProto,
            playlistSyncDetails,
            playlistSyncDetails,
            null,
            152196432,
            WireFormat.FieldType.MESSAGE,
            PlaylistSyncDetails.class
        );
        SYNC_DETAILS = syncDetailsExtension;
    }

    /**
     * The class holds only static constants, so it is never instantiated.
     */
    private PlaylistSyncExtensions() {
    }
}
