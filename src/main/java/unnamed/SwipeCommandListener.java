/*
 * Turns each swipe callback into a command. The matching CommandProto is converted together with
 * sender state built from the event. Results go to a ResultConsumer and errors to an
 * ErrorLoggingConsumer2, and the returned Disposable is added to the shared composite.
 * SwipeableContainer creates this listener with a composite kept in SwipeState and clears that
 * composite on release, which disposes every command subscription still held.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


/**
 * The {@link SwipeListener} which transforms swipe touch events into defined commands.
 */
final class SwipeCommandListener implements SwipeListener {
  final CompositeDisposable disposables;
  final CommandConverter2 commandExtensionResolver;
  final CommandProto onSwipeStart;
  final CommandProto onSwipe;
  final CommandProto onSwipeStop;
  final CommandProto onSwipeAnimationCompleted;

  public SwipeCommandListener(
      CompositeDisposable disposables,
      CommandConverter2 commandExtensionResolver,
      CommandProto onSwipeStart,
      CommandProto onSwipe,
      CommandProto onSwipeStop,
      CommandProto onSwipeAnimationCompleted) {
    this.disposables = disposables;
    this.commandExtensionResolver = commandExtensionResolver;
    this.onSwipeStart = onSwipeStart;
    this.onSwipe = onSwipe;
    this.onSwipeStop = onSwipeStop;
    this.onSwipeAnimationCompleted = onSwipeAnimationCompleted;
  }

  @Override
  public final void onSwipeStart(SwipeEvent event) {
    // Every event builds fresh sender state, and each Disposable stays in the composite until that
    // composite is cleared.
    Disposable disposable = commandExtensionResolver
        .convert(onSwipeStart, SwipeEvents.buildSenderState(event))
        .F(
            new ResultConsumer(15),
            new ErrorLoggingConsumer2(9));
    disposables.add(disposable);
  }

  @Override
  public final void onSwipeAnimationCompleted(SwipeEvent event) {
    Disposable disposable = commandExtensionResolver
        .convert(onSwipeAnimationCompleted, SwipeEvents.buildSenderState(event))
        .F(
            new ResultConsumer(13),
            new ErrorLoggingConsumer2(9));
    disposables.add(disposable);
  }

  @Override
  public final void onSwipe(SwipeEvent event) {
    Disposable disposable = commandExtensionResolver
        .convert(onSwipe, SwipeEvents.buildSenderState(event))
        .F(
            new ResultConsumer(14),
            new ErrorLoggingConsumer2(9));
    disposables.add(disposable);
  }

  @Override
  public final void onSwipeStop(SwipeEvent event) {
    Disposable disposable = commandExtensionResolver
        .convert(onSwipeStop, SwipeEvents.buildSenderState(event))
        .F(
            new ResultConsumer(12),
            new ErrorLoggingConsumer2(9));
    disposables.add(disposable);
  }
}
