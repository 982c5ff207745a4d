package unnamed;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import com.google.common.util.concurrent.MoreExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A callback task that attaches a Onesie fetch to a completer and
 * releases the fetch subscription once the completer's future is done.
 */
public final class OnesieCallbackTask implements CallbackToFutureAdapter.Resolver {

  // The player service that issues the Onesie fetch
  public final PlayerService playerService;
  public final PlayerRequest playerResponse;
  public final FetchFuture future;
  public final String key;
  public final OnesieRequest onesieRequest;
  public final boolean useCache;
  public final ActionLoggerInstance logger;

  /**
   * Creates a new OnesieCallbackTask for a Onesie request.
   *
   * @param playerService           The player service
   * @param playerResponse          The player request
   * @param future                  The future that receives the player response
   * @param key                     Cache key for the request
   * @param onesieRequest           The original Onesie request
   * @param useCache                Whether to use cached responses
   * @param logger                  Logger for tracking request progress
   */
  public OnesieCallbackTask(PlayerService playerService,
      PlayerRequest playerResponse,
      FetchFuture future,
      String key,
      OnesieRequest onesieRequest,
      boolean useCache,
      ActionLoggerInstance logger) {
    this.playerService = playerService;
    this.playerResponse = playerResponse;
    this.future = future;
    this.key = key;
    this.onesieRequest = onesieRequest;
    this.useCache = useCache;
    this.logger = logger;

  }

  /**
   * Starts the fetch and bridges its outcome into the completer's future. When that future is
   * done, the subscription is released.
   */
  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer future) {
    OnesieClient onesieClient = playerService.onesieClient;
    PlayerRequest playerRequest = playerResponse;
    FetchFuture future1 = this.future;
    String key = this.key;
    OnesieRequest request = onesieRequest;
    boolean useCache = this.useCache;
    ActionLoggerInstance logger = this.logger;

    Single redirectObservable = onesieClient.fetch(
        playerRequest, future1, key, request, useCache, logger);

    // Copies future1's result or failure into the completer when the fetch observable finishes.
    CompletionCallback completionCallback = new FutureCompletion(
        future1, future);

    Single completionObservable = redirectObservable.whenDone(completionCallback);

    ResultHandler6 anotherCompletion = new ResultHandler6(13);

    ResponseRecorder errorHandler = new ResponseRecorder(future, 20);

    Disposable finalSubscription = completionObservable
        .subscribe(anotherCompletion, errorHandler);

    // Releases the subscription once the completer's future is done
    ResponseDeliverer responseDeliverer = new ResponseDeliverer(future1, future,
        new SubscriptionHolder(finalSubscription, 1));

    // Runs on the thread that completes the completer. If that happens before the fetch is done,
    // ResponseDeliverer cancels the fetch future.
    future.addCancellationListener(responseDeliverer, MoreExecutors.directExecutor());

    // The player response reaches callers through the completer, not through this return value.
    String logMessage = "PlayerFetcher.requestPlayerServiceResponseFutureInternal.onesieRequestFuture";
    return logMessage;
  }
}
