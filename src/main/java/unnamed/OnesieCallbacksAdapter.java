/*
 * Implements the platform Onesie callbacks by casting the wrapped delegate to OnesieSession and
 * routing each callback to that session's parsers, caches, schedulers and reporters. Each callback
 * body runs inside a catch of Throwable that passes the error to the session's reportFailure. The
 * getClass() null checks run before the try, so a null id throws to the caller instead.
 * OnesieFetchController adds its subscriptions to the shared disposable holder, which is disposed
 * when the request is done.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlatformOnesieCallbacks;
import com.google.android.libraries.youtube.media.interfaces.QoeError;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class OnesieCallbacksAdapter extends PlatformOnesieCallbacks {
  /**
   * Holds the subscriptions that OnesieFetchController adds. Both onOnesieRequestDone and the
   * controller's cancel dispose it.
   */
  public final DisposableHolder disposable;
  private final PlatformOnesieCallbacks delegate;

  public OnesieCallbacksAdapter(PlatformOnesieCallbacks delegate) {
    this.delegate = delegate;
    this.disposable = new DisposableHolder(0);
  }

  @Override
  public final BufferManager createBufferManager(String formatId) {
    formatId.getClass();
    OnesieSession onesieSession_ = ((OnesieSession) delegate);
    BufferManager bufferManager_ = null;
    try {
      final StreamMetadata streamMetadata_ = onesieSession_.streamMetadata;
      final QoeReporter qoeReporter_ = onesieSession_.qoeReporter;
      PlaybackUtils playbackUtils_ = new PlaybackUtils(null);
      DispatchCallback sessionCallback_ = new DispatchCallback(delegate, 4);
      Optional startOffset_ = Optional.ofNullable(streamMetadata_.startOffset);
      OnesieStreamRequest streamRequest_ = new OnesieStreamRequest(formatId, streamMetadata_);
      // The start offset only applies when the requested id is the metadata's own video.
      if (startOffset_.isPresent()) {
        if (!streamRequest_.videoId.equals(streamRequest_.metadata.videoId)) {
          startOffset_ = Optional.empty();
        }
      }
      // Converts the kept offset with TimeUtils.toMillis and clamps it to at least zero; an absent
      // or discarded offset yields 0. A conversion that gives -200 becomes 0, and one that gives
      // 1500 stays 1500.
      long startOffsetMs_ =
          (Long) (startOffset_.isPresent()
              ? Optional.ofNullable(
                  Long.valueOf(Math.max(TimeUtils.toMillis((Duration) startOffset_.get()), 0L)))
              : startOffset_)
          .orElse(0L);
      // Each call builds a fresh BufferIndex and uses the start offset from above. On any failure
      // the method reports the error and returns null, so callers must handle a null manager.
      bufferManager_ =
          new OnesieBufferManager(
              null,
              new BufferIndex(),
              new DispatchCallback(qoeReporter_, 9),
              playbackUtils_,
              startOffsetMs_,
              0L,
              sessionCallback_,
              formatId,
              null,
              onesieSession_.eventLogger,
              onesieSession_.clientConfig,
              onesieSession_.downloadCoordinator,
              onesieSession_.taskScheduler,
              null,
              null,
              false);
    } catch (Throwable unusedThrowable) {
      onesieSession_.reportFailure(unusedThrowable);
    }
    return bufferManager_;
  }

  @Override
  public final MediaCache createCache(String formatId) {
    formatId.getClass();
    OnesieSession onesieSession_ = ((OnesieSession) delegate);
    MediaCache cache = null;
    try {
      // When onesie flag 24 is enabled, the cache gets the no-op logger instead of the QoE client.
      // A failure is reported and null is returned.
      cache =
          onesieSession_
              .cacheFactory
              .create(
                  formatId,
                  onesieSession_.clientConfig.onesieFlags.isEnabled(24, 45701814L)
                      ? AnalyticsLogger.NO_OP : onesieSession_.qoeReporter.getClient(),
                  null);
    } catch (Throwable t) {
      onesieSession_.reportFailure(t);
    }
    return cache;
  }

  @Override
  public final void onDecryptedPlayerResponseBytes(ByteBuffer decryptedResponseBytes) {
    decryptedResponseBytes.getClass();
    OnesieSession onesieSession_ = ((OnesieSession) delegate);
    try {
      FutureResult futureResult_ = onesieSession_.responseParser.parse(decryptedResponseBytes);
      // With flag 21 the parsed result is delivered on the calling thread. Otherwise a
      // TaskRunnable13 delivers it through the fallback scheduler, which reports failures with the
      // given message.
      if (onesieSession_.clientConfig.onesieFlags.isEnabled(21, 45691318L)) {
        onesieSession_.deliverResponse(futureResult_);
        return;
      }
      PlaybackUtils.scheduleWithErrorReporting(
          onesieSession_.fallbackScheduler,
          new TaskRunnable13(
              onesieSession_,
              futureResult_,
              4,
              null),
          0,
          onesieSession_.qoeReporter.getClient(),
          onesieSession_.eventLogger,
          "Failed to deliver player response.");
    }
    catch (Throwable unusedThrowable) {
      onesieSession_.reportFailure(unusedThrowable);
    }
  }

  @Override
  public final void onDecryptedStreamingWatchBytes(ByteBuffer decryptedStreamingWatchBytes) {
    decryptedStreamingWatchBytes.getClass();
    OnesieSession onesieSession_ = ((OnesieSession) delegate);
    try {
      MaterializationCallback StreamingWatchCallback_ = onesieSession_.streamingWatchCallback;
      // Without a streaming-watch callback the bytes are neither parsed nor kept.
      if (StreamingWatchCallback_ != null) {
        StreamingWatchCallback_.accept(onesieSession_.responseParser.parse(decryptedStreamingWatchBytes));
      }
    } catch (Throwable unusedThrowable) {
      onesieSession_.reportFailure(unusedThrowable);
    }
  }

  @Override
  public final void onOnesieRequestDone(QoeError unusedQoeError) {
    // Disposal comes first, so the controller's subscriptions end before the session is told the
    // request is done, even if finishing fails.
    disposable.dispose();
    OnesieSession onesieSession_ = ((OnesieSession) delegate);
    try {
      // With directDelivery the request finishes on this thread. Otherwise finishing is scheduled
      // on the fallback scheduler, with the same error-reporting path as player responses.
      if (((OnesieSession) delegate).directDelivery) {
        onesieSession_.finishRequest(unusedQoeError);
        return;
      }
      PlaybackUtils.scheduleWithErrorReporting(
          onesieSession_.fallbackScheduler,
          new TaskRunnable13(
              onesieSession_,
              unusedQoeError,
              3),
          0,
          onesieSession_.qoeReporter.getClient(),
          onesieSession_.eventLogger,
          "Failed to call onOnesieRequestDoneInternal.");
    }
    catch (Throwable unusedThrowable) {
      onesieSession_.reportFailure(unusedThrowable);
    }
  }

  @Override
  public final void setOnesieResponseSelector(String formatId, OnesieResponseSelector selector) {
    formatId.getClass();
    OnesieSession onesieSession_ = ((OnesieSession) delegate);
    try {
      // A null selector throws inside the try, so it goes to reportFailure instead of being thrown
      // to the caller.
      selector.getClass();
      // Stores a PlaybackSession3 wrapping the selector in the page cache under the format id,
      // sharing the session's config and player executor.
      onesieSession_
          .pageCache
          .put(
              formatId,
              new PlaybackSession3(
                  new OnesieResponseSelectorObjects(selector),
                  onesieSession_,
                  onesieSession_.clientConfig,
                  formatId,
                  onesieSession_.playerExecutor));
    }
    catch (Throwable unusedThrowable) {
      onesieSession_.reportFailure(unusedThrowable);
    }
  }

  @Override
  public final void setOnesieVideoData(String id, OnesieVideoData onesieVideoData) {
    id.getClass();
    OnesieSession onesieSession_ = ((OnesieSession) delegate);
    // A null payload is reported as an IOException through reportIoFailure and nothing is stored.
    // A null selector, by contrast, goes through reportFailure.
    if (onesieVideoData == null) {
      IOException exception = new IOException("OnesieVideoData is null.");
      onesieSession_.reportIoFailure(exception);
      return;
    }
    try {
      onesieSession_
          .pageCache
          .put(
              id,
              new PlaybackSession3(
                  new OnesieVideoDataObjects(onesieVideoData),
                  onesieSession_,
                  onesieSession_.clientConfig,
                  id,
                  onesieSession_.playerExecutor));
    }
    catch (Throwable unusedThrowable) {
      onesieSession_.reportFailure(unusedThrowable);
    }
  }
}
