/*
 * Starts a playlist sync for every playlist id listed in a command's download-action extension.
 * prepare requires the extension, then calls the download controller once per id. Each call passes
 * the controller's current playlist-context version and account index.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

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
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        // A missing extension throws IllegalArgumentException before any sync starts.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, handle));
        handle = ExtensionAccess.checkIsLite(DownloadActionList.extension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        extData = ExtensionAccess.getField(command, handle);
        if (extData == null) {
            value = handle.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(handle, extData);
        }
        DownloadActionList downloadActionList = (DownloadActionList) value;
        for (String playlistId : (Iterable<String>) downloadActionList.items) {
            MusicPlaylistDownloadController musicPlaylistDownloadController = this.downloadController;
            // The version is fetched again for each id rather than once before the loop.
            musicPlaylistDownloadController.syncPlaylist(playlistId, musicPlaylistDownloadController.playlistContext.getVersion(), false, musicPlaylistDownloadController.accountIndex);
        }
    }
}
