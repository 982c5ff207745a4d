/*
 * Builds a future that sends a browse request through the service's browseCache and converts the
 * result with OfflineTreeBuilder on the service's scheduler. get runs beforeAction first, then
 * starts the request, then records that it was sent: with the latency action logger when
 * BrowseParameters holds one, otherwise as a PlaybackStartEvent on the service's event logger.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class BrowseRequestSupplier implements Supplier {
  public final PersistentBrowseService service;
  public final Runnable beforeAction;
  public final BrowseRequest request;
  public final BrowseParameters callbacks;

  public BrowseRequestSupplier(PersistentBrowseService persistentBrowseService, Runnable runnable, BrowseRequest browseRequest, BrowseParameters parameters) {
    this.service = persistentBrowseService;
    this.beforeAction = runnable;
    this.request = browseRequest;
    this.callbacks = parameters;
  }

  public Object get() {
    this.beforeAction.run();
    BrowseRequest browseRequest = this.request;
    UiHelpers3.buildBrowseUrl(browseRequest);
    BrowseParameters browseParameters = this.callbacks;
    Optional optional = browseParameters.latencyActionLogger;
    PersistentBrowseService persistentBrowseService = this.service;
    ScheduledExecutorService scheduledExecutorService = persistentBrowseService.scheduler;
    ListenableFuture listenableFuture = persistentBrowseService.browseCache.executeBrowse(browseRequest, scheduledExecutorService);
    // The sent event is recorded only after executeBrowse has returned its future, so it follows
    // the hand-off to the cache.
    if (optional.isPresent()) {
      ((ActionLoggerInstance)optional.get()).onEvent(PerformanceEvent.BROWSE_REQUEST_SENT);
    } else {
      persistentBrowseService.eventLogger.log(new PlaybackStartEvent(0));
    }
    // The returned future completes after OfflineTreeBuilder has transformed the response, and a
    // failed executeBrowse future passes its failure through without running the transform.
    return FluentFuture.from(listenableFuture).transform(new OfflineTreeBuilder(persistentBrowseService, browseRequest, browseParameters, 1), scheduledExecutorService);
  }
}
