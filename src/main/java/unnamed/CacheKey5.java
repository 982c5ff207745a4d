/*
 * Holds a SimpleCache together with its directory and database provider. clearCache releases the
 * cache and then deletes the stored content, and equality and hashing cover all three fields.
 */
package unnamed;

import java.nio.file.Path;

import java.io.File;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.database.DatabaseProvider;

public final class CacheKey5 {
  public final SimpleCache simpleCache;
  private final Path cacheDirectory;
  private final DatabaseProvider databaseProvider;

  public CacheKey5(
      SimpleCache simpleCache, Path cacheDirectory, DatabaseProvider databaseProvider) {
    this.simpleCache = simpleCache;
    // Only the directory is checked for null here.
    if (cacheDirectory == null) {
      throw new NullPointerException("Null cacheDirectory");
    } else {
      this.cacheDirectory = cacheDirectory;
      this.databaseProvider = databaseProvider;
    }
  }

  public final void clearCache() {
    // The cache is released before delete, so this instance no longer holds the directory while
    // its content is removed.
    this.simpleCache.release();
    File cacheDirectoryFile = this.cacheDirectory.toFile();

    // The library's own delete: the uid's metadata goes first (failures logged), then the files.
    SimpleCache.delete(cacheDirectoryFile, this.databaseProvider);
  }

  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj != this) {
      if (obj instanceof CacheKey5) {
        CacheKey5 cacheKey5 = (CacheKey5) obj;
        if (this.simpleCache.equals(cacheKey5.simpleCache)
            && this.cacheDirectory.equals(cacheKey5.cacheDirectory)
            && this.databaseProvider.equals(cacheKey5.databaseProvider)) {
          return z;
        }
      }
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    // Mixes the three field hashes with multiplier 1000003 and XOR, so equal keys hash alike.
    return (((this.simpleCache.hashCode() ^ 1000003) * 1000003 ^ this.cacheDirectory.hashCode())
            * 1000003)
        ^ this.databaseProvider.hashCode();
  }

  public final String toString() {
    return "Cache{simpleCache="
        + this.simpleCache.toString()
        + ", cacheDirectory="
        + this.cacheDirectory.toString()
        + ", databaseProvider="
        + this.databaseProvider.toString()
        + "}";
  }

  public CacheKey5() {
    throw null;
  }
}
