package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.security.Key;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The offline "streams" table: one row per downloaded stream of a video. key decrypts the stored
 * disco keys of its rows.
 */
public final class StreamDatabaseHelper {
  // placeholder: the column order is not shown; these are the columns the stream reader requires.
  static final String[] COLUMNS = {"video_id", "format_stream_proto", "duration_millis", "audio_only", "bytes_transferred", "stream_status", "stream_status_timestamp", "storage_format", "wrapped_key", "disco_key_iv", "disco_key", "disco_nonce_text", "encryption_key_type", "ytb_uri", "storage_id", "expired_stream"};
  public final Key key;
  private final OfflineDatabaseProvider databaseProvider;
  private final List<VideoStatusListener> listeners = new CopyOnWriteArrayList<>();

  public StreamDatabaseHelper(OfflineDatabaseProvider databaseProvider, Key key) {
    this.databaseProvider = databaseProvider;
    this.key = key;
  }

  /**
   * Asks the provider for the writable database on each call instead of keeping it.
   */
  public final SQLiteDatabase getDatabase() {
    return databaseProvider.getWritableDatabase();
  }

  public final void addListener(VideoStatusListener listener) {
    listeners.add(listener);
  }
}
