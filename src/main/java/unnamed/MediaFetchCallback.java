/*
 * Function1 with two behaviours picked by caseIndex, sharing untyped fields whose meaning depends
 * on which constructor was used. Index 0 forwards a loaded Asset to the image loader's sized-image
 * listener; every other index handles a failed child-media request, either retrying through the
 * supplier or giving up with a log entry and a failed future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.concurrent.locks.Lock;

import kotlin.Unit;

public final class MediaFetchCallback implements Function1 {
  /**
   * Must match the constructor used: index 0 casts service to RiveImageAssetLoader, and any other
   * index casts it to MediaClientSupplier.
   */
  private final int caseIndex;
  public final int attempt;
  public final Object service;
  public final Object callback;
  public final Object parentRequest;


  @Override
  public final Object invoke(Object obj) {
    switch (caseIndex) {
      case 0:
        Asset asset = (Asset) obj;
        asset.getClass();
        Function4 jobRegistry = ((RiveImageAssetLoader) service).getSizedImageListener();
        if (jobRegistry != null) {
          Object subscriptionHandle = parentRequest;
          int assetId = attempt;
          // With the loader constructor, callback holds the asset id string and parentRequest
          // holds the url.
          jobRegistry.invoke(callback, assetId, subscriptionHandle, asset);
        }
        return Unit.INSTANCE;
      default:
        Throwable cause = (Throwable) obj;
        cause.getClass();

        // Attempts below 3 retry: a callback built with attempt 2 issues the request with attempt
        // 3, and one built with attempt 3 gives up.
        if (attempt < 3) {
          MediaClientSupplier supplier = (MediaClientSupplier) service;
          Lock lock = supplier.lock;
          // The lock is held only while the retry request is issued, and finally releases it even
          // if the request throws.
          lock.lock();
          try {
            int nextAttempt = attempt + 1;
            return supplier.requestChildMediaItems(
                (LoadChildrenResult) callback, nextAttempt);
          } finally {
            lock.unlock();
          }
        } else {
          Object itemId = parentRequest;
          PerformanceEvent event = PerformanceEvent.MEDIA_BROWSER_GET_CHILDREN_REQUEST_FAILED;
          ((LoadChildrenResult) callback).logEvent(event);
          ((GoogleLogger.Api)
                  ((GoogleLogger.Api) MediaClientSupplier.logger.atWarning())
                      .withCause(cause)
                      .withInjectedLogSite(
                          "com/google/android/apps/youtube/music/mediabrowser/content/MediaClientContentSupplier",
                          "fetchAndIngestChildrenFromMbfe$<anonymous>",
                          470,
                          "MediaClientContentSupplier.kt"))
              .log("GetMediaItemChildrenRequest failed for parentId=%s", ((MediaItemId) itemId).value);
          // After logging, returns a failed future carrying the original cause, so the caller
          // still sees the failure.
          return Futures.immediateFailedFuture(cause);
        }
    }
  }

  public MediaFetchCallback(int attempt, MediaClientSupplier supplier, LoadChildrenResult callback,
      MediaItemId parentRequest, int caseIndex) {
    this.caseIndex = caseIndex;
    this.attempt = attempt;
    this.service = supplier;
    this.callback = callback;
    this.parentRequest = parentRequest;
  }

  public MediaFetchCallback(RiveImageAssetLoader loader, String assetId, int attempt, String url,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.service = loader;
    this.callback = assetId;
    this.attempt = attempt;
    this.parentRequest = url;
  }
}
