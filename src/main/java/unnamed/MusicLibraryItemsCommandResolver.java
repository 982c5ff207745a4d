package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

/**
 * Syncs each playlist id in the DownloadActionList.
 */
public final class MusicLibraryItemsCommandResolver extends CommandHandler3 {
    private final MusicPlaylistDownloadController downloadController;

    public MusicLibraryItemsCommandResolver(MusicPlaylistDownloadController downloadController) {
        this.downloadController = downloadController;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension handle;
        Object extData;
        Object value;
        handle = ExtensionAccess.checkIsLite(DownloadActionList.extension);
        command.d(handle);
        // Throws IllegalArgumentException when the extension is absent.
        Preconditions.checkArgument(command.j.n(handle.d));
        handle = ExtensionAccess.checkIsLite(DownloadActionList.extension);
        command.d(handle);
        extData = command.j.k(handle.d);
        if (extData == null) {
            value = handle.b;
        } else {
            value = handle.c(extData);
        }
        DownloadActionList downloadActionList = (DownloadActionList) value;
        // An empty list does nothing, and duplicate ids are synced once per occurrence. The
        // version and account index are read again for each id.
        for (String playlistId : (Iterable<String>) downloadActionList.items) {
            MusicPlaylistDownloadController musicPlaylistDownloadController = this.downloadController;
            musicPlaylistDownloadController.syncPlaylist(playlistId, musicPlaylistDownloadController.playlistContext.getVersion(), false, musicPlaylistDownloadController.accountIndex);
        }
    }
}
