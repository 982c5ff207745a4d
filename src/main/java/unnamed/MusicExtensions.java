/*
 * Creates, in a static initializer, a singular message-typed extension of ExtensionContainer with
 * field number 171842189 that carries a PlaylistSyncBatch, and publishes it as musicExtension.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * Message extension on {@link ExtendableProto} that carries a {@link PlaylistSyncBatch}.
 */
public final class MusicExtensions {
    static {
        GeneratedMessageLite.GeneratedExtension extension;
        ExtensionContainer extendableProto = ExtensionContainer.DEFAULT_INSTANCE;
        PlaylistSyncBatch playlistSyncBatch = PlaylistSyncBatch.DEFAULT_INSTANCE;
        // The batch default instance serves as both the default value and the message prototype;
        // the enum map is null because the type is MESSAGE.
        extension = GeneratedMessageLite.newSingularGeneratedExtension(extendableProto, playlistSyncBatch, playlistSyncBatch, null, 171842189, WireFormat.FieldType.MESSAGE, PlaylistSyncBatch.class);
        musicExtension = extension;
    }

    public static final GeneratedMessageLite.GeneratedExtension musicExtension;

    private MusicExtensions() {
    }
}
