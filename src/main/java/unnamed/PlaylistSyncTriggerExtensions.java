package unnamed;

public final class PlaylistSyncTriggerExtensions {
    public static final aiop SYNC_TRIGGER;

    static {
        ExtendableProto extendableProto = ExtendableProto.DEFAULT_INSTANCE;
        PlaylistSyncTrigger playlistSyncTrigger = PlaylistSyncTrigger.DEFAULT_INSTANCE;
        // Field number 434773029 must stay fixed and differ from every other ExtendableProto
        // extension, including those in PlaylistSyncExtensions.
        aiop generatedExtension = aior.newSingularGeneratedExtension(
            extendableProto,
            playlistSyncTrigger,
            playlistSyncTrigger,
            null,
            434773029,
            aird.MESSAGE,
            PlaylistSyncTrigger.class
        );
        SYNC_TRIGGER = generatedExtension;
    }

    private PlaylistSyncTriggerExtensions() {
    }
}
