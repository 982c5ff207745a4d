/*
 * Streams one byte range of a media item through two cache layers so that the bytes land in a
 * cache, reporting progress as it goes. download builds a DataSpec from the account's id, format,
 * mime type and modification time. It reads through an optional read-only cache on top of the
 * request's data source and writes through a possibly encrypted sink into the main cache. The read
 * loop retries from the last written byte after a DataSourceException and fails if the position
 * stalls for 30 seconds. cancel may be called from another thread; it sets flags that stop the
 * loops and can remove the written spans afterwards.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Optional;

import java.io.InterruptedIOException;
import java.security.Key;
import java.util.NavigableSet;
import java.util.concurrent.TimeUnit;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.DataSink;

/**
 * Downloads a range of a stream through a caching data source so that its content is written to
 * the cache without a player.
 */
public final class CacheDownloader {

  /**
   * Once true it is never reset here, so the read loop is skipped on this instance from then on.
   */
  public volatile boolean cancelled = false;
  /**
   * Read after the loop ends; it is honoured only when the download was cancelled and the final
   * spec has a key.
   */
  private volatile boolean removeOnCancel = false;
  private final Key blockKey;
  private final Key encryptionKey;
  private final DataSourceFactory dataSourceFactory;
  private final Supplier<SimpleCache> cacheStore;
  private final Clock5 clock;
  public final RangeChunker chunker;
  /**
   * Guards cancel only. It is separate from syncLock, so a cancel can be recorded while download
   * holds syncLock for the whole transfer.
   */
  private final Object lock;
  private final SimpleCache cache;
  private final CacheSourceFactory cacheSourceFactory;
  private final Object syncLock;
  private final ViewRecycler2 throttler;
  private final Optional optionalFlag;
  private final boolean useCacheOnly;
  /**
   * Absolute byte position last reported. Starting at -1 means the first computed position never
   * matches it, so the first read always counts as progress.
   */
  private long lastPosition;
  /**
   * Clock time of the last position change, compared against a 30-second limit when a read does
   * not advance.
   */
  private long lastProgressTimeMs;
  /**
   * Copied to a local before each notification, so the null check and the call use the same
   * reference.
   */
  public DownloadProgressListener progressListener;
  public final PlayerFlags2 flags;

  public CacheDownloader(
      Supplier<SimpleCache> cacheStore,
      SimpleCache cache,
      Key encryptionKey,
      Key blockKey,
      DataSourceFactory dataSourceFactory,
      CacheSourceFactory cacheSourceFactory,
      Clock5 clock,
      Object syncLock,
      RangeChunker chunker,
      ViewRecycler2 throttler,
      Optional optionalFlag,
      PlayerFlags2 flags,
      boolean useCacheOnly) {
    this.cacheStore = cacheStore;
    this.cache = cache;
    this.encryptionKey = encryptionKey;
    this.blockKey = blockKey;
    // Throws NullPointerException here if no factory is given, rather than on the first download.
    dataSourceFactory.getClass();
    this.dataSourceFactory = dataSourceFactory;
    this.cacheSourceFactory = cacheSourceFactory;
    this.clock = clock;
    this.syncLock = syncLock;
    this.chunker = chunker;
    this.throttler = throttler;
    this.optionalFlag = optionalFlag;
    lock = new Object();
    this.useCacheOnly = useCacheOnly;
    this.flags = flags;
    lastPosition = -1;
  }

  /**
   * Builds a fresh reader for each cache layer. When an encryption key exists, the reader decrypts
   * with its encoded bytes; otherwise cached data is read as is.
   */
  private DataSource createUpstream() {
    DataSource upstream = new NamedSource("Downloader");
    return encryptionKey != null ? new CipherDataSource(encryptionKey.getEncoded(), upstream) : upstream;
  }

