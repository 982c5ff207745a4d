/*
 * Holds three ProtoRequest clients and provides paired methods to create and send requests through
 * each. The first constructor wires list, get and update responses with MergeFunction cases 1, 0
 * and 2. The marker constructor wires root media items, children and search responses instead, so
 * only request types that match the chosen wiring should be sent. Every new method builds its
 * request from the registry and the identity returned by service.getEmpty. Sends that take an
 * executor run on the caller's executor; the others first reset tracking state and use the direct
 * executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class RequestServices extends RequestFactory7 {
   /**
    * Source of the identity attached to each newly built request.
    */
   private final ResultSource3 service;
   private final ProtoRequest listClient;
   private final ProtoRequest getClient;
   private final ProtoRequest updateClient;

   public RequestServices(RequestFactory6 factory, DownloadCoordinator registry, ResultSource3 service, RequestQueue backend) {
      super(registry, backend);
      this.service = service;
      // Each client pairs a response prototype with a merge step that places the context into the
      // request and with a response check. The merge case must match the request message type: 1
      // is for list, 0 for get and 2 for update.
      this.listClient = this.createRequest(ListResponse.DEFAULT_INSTANCE, factory, new MergeFunction(1), new ResponseValidator(19));
      this.getClient = this.createRequest(GetResponse.DEFAULT_INSTANCE, factory, new MergeFunction(0), new ResponseValidator(20));
      this.updateClient = this.createRequest(UpdateResponse.DEFAULT_INSTANCE, factory, new MergeFunction(2), new ResponseCheck(1));
   }

   public final LikeDislikeRequest newAssetRequest() {
      ResultSource3 source = this.service;
      DownloadCoordinator registry = this.registry;
      Identity identity = source.getEmpty();
      return new LikeDislikeRequest(registry, identity);
   }

   public final LikeRequest2 newVisitorRequest() {
      ResultSource3 source = this.service;
      DownloadCoordinator registry = this.registry;
      Identity identity = source.getEmpty();
      return new LikeRequest2(registry, identity);
   }

   public final RemoveLikeRequest newAccountRequest() {
      ResultSource3 source = this.service;
      DownloadCoordinator registry = this.registry;
      Identity identity = source.getEmpty();
      return new RemoveLikeRequest(registry, identity);
   }

   public final ListenableFuture sendAssetRequest(LikeDislikeRequest request, Executor executor) {
      // With the first constructor's wiring, this request is parsed as a GetResponse.
      return this.getClient.sendAsyncOn(request, executor, null);
   }

   public final ListenableFuture sendVisitorRequest(LikeRequest2 request, Executor executor) {
      // With the first constructor's wiring, this request is parsed as a ListResponse.
      return this.listClient.sendAsyncOn(request, executor, null);
   }

   public final ListenableFuture sendAccountRequest(RemoveLikeRequest likeRequest, Executor executor) {
      // With the first constructor's wiring, this request is parsed as an UpdateResponse.
      return this.updateClient.sendAsyncOn(likeRequest, executor, null);
   }

   public final ChildrenRequest newSettingsRequest() {
      ResultSource3 source = this.service;
      DownloadCoordinator registry = this.registry;
      Identity identity = source.getEmpty();
      return new ChildrenRequest(registry, identity);
   }

   public final GetRootMediaItemsRequest newHistoryRequest() {
      ResultSource3 source = this.service;
      DownloadCoordinator registry = this.registry;
      Identity identity = source.getEmpty();
      return new GetRootMediaItemsRequest(registry, identity);
   }

   public final SearchMediaItemsRequest newPlaylistRequest() {
      ResultSource3 source = this.service;
      DownloadCoordinator registry = this.registry;
      Identity identity = source.getEmpty();
      return new SearchMediaItemsRequest(registry, identity);
   }

   public final ListenableFuture sendSettingsRequest(ChildrenRequest request) {
      // Tracking params are cleared before sending. directExecutor runs listener work on whichever
      // thread completes the future.
      request.clearTrackingParams();
      return this.getClient.sendAsyncOn(request, MoreExecutors.directExecutor(), null);
   }

   public final ListenableFuture sendHistoryRequest(GetRootMediaItemsRequest request) {
      // Calls initialize rather than clearing tracking params, which is the same step the playlist
      // send takes.
      request.initialize();
      return this.listClient.sendAsyncOn(request, MoreExecutors.directExecutor(), null);
   }

   public final ListenableFuture sendPlaylistRequest(SearchMediaItemsRequest likeRequest) {
      likeRequest.initialize();
      return this.updateClient.sendAsyncOn(likeRequest, MoreExecutors.directExecutor(), null);
   }

   // The byte array only tells this overload apart from the one above.
   public RequestServices(RequestFactory6 factory, DownloadCoordinator registry, ResultSource3 service, RequestQueue backend, byte[] marker) {
      super(registry, backend);
      this.service = service;
      // Uses SupplierHolder cases 0 to 2 as merge steps with matching ResponseValidator cases,
      // mapping list to root items, get to children and update to search.
      this.listClient = this.createRequest(RootMediaItemsResponse.DEFAULT_INSTANCE, factory, new SupplierHolder(1), new ResponseValidator(1));
      this.getClient = this.createRequest(ChildrenResponse.DEFAULT_INSTANCE, factory, new SupplierHolder(0), new ResponseValidator(0));
      this.updateClient = this.createRequest(SearchMediaItemsResponse.DEFAULT_INSTANCE, factory, new SupplierHolder(2), new ResponseValidator(2));
   }
}
