/*
 * Declares the playback request operations a requester offers: a deprecated pair form, a SourceMap
 * bundle, and several ListenableFuture fetches that differ by their extra input, such as a format
 * index, a retry policy, a range message or an explicit key.
 */
package unnamed;

import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * An interface that defines video playback request handling
 * capabilities.
 */
public interface PlaybackRequester {

  @Deprecated
  Pair requestPair(
      PlaybackStartDescriptor descriptor,
      String source,
      PlaybackStartParameters clientInfo,
      boolean isPrefetch);

  /**
   * Returns a SourceMap that bundles several result streams instead of a single future.
   */
  SourceMap requestBundle(PlaybackStartDescriptor descriptor,
        String source,
        PlaybackStartParameters clientInfo,
        boolean isBackground);

  ListenableFuture requestFormat(
      PlaybackStartDescriptor descriptor,
      String source,
      int duration,
      EmptyMessage27 format,
      PlaybackStartParameters clientInfo);

  ListenableFuture prefetchFuture(
      PlaybackStartDescriptor descriptor,
      PlaybackStartParameters clientInfo);

  ListenableFuture requestWithFallback(
      PlaybackStartDescriptor descriptor,
      RetryPolicy retry,
      ActionLoggerInstance logger,
      PlaybackStartParameters clientInfo);

  ListenableFuture requestWithPlayer(
      PlaybackStartDescriptor descriptor,
      RangeMessage6 player,
      ActionLoggerInstance logger,
      PlaybackStartParameters clientInfo);

  /**
   * The key comes first here, unlike the other methods, where it follows the descriptor.
   */
  ListenableFuture requestWithKey(
      String key,
      PlaybackStartDescriptor descriptor,
      PlaybackStartParameters clientInfo,
      EmptyMessage27 message,
      boolean isBackground);
}
