/*
 * Pairs a cache with player flags; CacheDownloader reads both to build its cache sink.
 */
package unnamed;

public final class CacheSourcePair implements CacheSourceFactory {
  public final SimpleCache cacheStorage;
  public final PlayerFlags2 settings;

  public CacheSourcePair(SimpleCache simpleCache, PlayerFlags2 playerFlags2) {
    this.cacheStorage = simpleCache;
    this.settings = playerFlags2;
  }
}
