package unnamed;

/**
 * One account's offline database: the videos, playlists and subtitles tables that the offline
 * stores read and write. The read-side lookups come from {@link OfflineDbHelper}; callers reach this
 * object through the offline providers (DefaultOfflineVideosStore.databaseProvider,
 * DefaultOfflineVideoPolicyStore.videoPolicyProvider, PlaylistsStore.playlistStoreProvider) and
 * through the account's playlists store, and PlaylistSyncTask reads it as an OfflineDbHelper.
 */
public class DefaultOfflinePlaylistsStore extends OfflineDbHelper {

    public DefaultOfflinePlaylistsStore(OfflineConfig playlistStore, StreamDatabaseHelper videoStore, ChannelRepository playerResponseStore, StreamRegistry videoDao, PlaylistStore playlistDao, DownloadStore channelDao, SubtitlesDeleter subtitleDao, OfflineCache channelStore, Clock5 databaseHelper) {
        super(playlistStore, videoStore, playerResponseStore, videoDao, playlistDao, channelDao, subtitleDao, channelStore, databaseHelper);
    }
}
