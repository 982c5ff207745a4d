package unnamed;

public final class PlaylistSyncSettingsExtensions {
    public static final aiop SYNC_SETTINGS;

    static {
        CommandProto commandProto = CommandProto.DEFAULT_INSTANCE;
        PlaylistSyncSettings playlistSyncSettings = PlaylistSyncSettings.DEFAULT_INSTANCE;
        // Field number 353064232 must stay fixed and unique among CommandProto extensions, or
        // existing data no longer parses into this extension.
        aiop generatedExtension = aior.newSingularGeneratedExtension(
            commandProto,
            playlistSyncSettings,
            playlistSyncSettings,
            null,
            353064232,
            aird.MESSAGE,
            PlaylistSyncSettings.class
        );
        SYNC_SETTINGS = generatedExtension;
    }

    private PlaylistSyncSettingsExtensions() {
    }
}
