package unnamed;

/**
 * Message extension on {@link ExtendableProto} that carries a {@link PlaylistSyncBatch}.
 */
public final class MusicExtensions {
    static {
        aiop extension;
        ExtendableProto extendableProto = ExtendableProto.DEFAULT_INSTANCE;
        PlaylistSyncBatch playlistSyncBatch = PlaylistSyncBatch.DEFAULT_INSTANCE;
        // Registers a singular message extension of ExtendableProto under field number 171842189,
        // carrying a PlaylistSyncBatch.
        extension = aior.newSingularGeneratedExtension(extendableProto, playlistSyncBatch, playlistSyncBatch, null, 171842189, aird.MESSAGE, PlaylistSyncBatch.class);
        musicExtension = extension;
    }

    public static final aiop musicExtension;

    private MusicExtensions() {
    }
}
