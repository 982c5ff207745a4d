/*
 * Columns that link a video to a playlist, with its index and save time.
 */
package unnamed;

public final class PlaylistVideoColumns {
    public static final String[] PLAYLIST_VIDEO_COLUMNS = {
            "playlist_id", "video_id", "index_in_playlist", "saved_timestamp"
    };
}
