/*
 * Serves a browse request either from an already available response or from the network, and makes
 * concurrent network fetches for the same request share one future. As an AsyncFunction it
 * receives an Optional. A present value is handed to the callback and returned at once. An empty
 * one leads to a lookup of the request's browse URL in the service's pendingRequests map: an
 * in-flight future is reused, or a new chain is started through the browse cache,
 * DispatchFunction2 and a catching TaskStep, all on the service's scheduler, and that chain is
 * stored under the URL.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ScheduledExecutorService;

public final class BrowseRequestFunction implements AsyncFunction {
  public final PersistentBrowseService state;
  public final Transformer3 callback;
  public final BrowseRequest request;
  public final boolean measureLatency;

  public BrowseRequestFunction(PersistentBrowseService persistentBrowseService, Transformer3 transformer2, BrowseRequest browseRequest, boolean bl) {
    this.state = persistentBrowseService;
    this.callback = transformer2;
    this.request = browseRequest;
    this.measureLatency = bl;
  }

  @Override
  public ListenableFuture apply(Object object) {
    ListenableFuture listenableFuture;
    Optional optional = (Optional)object;
    boolean bl = optional.isPresent();
    Transformer3 transformer2 = this.callback;
    if (bl) {
      // The callback gets only the inner response, while the returned future carries the whole
      // wrapper with its metadata.
      transformer2.accept(((BrowseResponseWithMetadata)optional.get()).response);
      BrowseResponseWithMetadata browseResponseWithMetadata = (BrowseResponseWithMetadata)optional.get();
      listenableFuture = Futures.immediateFuture(browseResponseWithMetadata);
    } else {
      BrowseRequest browseRequest = this.request;
      PersistentBrowseService persistentBrowseService = this.state;
      ConcurrentHashMap pendingRequests = persistentBrowseService.pendingRequests;
      String string = UiHelpers3.buildBrowseUrl(browseRequest);
      // Requests for the same key share one in-flight future
      synchronized (pendingRequests) {
        // The check and the put happen under the map's own lock so two callers for the same URL
        // cannot both start a fetch, which containsKey followed by put on the ConcurrentHashMap
        // alone would allow.
        if (pendingRequests.containsKey(string)) {
          listenableFuture = (ListenableFuture)pendingRequests.get(string);
        } else {
          // REQUEST_SENT is logged only when a new fetch starts, not when an in-flight future is
          // reused.
          if (this.measureLatency) {
            persistentBrowseService.responseHandler.log("REQUEST_SENT");
          }
          BrowseRequestHandler2 browseRequestHandler2 = persistentBrowseService.browseCache;
          FluentFuture futureChain = FluentFuture.from(CallbackFutures.toListenableFuture(new DeferredBrowse(browseRequestHandler2, browseRequest, transformer2, 2)));
          DispatchFunction2 dispatchFunction2 = new DispatchFunction2(persistentBrowseService, browseRequest, 0);
          ScheduledExecutorService scheduledExecutorService = persistentBrowseService.scheduler;
          // A failure of the fetch or of the transform is handed to TaskStep together with the URL
          // key, on the same scheduler.
          listenableFuture = futureChain.transform(dispatchFunction2, scheduledExecutorService).catching(Throwable.class, new TaskStep(persistentBrowseService, string, 0), scheduledExecutorService);
          // MultiTaskRunnable2's case 0 removes entries by the same buildBrowseUrl key, so this
          // entry stays only until that removal runs.
          pendingRequests.put(string, listenableFuture);
        }
      }
    }
    return listenableFuture;
  }
}
