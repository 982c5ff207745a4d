/*
 * Holds a legacy playlist column list identical to the basic list in PlaylistColumns, and a public
 * detail list.
 */
package unnamed;

public final class PlaylistDetailColumns {
    static final String[] PLAYLIST_COLUMNS_LEGACY = {
            "id", "offline_playlist_data_proto", "placeholder", "size", "channel_id", "saved_timestamp"
    };

    /**
     * Contains every column of PlaylistColumns' detail list, plus audio quality, source type,
     * request source and the added and invalidation timestamps.
     */
    public static final String[] PLAYLIST_DETAIL_COLUMNS = {
            "id", "offline_playlist_data_proto", "channel_id", "size", "saved_timestamp"
            , "placeholder", "preferred_stream_quality", "offline_audio_quality"
            , "offline_source_ve_type", "player_response_tracking_params"
            , "playlist_added_timestamp_millis", "playlist_offline_request_source"
            , "playlist_client_last_invalidation_timestamp"
    };
}
