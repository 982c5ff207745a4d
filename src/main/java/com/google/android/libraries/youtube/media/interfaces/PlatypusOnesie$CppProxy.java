/*
 * Holds the static native entry points that PlatypusOnesie delegates to, alongside the usual
 * handle management for a proxy instance. The three factory methods take no handle and return
 * objects built natively: a fetcher, a response handler over already received encrypted bytes, and
 * a fetch manager. The instance part only guards nativeRef and releases it, at most once, through
 * _djinni_private_destroy or finalize.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.util.concurrent.atomic.AtomicBoolean;

final class PlatypusOnesie$CppProxy extends PlatypusOnesie {
  private final long nativeRef;

  private final AtomicBoolean destroyed;

  private PlatypusOnesie$CppProxy(long nativeRef) {
    this.destroyed = new AtomicBoolean(false);
    if (nativeRef == 0) {
      throw new RuntimeException("nativeRef is zero");
    }
    this.nativeRef = nativeRef;
  }

  public void _djinni_private_destroy() {
    boolean _originalValue = destroyed.getAndSet(true);
    if (!_originalValue) {
      nativeDestroy(nativeRef);
    }
  }

  @Override
  protected void finalize() throws Throwable {
    _djinni_private_destroy();
    super.finalize();
  }

  /**
   * Takes twelve arguments in the same order as PlatypusOnesie.startOnesieFetch, which passes them
   * straight through.
   */
  public static native OnesieFetcher startOnesieFetch(PlatformOnesieCallbacks platformCallbacks, LatencyLogger logger, QoeLogger qoeLogger, NetFetch client, String videoId, MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig, MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig, byte[] streamingWatchRequest, Executor callbackExecutor, HttpRequest osFallbackRequest, OnesieRetryConfig onesieRetryConfig, String challengeHex);

  /**
   * Shares its first seven arguments with startOnesieFetch, then takes the encrypted bytes, a
   * bandwidth tracker, an executor and the challenge.
   */
  public static native OnesieResponseHandler createOnesieResponseHandler(PlatformOnesieCallbacks platformCallbacks, LatencyLogger logger, QoeLogger qoeLogger, NetFetch client, String videoId, MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig, MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig, byte[] encryptedResponseBytes, SharedBandwidthSampleTracker sharedBandwidthSampleTracker, Executor executor, String challengeHex);

  public static native OnesieFetchManager createOnesieFetchManager();

  public static native void nativeDestroy(long nativeRef);
}
