/*
 * Puts an encrypted cache layer in front of an upstream data source. wrap picks a cache, then
 * builds a CacheDataSource that reads cached bytes through a decrypting reader and writes fetched
 * bytes through an encrypting sink, both keyed by encryptionKey. The sink's fragment size comes
 * from the media config's cache settings, with default instances used when either is absent.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.security.Key;
import java.util.List;
import androidx.media3.datasource.DataSource;

public final class EncryptedCacheDataSourceFactory extends DataSourceWrapper {
  private final Supplier<SimpleCache> cacheHolder;
  private final Key encryptionKey;
  private final ListenerBroadcaster listener;
  private final CachedEntityStore configProvider;
  private final PlayerFlags2 flags;
  /**
   * Adds bit 8 to the cache mode for sources wrapped after it is set.
   */
  public boolean useFlag;

  public EncryptedCacheDataSourceFactory(
      Supplier<SimpleCache> cacheHolder,
      Key encryptionKey,
      ListenerBroadcaster listener,
      CachedEntityStore configProvider,
      PlayerFlags2 flags) {
    cacheHolder.getClass();
    this.cacheHolder = cacheHolder;
    this.encryptionKey = encryptionKey;
    this.listener = listener;
    configProvider.getClass();
    this.configProvider = configProvider;
    this.flags = flags;
  }

  @Override
  public DataSource wrap(DataSource upstream, List<SimpleCache> cacheFromSource) {
    SimpleCache cache = null;
    // The source's own cache is used only when the flags prefer it and the list holds one;
    // otherwise the supplier's cache is tried. For example, with the preference on and an empty
    // list, the supplier is used, and a null result from it leaves cache null.
    if (flags.prefersSourceCache() && !cacheFromSource.isEmpty()) {
      cache = cacheFromSource.get(0);
    } else {
      SimpleCache cacheFromDownloader = cacheHolder.get();
      if (cacheFromDownloader != null) {
        cache = cacheFromDownloader;
      }
    }

    // Without any cache the upstream is returned unwrapped, with no encryption.
    if (cache == null) {
      return upstream;
    }

    Key source = encryptionKey;
    MediaConfig mediaConfig = configProvider.getEntity().mediaConfig;
    CacheSettings cacheSettings =
        (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).cacheSettings;
    if (cacheSettings == null) {
      cacheSettings = CacheSettings.DEFAULT_INSTANCE;
    }
    int fragmentSize = cacheSettings.fragmentSize;
    byte[] buffer = new byte[4096];

    // WRITER
    CipherDataSink streamingSink = new CipherDataSink(
        source.getEncoded(),
        new CacheDataSink(cache, fragmentSize, flags),
        buffer);

    // READER
    CipherDataSource streamSource = new CipherDataSource(
        source.getEncoded(),
        new NamedSource("Cache"));

    // Bits 2 and 4 are always set, and 8 only when useFlag is true, giving 6 or 14.
    int mode = 2 | 4 | (useFlag ? 8 : 0);

    return new CacheDataSource(
        cache,
        upstream,
        streamSource,
        streamingSink,
        mode,
        listener);
  }
}
