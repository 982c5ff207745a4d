/*
 * Creates RequestContext3 requests and sends them synchronously through a single client that
 * returns a FetchResponse. The public constructor wires that client with ContextMergeFunction(14).
 * The protected no-argument constructor leaves fetcher null and uses ResultSources.defaultSource,
 * so on such an instance fetch throws NullPointerException.
 */
package unnamed;

public class ServiceFetcher extends RequestFactory7 {
   private final ProtoRequest fetcher;
   private final ResultSource3 service;

   public ServiceFetcher(RequestFactory6 factory, DownloadCoordinator registry, ResultSource3 service, RequestQueue backend) {
      super(registry, backend);
      this.service = service;
      this.fetcher = this.createRequest(FetchResponse.DEFAULT_INSTANCE, factory, new ContextMergeFunction(14), new ResponseFilter(9));
   }

   protected ServiceFetcher() {
      this.fetcher = null;
      this.service = ResultSources.defaultSource;
   }

   public RequestContext3 newRequest() {
      ResultSource3 source = this.service;
      DownloadCoordinator registry = this.registry;
      Identity identity = source.getEmpty();
      return new RequestContext3(registry, identity);
   }

   public final FetchResponse fetch(RequestContext3 request) {
      // sendBlocking waits on the calling thread, and the result is cast to the FetchResponse type
      // the client was built with.
      return (FetchResponse)this.fetcher.sendBlocking(request);
   }
}