  public void download(
      AccountSource account,
      long startByte,
      long numberOfBytes,
      MediaRequest request,
      String streamCategory,
      PlaybackListener11 playbackListener,
      PlaybackListener11 fallbackListener) throws InterruptedIOException,
      InterruptedException,
      SourceSetupException,
      SourceClosedException,
      ResponseParseException,
      ContentLengthException,
      ServerErrorException,
      InvalidResponseException,
      StreamReadException,
      CacheException,
      CacheWriteException,
      TransferTimeoutException {

    // Setup, transfer and cleanup all run under the shared syncLock, so downloads that share this
    // lock run one at a time.
    synchronized (syncLock) {
      String videoId = account.videoId;
      long lastModified = account.getLastModified();
      int format = account.getFormat();
      String mimeType = account.getMimeType();
      boolean cacheOnly = useCacheOnly;

      // The key combines the id, format, mime type, modification time and the cache-only flag; the
      // removal step on cancel looks spans up by this key.
      String cacheKey = StreamingUtils.buildCacheKeyWithFlag(videoId, format, mimeType, lastModified, cacheOnly);

      // A stream category picks a category-specific URI, but only outside cache-only mode;
      // otherwise the account's base URI is used.
      Uri uri =
          (!TextUtils.isEmpty(streamCategory) && !cacheOnly)
              ? account.getCategoryUri(streamCategory)
              : account.uri;
      // In cache-only mode the requested size is dropped, and the length is learned from the first
      // successful open below.
      if (cacheOnly) {
        numberOfBytes = -1;
      }

      // DataSpec
      DataSpecBuilder dataSpecBuilder = new DataSpecBuilder();
      dataSpecBuilder.uri = uri;
      dataSpecBuilder.position = startByte;
      dataSpecBuilder.length = numberOfBytes;
      dataSpecBuilder.key = cacheKey;
      dataSpecBuilder.flags = 4;
      PlayerConfig7 playerConfig7 = flags;
      // Traffic tagging is applied only when the flags enable it; otherwise customData stays
      // unset.
      if (playerConfig7.tagsDownloaderTraffic()) {
        RequestDataBuilder requestDataBuilder = RequestData.builder();
        requestDataBuilder.setTrafficTag(NetworkRequestType.MEDIA_EXO_CACHE_DOWNLOADER);
        dataSpecBuilder.customData = requestDataBuilder.buildRequestData();
      }
      DataSpec dataSpec = dataSpecBuilder.build();

      // Reader
      DataSource baseSource =
          playerConfig7.usesCategoryDataSource()
              ? dataSourceFactory.createDataSource(
                  request,
                  TextHelpers.normalize(streamCategory),
                  Optional.ofNullable(videoId))
              : dataSourceFactory.createDataSource(request);


      // When the supplier yields no cache, reads come straight from the base source with no
      // read-only cache layer in between.
      SimpleCache simpleCache = cacheStore.get();
      DataSource sourceWithCache =
          simpleCache != null
              ? new CacheDataSource(
                      simpleCache,
                      baseSource,
                      createUpstream(),
                      null,
                      5,
                      playbackListener)
              : baseSource;

      // Output
      optionalFlag.isPresent();
      CacheSourceFactory cacheSourceFactory2 = cacheSourceFactory;
      // The injected factory must be a CacheSourcePair, whose cache and settings feed the sink;
      // any other type fails with ClassCastException.
      DataSink dataSink = new CacheDataSink(
              ((CacheSourcePair) cacheSourceFactory2).cacheStorage,
              20480,
              ((CacheSourcePair) cacheSourceFactory2).settings
      );

      // With a block key, bytes are encrypted through a 4096-byte work buffer before they reach
      // the cache sink.
      if (blockKey != null) {
        dataSink =
            new CipherDataSink(
                blockKey.getEncoded(), dataSink, new byte[4096]);
      }

      // The outer layer writes what it reads into the cache through dataSink, and the cache-only
      // choice changes its mode bits. It is wrapped with the throttler at the same -10 value used
      // around each attempt.
      DataSource source =
          new ThrottledSource(
              new CacheDataSource(
                  cache,
                  sourceWithCache,
                  createUpstream(),
                  dataSink,
                  (cacheOnly ? 0 : 4) | 1,
                  fallbackListener),
              throttler,
              -10);

      long completeLength = dataSpec.length;
      // Without a known length, the first successfully opened source provides it.
      boolean lengthUnknown = cacheOnly;
      // Moved forward after each failed attempt, so a retry resumes where the last one stopped.
      DataSpec currentSpec = dataSpec;
      boolean finished = false;
      byte[] data = new byte[4096];

      while (!finished && !cancelled) {
        // The -10 entry is added before each attempt and removed in the outer finally, so it is
        // released even when an attempt throws.
        throttler.add(-10);
        try {
          throttler.proceed(-10);
          // Counted per attempt. Positions stay absolute because the spec's position moves forward
          // on every retry.
          long currentBytesWritten = 0;
          // Open the source and read from it.
          try {
            long length = source.open(currentSpec);
            if (lengthUnknown) {
              completeLength = length;
              lengthUnknown = false;
            }
            while (!cancelled) {
              int read = source.read(data, 0, data.length);
              if (read < 0) {
                // End of source reached. Exit the loop
                break;
              }
              // Wrote "read" bytes.
              currentBytesWritten += read;

              // Example: a retry spec at position 4096, after 1000 more bytes, gives 5096.
              long completeByte = currentSpec.position + currentBytesWritten;
              // Only a read that adds no bytes leaves the position unchanged. Such reads are
              // tolerated until 30 seconds have passed since the last change: a last change at
              // 1000 ms and a clock at 31000 ms give 30000, which throws TransferTimeoutException.
              if (completeByte == lastPosition) {
                if (clock.getMillis() - lastProgressTimeMs
                    >= TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS)) {
                  throw new TransferTimeoutException();
                }
                continue;
              }
              lastPosition = completeByte;
              lastProgressTimeMs = clock.getMillis();
              // Notify listener
              DownloadProgressListener progressListener = this.progressListener;
              if (progressListener != null) {
                progressListener.onProgress(account, completeByte);
              }
            }
            finished = true;
          } catch (DataSourceException e) {
            // An attempt that already wrote the whole spec counts as done despite the error. With
            // spec length 10000, 10000 bytes written finishes, while 4096 bytes written retries.
            finished = currentBytesWritten == currentSpec.length;
            if (!finished) {
              // subrange moves the start forward by the bytes written and shortens a known length
              // by the same amount: position 0 with length 10000 becomes position 4096 with length
              // 5904.
              currentSpec = currentSpec.subrange(currentBytesWritten);
            }
          } finally {
            // Closing in finally lets each retry open the source again, whether the attempt ended,
            // failed or was cancelled.
            source.close();
          }
        } finally {
          throttler.remove(-10);
        }
      }
      // Example: in cache-only mode numberOfBytes is -1; if open returned 50000, the spec is
      // rebuilt with length 50000 for the removal step.
      if (numberOfBytes != completeLength) {
        // Use the content length learned from the source for the final data spec.
        dataSpecBuilder.length = completeLength;
        dataSpec = dataSpecBuilder.build();
      }
      if (cancelled && removeOnCancel && dataSpec.key != null) {
        // Only spans lying wholly inside the final spec's range are removed. If the length is
        // still -1, for example when cancelled before any open, the range end lies before its
        // start and nothing matches.
        for (CacheSpan cacheSpan : (NavigableSet<CacheSpan>) cache.getCachedSpans(dataSpec.key)) {
          // Remove any cached data within the requested range.
          if (cacheSpan.position >= dataSpec.position
              && cacheSpan.position + cacheSpan.length <= dataSpec.position + dataSpec.length) {
            cache.removeSpan(cacheSpan);
          }
        }
      }
    }
  }

  /**
   * Cancels this download task.
   *
   * @param removeOnCancel true to remove any downloaded chunks from the cache when cancelled = true
   */
  public void cancel(boolean removeOnCancel) {
    // Only records the request. The running download sees the volatile cancelled flag at its next
    // loop check and does the cleanup itself.
    synchronized (lock) {
      cancelled = true;
      this.removeOnCancel = removeOnCancel;
    }
  }
}
