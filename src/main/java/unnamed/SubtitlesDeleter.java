/*
 * Deletes a video's subtitle rows from the subtitles_v5 table, using a writable database fetched
 * from the provider on each call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SubtitlesDeleter {
  static final String[] SUBTITLE_COLUMNS = {"video_id", "language_code", "subtitles_path", "track_vss_id", "user_visible_track_name"};
  private final OfflineDatabaseProvider databaseProvider;

  public SubtitlesDeleter(OfflineDatabaseProvider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public final void deleteSubtitles(String videoId) {
    // Removes every row whose video_id matches, whatever its language; an id with no rows deletes
    // nothing.
    getDatabase().delete("subtitles_v5", "video_id = ?", new String[]{videoId});
  }

  public final SQLiteDatabase getDatabase() {
    return databaseProvider.getWritableDatabase();
  }
}
