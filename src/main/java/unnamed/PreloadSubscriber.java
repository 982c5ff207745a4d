/*
 * On each preload callback, subscribes the held Completable through the owning handler's trace
 * runner, labelled with that handler's commandName and "subscribe()".
 */
package unnamed;
import io.reactivex.Completable;

final class PreloadSubscriber implements PreloadObserver {
  final Completable subscription;

  final CommandHandler owner;

  public PreloadSubscriber(
      CommandHandler elseBranch, Completable innerSubscription) {
    this.subscription = innerSubscription;
    owner = elseBranch;
  }

  @Override
  public void onNext(PreloadCallback preloadCallback) {
    ((TraceRunner) owner.commandSource.traceRunner)
        .runTraced(
            new TaskRunnable3(subscription, preloadCallback, 12),
            owner.commandName,
            new String[] {"subscribe()"});
  }
}
