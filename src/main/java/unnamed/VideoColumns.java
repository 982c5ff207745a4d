/*
 * Column names for a full video row: watch URI, descriptive metadata, owner details, tags,
 * subtitle and refresh data, timestamps, preferred stream quality, media status and the player
 * response proto.
 */
package unnamed;

final class VideoColumns {
    static final String[] VIDEO_COLUMNS = {
            "id", "watch_uri", "title", "duration", "view_count", "likes_count", "dislikes_count"
            , "owner", "owner_display_name", "owner_uri", "upload_date", "published_date"
            , "tags", "description", "subtitle_tracks_uri", "state", "refresh_token"
            , "saved_timestamp", "last_refresh_timestamp", "last_playback_timestamp"
            , "preferred_stream_quality", "media_status", "player_response_proto"
    };
}
