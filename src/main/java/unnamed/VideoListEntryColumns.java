/*
 * Column names of video list entry rows: list id, video id, index, saved time.
 */
package unnamed;

final class VideoListEntryColumns {
  static final String[] COLUMNS = {"video_list_id", "video_id", "index_in_video_list", "saved_timestamp"};
}
