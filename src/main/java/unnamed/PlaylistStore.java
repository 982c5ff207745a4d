package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The offline "playlistsV13" table: one row per saved playlist. Rows are read into CacheRequest
 * values through OfflinePlaylistCursorReader.
 */
public final class PlaylistStore {
    private final OfflineDatabaseProvider databaseProvider;
    private final DependencyProvider configProvider;
    private final Clock5 clock;
    // The channel lookup the cursor reader takes; the factory passes it as OfflineSyncStub.
    private final ChannelRepository channelService;
    private final StreamRegistry streamRegistry;
    private final ConfigReader configReader;
    private final List<PlaylistStoreCallback> listeners = new CopyOnWriteArrayList<>();

    public PlaylistStore(OfflineDatabaseProvider databaseProvider, DependencyProvider configProvider, Clock5 clock, ChannelRepository channelService, StreamRegistry streamRegistry, ConfigReader configReader) {
        this.databaseProvider = databaseProvider;
        this.configProvider = configProvider;
        this.clock = clock;
        this.channelService = channelService;
        this.streamRegistry = streamRegistry;
        this.configReader = configReader;
    }

    /**
     * Asks the provider for the writable database on each call instead of keeping it.
     */
    public final SQLiteDatabase getDatabase() {
        return databaseProvider.getWritableDatabase();
    }

    public final void addListener(PlaylistStoreCallback listener) {
        listeners.add(listener);
    }

    /**
     * null when no row exists for this id.
     */
    public final CacheRequest getPlaylist(String playlistId) {
        Cursor cursor = getDatabase().query("playlistsV13", PlaylistColumns.PLAYLIST_COLUMNS, "id = ?", new String[]{playlistId}, null, null, null, null);
        try {
            if (!cursor.moveToNext()) {
                return null;
            }
            return OfflinePlaylistCursorReader.readPlaylist(cursor, (OfflineConfig) configProvider.get(), channelService,
                    cursor.getColumnIndexOrThrow("id"), cursor.getColumnIndexOrThrow("offline_playlist_data_proto"),
                    cursor.getColumnIndexOrThrow("placeholder"), cursor.getColumnIndexOrThrow("size"),
                    cursor.getColumnIndexOrThrow("channel_id"));
        } finally {
            cursor.close();
        }
    }

    /**
     * Every stored playlist, newest saved first, as in the videos query beside it.
     */
    public final List getAllPlaylists() {
        Cursor cursor = getDatabase().query("playlistsV13", PlaylistColumns.PLAYLIST_COLUMNS, null, null, null, null, "saved_timestamp DESC", null);
        try {
            return OfflinePlaylistCursorReader.readPlaylists(cursor, (OfflineConfig) configProvider.get(), channelService,
                    cursor.getColumnIndexOrThrow("id"), cursor.getColumnIndexOrThrow("offline_playlist_data_proto"),
                    cursor.getColumnIndexOrThrow("placeholder"), cursor.getColumnIndexOrThrow("size"),
                    cursor.getColumnIndexOrThrow("channel_id"));
        } finally {
            cursor.close();
        }
    }

    /**
     * The playlist's video ids in playlist order. No caller shows the element type; ids are what
     * the playlist_video table holds.
     */
    public final List getPlaylistEntries(String playlistId) {
        Cursor cursor = getDatabase().query("playlist_video", new String[]{"video_id"}, "playlist_id = ?", new String[]{playlistId}, null, null, "index_in_playlist ASC", null);
        try {
            List videoIds = new java.util.ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                videoIds.add(cursor.getString(0));
            }
            return videoIds;
        } finally {
            cursor.close();
        }
    }

    /**
     * 0 when no row exists for this id.
     */
    public final int getSize(String playlistId) {
        return (int) readLong(playlistId, "size", 0L);
    }

    /**
     * -1 when no row exists for this id.
     */
    public final long getSavedTimestamp(String playlistId) {
        return readLong(playlistId, "saved_timestamp", -1L);
    }

    /**
     * The preferred stream quality as a height; -1 when no row exists, as for videos.
     */
    public final int getQualityHeight(String playlistId) {
        return (int) readLong(playlistId, "preferred_stream_quality", -1L);
    }

    public final int getTransferMode(String playlistId) {
        // placeholder: the playlist column holding the transfer mode is not shown.
        return (int) readLong(playlistId, "stream_transfer_condition", 0L);
    }

    public final long getAddedTimestamp(String playlistId) {
        return readLong(playlistId, "playlist_added_timestamp_millis", -1L);
    }

    public final long getUpdatedTimestamp(String playlistId) {
        // placeholder: the column is taken from the detail projection by its name.
        return readLong(playlistId, "playlist_client_last_invalidation_timestamp", -1L);
    }

    /**
     * Unknown numbers and missing rows both give OFFLINE_REQUEST_SOURCE_UNKNOWN.
     */
    public final OfflineRequestSource getRequestSource(String playlistId) {
        OfflineRequestSource source = OfflineRequestSource.forNumber((int) readLong(playlistId, "playlist_offline_request_source", 0L));
        return source != null ? source : OfflineRequestSource.OFFLINE_REQUEST_SOURCE_UNKNOWN;
    }

    private long readLong(String playlistId, String column, long missing) {
        Cursor cursor = getDatabase().query("playlistsV13", new String[]{column}, "id = ?", new String[]{playlistId}, null, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : missing;
        } finally {
            cursor.close();
        }
    }
}
