package unnamed;

public final class PlaylistSyncExtensions {
    public static final aiop SYNC_OPTIONS;
    public static final aiop SYNC_DETAILS;

    static {
        // Both extensions use the ExtendableProto extendee, so their numbers must stay distinct
        // from each other and from SYNC_TRIGGER's. Changing either stops stored or received data
        // parsing into it.
        ExtendableProto extendableProto = ExtendableProto.DEFAULT_INSTANCE;

        PlaylistSyncOptions playlistSyncOptions = PlaylistSyncOptions.DEFAULT_INSTANCE;
        aiop syncOptionsExtension = aior.newSingularGeneratedExtension(
            extendableProto,
            playlistSyncOptions,
            playlistSyncOptions,
            null,
            149038420,
            aird.MESSAGE,
            PlaylistSyncOptions.class
        );
        SYNC_OPTIONS = syncOptionsExtension;

        PlaylistSyncDetails playlistSyncDetails = PlaylistSyncDetails.DEFAULT_INSTANCE;
        aiop syncDetailsExtension = aior.newSingularGeneratedExtension(
            extendableProto,
            playlistSyncDetails,
            playlistSyncDetails,
            null,
            152196432,
            aird.MESSAGE,
            PlaylistSyncDetails.class
        );
        SYNC_DETAILS = syncDetailsExtension;
    }

    private PlaylistSyncExtensions() {
    }
}
