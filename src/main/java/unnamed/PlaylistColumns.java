/*
 * Two column lists for playlist queries: a basic one and a detail one that adds preferred stream
 * quality and tracking params and orders the shared columns differently.
 */
package unnamed;

final class PlaylistColumns {
    static final String[] PLAYLIST_COLUMNS = {
            "id", "offline_playlist_data_proto", "placeholder", "size", "channel_id", "saved_timestamp"
    };

    static final String[] PLAYLIST_DETAIL_COLUMNS = {
            "id", "offline_playlist_data_proto", "channel_id", "size", "saved_timestamp"
            , "placeholder", "preferred_stream_quality", "player_response_tracking_params"
    };
}
