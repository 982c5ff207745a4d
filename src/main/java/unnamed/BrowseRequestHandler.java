/*
 * Adapts browse requests for one browse id to the Dispatcher3 contract. Filters come from the
 * repository. Both execute methods hand this handler, the filter and the target to
 * BufferedRangeUtil.submitFuture, without using the executor or continuation params. Responses are
 * fetched through the session's primary service, with the caller's callback wrapped together with
 * the browse id.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class BrowseRequestHandler implements Dispatcher3 {
  private final PersistentBrowseService repository;
  private final ServiceHelper session;
  private final String browseId;

  public BrowseRequestHandler(PersistentBrowseService repository, ServiceHelper session, String browseId) {
    this.repository = repository;
    this.session = session;
    this.browseId = browseId;
  }

  @Override
  public final InnerTubeRequest createFilter(ContinuationData params) {
    return repository.createFilter(params);
  }

  @Override
  public final ListenableFuture executeRequest(InnerTubeRequest filter, Transformer3 target, Executor executor) {
    return BufferedRangeUtil.submitFuture(this, filter, target);
  }

  @Override
  public final ListenableFuture executeWithFilter(InnerTubeRequest filter, Transformer3 target, Executor executor, ContinuationData params) {
    return BufferedRangeUtil.submitFuture(this, filter, target);
  }

  @Override
  public final void handleResponse(InnerTubeRequest filter, Transformer3 target, ResponseCallback callback) {
    ServiceHelper session = this.session;
    String browseId = this.browseId;
    // The wrapper carries the session, browse id, filter and target, so the result reaching the
    // caller keeps that context. The call goes to session.primary rather than the repository
    // field, with false as the last argument.
    ResultCallbackWrapper resultCallbackWrapper =
        new ResultCallbackWrapper(callback, session, browseId, filter, target);
    ((PersistentBrowseService) session.primary)
        .browseWithCallback(filter, target, resultCallbackWrapper, false);
  }
}
