/*
 * Manages a "me_cache" directory under the app cache directory, an optional
 * StandaloneDatabaseProvider, and a map of cache entries that AudioRenderer fills, clears and
 * closes.
 */
package unnamed;
import androidx.media3.common.util.Util;

import android.content.Context;

import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import androidx.media3.database.StandaloneDatabaseProvider;

public final class MediaCacheManager {

  public final Context context;
  public final Path cacheRoot;
  /**
   * AudioRenderer casts its values to CacheKey5.
   */
  public final Map cacheEntries = new HashMap();
  public final StandaloneDatabaseProvider databaseProvider;
  public static final ClassLogger LOG = new ClassLogger("qrz");

  public MediaCacheManager(final Context context, boolean forStandalonePlayer) {
    this.context = context;
    cacheRoot =
        FileSystems.getDefault()
            .getPath(this.context.getCacheDir().getAbsolutePath(), "me_cache");
    // Null unless built for a standalone player; callers check for null before closing.
    databaseProvider = forStandalonePlayer ? new StandaloneDatabaseProvider(context) : null;
  }

  /**
   * An IOException is logged, not thrown, so construction goes on even without a directory.
   */
  public final void createCacheDirectory() {
    try {
      // Clear and recreate
      deleteCacheDirectory();
      if (!Files.exists(cacheRoot)) {
        Files.createDirectory(cacheRoot);
      }
    } catch (IOException e) {
      MediaEngineLogger logger = new MediaEngineLogger(LOG, LogLevel.ERROR);
      logger.attach();
      logger.exception = e;
      logger.log("Failed to create cache directory.");
    }
  }

  public final void deleteCacheDirectory() {
    if (Files.exists(cacheRoot)) {
      // Removes the root and everything under it.
      Util.recursiveDelete(cacheRoot.toFile());
    }
  }
}
