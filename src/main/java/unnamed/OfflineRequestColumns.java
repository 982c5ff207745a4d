/*
 * Column projections for offline request rows: a three-column basic set, and a full set that
 * starts with the same three.
 */
package unnamed;

public final class OfflineRequestColumns {
  public static final String[] BASIC_COLUMNS = {"id", "size", "type"};
  public static final String[] FULL_COLUMNS = {"id", "size", "type", "selection_strategy", "format_type", "offline_audio_quality", "stream_transfer_condition", "source_ve_type", "tracking_params", "saved_timestamp", "last_update_timestamp", "video_list_offline_request_source"};
}
