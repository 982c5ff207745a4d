/*
 * Answers read queries about offline videos, playlists and subtitles. Some methods hand off to a
 * store (playlistDao, videoDao, playerResponseStore). Others take that store's database and query
 * the videosV2, playlistsV13 or subtitles_v5 tables directly. Every method that takes an id checks
 * it with TextUtils2.checkNotBlank first, except getVideoSavedTimestamp. Each direct query closes
 * its cursor in a finally block, and single-row lookups read only the first matching row, falling
 * back to -1, null, UNKNOWN audio quality or SD format when no row matches.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

public class OfflineDbHelper {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/database/OfflineDbHelperWithoutCache");
    /**
     * Used whenever a stored height maps to UNKNOWN_FORMAT_TYPE.
     */
    private static final FormatType defaultQuality = FormatType.SD;
    public final StreamDatabaseHelper videoStore;
    public final ChannelRepository playerResponseStore;
    public final StreamRegistry videoDao;
    public final PlaylistStore playlistDao;
    public final OfflineConfig playlistStore;
    protected final DownloadStore channelDao;
    protected final SubtitlesDeleter subtitleDao;
    protected final OfflineCache channelStore;
    protected final Clock5 databaseHelper;

    protected OfflineDbHelper(OfflineConfig playlistStore, StreamDatabaseHelper videoStore, ChannelRepository playerResponseStore, StreamRegistry videoDao, PlaylistStore playlistDao, DownloadStore channelDao, SubtitlesDeleter subtitleDao, OfflineCache channelStore, Clock5 databaseHelper) {
        this.playlistStore = playlistStore;
        this.videoStore = videoStore;
        this.playerResponseStore = playerResponseStore;
        this.videoDao = videoDao;
        this.playlistDao = playlistDao;
        this.channelDao = channelDao;
        this.subtitleDao = subtitleDao;
        this.channelStore = channelStore;
        this.databaseHelper = databaseHelper;
    }

    public final int getPlaylistSize(String playlistId) {
        TextUtils2.checkNotBlank(playlistId);
        return playlistDao.getSize(playlistId);
    }

    public final long getVideoMetadataTimestamp(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        SQLiteDatabase db = videoDao.getReadableDatabase();
        Cursor cursor = db.query(
                "videosV2",
                new String[]{"metadata_timestamp"},
                "id = ?",
                new String[]{videoId},
                null, null, null, null);
        try {
            // Only the first matching row is read. When no row exists, -1 is returned in place of
            // a timestamp.
            if (cursor.moveToNext()) {
                return cursor.getLong(0);
            }
            return -1L;
        } finally {
            cursor.close();
        }
    }

    public final long getPlaylistSavedTimestamp(String playlistId) {
        TextUtils2.checkNotBlank(playlistId);
        return playlistDao.getSavedTimestamp(playlistId);
    }

    public final long getVideoSavedTimestamp(String videoId) {
        return videoDao.getSavedTimestamp(videoId);
    }

    public final DownloadStatus getMediaStatus(String videoId) {
        // Locking on this instance serializes media-status reads with any other code that
        // synchronizes on this helper.
        synchronized (this) {
            TextUtils2.checkNotBlank(videoId);
            try {
                return videoDao.getMediaStatus(videoId);
            } catch (SQLException e) {
                SharedHelpers.logDebugWithCause(logger.atWarning(), "Error updating media status", "com/google/android/libraries/youtube/offline/database/OfflineDbHelperWithoutCache", "getMediaStatus", '\u0122', "OfflineDbHelperWithoutCache.java", e);
                return null;
            }
        }
    }

    public final CacheRequest getPlaylist(String playlistId) {
        TextUtils2.checkNotBlank(playlistId);
        return playlistDao.getPlaylist(playlistId);
    }

    public final RequestAnimator getVideo(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        return videoDao.getVideo(videoId);
    }

    public final OfflineAudioQuality getPlaylistAudioQuality(String playlistId) {
        TextUtils2.checkNotBlank(playlistId);
        SQLiteDatabase db = playlistDao.getDatabase();
        Cursor cursor = db.query(
                "playlistsV13",
                new String[]{"offline_audio_quality"},
                "id = ?",
                new String[]{playlistId},
                null, null, null, null);
        try {
            if (cursor.moveToNext()) {
                int number = cursor.getInt(0);
                // forNumber gives null for a stored number with no matching constant. That case
                // and a missing row both return OFFLINE_AUDIO_QUALITY_UNKNOWN.
                OfflineAudioQuality quality = OfflineAudioQuality.forNumber(number);
                return quality != null ? quality : OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_UNKNOWN;
            } else {
                return OfflineAudioQuality.OFFLINE_AUDIO_QUALITY_UNKNOWN;
            }
        } finally {
            cursor.close();
        }
    }

    public final OfflineRequestSource getChannel(String playlistId) {
        TextUtils2.checkNotBlank(playlistId);
        return playlistDao.getRequestSource(playlistId);
    }

    public final FormatType getOfflineFormatType(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        // The stored height comes from playlistDao and is mapped to a format type. A height that
        // maps to unknown falls back to SD.
        int height = playlistDao.getQualityHeight(videoId);
        FormatType quality = VideoQualityMapper.getQualityFromHeight(height);

        if (quality == FormatType.UNKNOWN_FORMAT_TYPE) {
            return defaultQuality;
        }
        return quality;
    }

    public final FormatType getVideoStreamQuality(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        SQLiteDatabase db = videoDao.getReadableDatabase();
        Cursor cursor = db.query(
                "videosV2",
                new String[]{"preferred_stream_quality"},
                "id = ?",
                new String[]{videoId},
                null, null, null, null);
        try {
            // A missing row becomes height -1, which still goes through the mapper. If the mapper
            // says unknown, SD is returned.
            int height = cursor.moveToNext() ? cursor.getInt(0) : -1;
            FormatType quality = VideoQualityMapper.getQualityFromHeight(height);

            if (quality == FormatType.UNKNOWN_FORMAT_TYPE) {
                return defaultQuality;
            }
            return quality;
        } finally {
            cursor.close();
        }
    }

    public final List getAllVideos() {
        StreamRegistry videoDao = this.videoDao;
        SQLiteDatabase db = videoDao.getReadableDatabase();

        // Selects the basic video columns, qualified by table name, ordered by saved_timestamp
        // descending, so the list comes back newest-saved first.
        String rawQuery = SharedHelpers.concatSandwich(SqlHelpers.joinColumns("videosV2", OfflineVideoColumns.BASIC_COLUMNS),
                "SELECT ", " FROM videosV2 ORDER BY videosV2.saved_timestamp DESC");
        Cursor cursor = db.rawQuery(rawQuery, null);
        try {
            OfflineConfig config = (OfflineConfig) videoDao.configProvider.get();
            ChannelRepository channelRepo = videoDao.channelService;

            // These getClass calls throw NullPointerException early if the cursor or config is
            // null.
            cursor.getClass();
            config.getClass();

            // Missing required columns throw right away through getColumnIndexOrThrow. video_id
            // uses getColumnIndex, which gives -1 when the column is absent.
            int idCol = cursor.getColumnIndexOrThrow("id");
            int protoCol = cursor.getColumnIndexOrThrow("offline_video_data_proto");
            int deletedCol = cursor.getColumnIndexOrThrow("deleted");
            int channelCol = cursor.getColumnIndexOrThrow("channel_id");
            int playlistIndexCol = cursor.getColumnIndex("video_id");

            return VideoCursorReader.readVideos(cursor, config, channelRepo, idCol, protoCol, deletedCol, channelCol, playlistIndexCol);
        } catch (SQLiteException e) {
            ErrorReportConfig.report(Severity.ERROR, LogCategory2.offline, "Issue with video store", e);
            throw e;
        } finally {
            cursor.close();
        }
    }

    public final List getAllPlaylists() {
        return playlistDao.getAllPlaylists();
    }

    public final List getSubtitleTracks(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        SQLiteDatabase db = subtitleDao.getDatabase();
        Cursor cursor = db.query(
                "subtitles_v5",
                SubtitlesDeleter.SUBTITLE_COLUMNS,
                "video_id = ?",
                new String[]{videoId},
                null, null, null, null);
        try {
            int videoIdIdx = cursor.getColumnIndexOrThrow("video_id");
            int langCodeIdx = cursor.getColumnIndexOrThrow("language_code");
            int pathIdx = cursor.getColumnIndexOrThrow("subtitles_path");

            // The track id and display name use getColumnIndex, which gives -1 rather than
            // throwing when SUBTITLE_COLUMNS lacks them.
            int vssIdIdx = cursor.getColumnIndex("track_vss_id");
            int displayNameIdx = cursor.getColumnIndex("user_visible_track_name");

            // The list is sized up front to the number of rows, one track per row.
            List tracks = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String languageCode = cursor.getString(langCodeIdx);
                String vid = cursor.getString(videoIdIdx);
                String baseUrl = cursor.getString(pathIdx);
                String trackId = cursor.getString(vssIdIdx);
                String displayName = cursor.getString(displayNameIdx);

                // A null video id or subtitles path throws NullPointerException. The language
                // code, track id and display name may be null.
                vid.getClass();
                baseUrl.getClass();

                // Fields that are not stored in the table get fixed values: empty strings, sort
                // index 0 and default true. The base URL holds the local subtitles path.
                CaptionTrackBuilder builder = CaptionTrack.newBuilder();
                builder.setLanguageCode(languageCode);
                builder.setVideoId(vid);
                builder.setTrackId(trackId);
                builder.setKind("");
                builder.setPosition("");
                builder.displayName = displayName;
                builder.setLanguageHint("");
                builder.setKindName("");
                builder.setSortIndex(0);
                builder.setTrackParam("");
                builder.setDefault(true);
                builder.baseUrl = baseUrl;

                tracks.add(builder.build());
            }
            return tracks;
        } finally {
            cursor.close();
        }
    }

    public final List getPlaylistEntries(String playlistId) {
        TextUtils2.checkNotBlank(playlistId);
        return playlistDao.getPlaylistEntries(playlistId);
    }

    public final boolean isVideoDeleted(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        SQLiteDatabase db = videoDao.getReadableDatabase();
        // The media status is compared as a string against DELETED's numeric value. For example,
        // one row with that id and status gives a count of 1, so the method returns true.
        String[] whereArgs = {videoId, Integer.toString(DownloadStatus.DELETED.value)};
        long count = SqlHelpers.countRows(db, "videosV2", "id = ? AND media_status = ?", whereArgs);
        return count > 0L;
    }

    public final byte[] getPlaylistTrackingParams(String playlistId) {
        TextUtils2.checkNotBlank(playlistId);
        SQLiteDatabase db = playlistDao.getDatabase();
        Cursor cursor = db.query(
                "playlistsV13",
                new String[]{"player_response_tracking_params"},
                "id = ?",
                new String[]{playlistId},
                null, null, null, null);
        try {
            // Gives null when no row matches, and also when the column holds NULL.
            return cursor.moveToNext() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
        }
    }

    public final byte[] getVideoTrackingParams(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        SQLiteDatabase db = videoDao.getReadableDatabase();
        Cursor cursor = db.query(
                "videosV2",
                new String[]{"player_response_tracking_params"},
                "id = ?",
                new String[]{videoId},
                null, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
        }
    }

    public final AdSlotCoordinator getVideoPlaybackContext(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        // The playback context is looked up in playerResponseStore using the video id.
        return playerResponseStore.loadChannel(videoId);
    }

    public List findVideoIds(String sort) {
        throw null;
    }
}
