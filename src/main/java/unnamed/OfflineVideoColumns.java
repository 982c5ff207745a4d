/*
 * Column projections for offline video rows. The basic set lists id, data proto, deleted flag and
 * channel id. The full set begins with those four and adds refresh, timestamp, playback, quality,
 * stream, proto and attempt columns.
 */
package unnamed;

public final class OfflineVideoColumns {
  public static final String[] BASIC_COLUMNS = {"id", "offline_video_data_proto", "deleted", "channel_id"};
  public static final String[] ALL_COLUMNS = {"id", "offline_video_data_proto", "deleted", "channel_id", "refresh_token", "saved_timestamp", "metadata_timestamp", "streams_timestamp", "last_refresh_timestamp", "last_playback_timestamp", "last_playback_position_timestamp", "last_playback_position_updated_timestamp", "preferred_stream_quality", "audio_track_id", "offline_audio_quality", "offline_source_ve_type", "media_status", "player_response_tracking_params", "player_response_proto", "watch_next_proto", "stream_transfer_condition", "video_preview_proto", "download_attempts", "video_added_timestamp"};
}
