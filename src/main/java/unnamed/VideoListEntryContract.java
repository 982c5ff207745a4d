/*
 * Public array of the same four video list entry column names.
 */
package unnamed;

public final class VideoListEntryContract {
  public static final String[] COLUMNS = {"video_list_id", "video_id", "index_in_video_list", "saved_timestamp"};
}
