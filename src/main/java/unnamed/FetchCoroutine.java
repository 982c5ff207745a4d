/*
 * Implements a two-argument suspending block that makes one call to
 * StreamRepository.checkStreamProgress with the captured video id and two flags, and returns its
 * result. It is a two-state machine: label 0 makes the call, and a later resumption returns the
 * value it is resumed with.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchCoroutine extends SuspendLambda
  implements Function2<Object, Object, Object> {

  /**
   * 0 before the repository call; set to 1 just before it, so a resumption after suspension skips
   * the call.
   */
  int label = 0;
  final String videoId;
  final boolean forceRefresh;
  final boolean allowCache;
  final StreamRepository repository;

  public FetchCoroutine(
    StreamRepository repository,
    String videoId,
    boolean forceRefresh,
    boolean allowCache,
    Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
    this.videoId = videoId;
    this.forceRefresh = forceRefresh;
    this.allowCache = allowCache;
  }

  @Override
  public Continuation create(Object value,
    Continuation continuation) {
    return new FetchCoroutine(this.repository, this.videoId, this.forceRefresh, this.allowCache, continuation);
  }

  @Override
  public Object invokeSuspend(Object result) {
    Object obj2 = result;

    Object result2 = CoroutineSingletons.COROUTINE_SUSPENDED;

    int label = this.label;

    // Rethrows a failure carried by the resumed value before either path is taken.
    ResultKt.throwOnFailure(result);

    if (label == 0) {
      String videoId = this.videoId;
      // Set before the call, because the call may suspend and later resume this object through
      // invokeSuspend.
      this.label = 1;

      StreamRepository repository = this.repository;

      obj2 = repository.checkStreamProgress(videoId, this.forceRefresh, this.allowCache, this);

      if (obj2 == result2) {
        obj2 = result2;
      }
    }
    // This is COROUTINE_SUSPENDED or the repository's direct result on the first pass, or the
    // resumed value when label is already 1.
    return obj2;
  }

  @Override
  public Object invoke(Object coroutineScope,
    Object continuation) {
    CoroutineScope scope = (CoroutineScope) coroutineScope;

    // Each invoke creates a fresh copy with label 0, bound to the given continuation; create
    // ignores the scope argument.
    FetchCoroutine coroutine = (FetchCoroutine) create(scope, (Continuation) continuation);

    Unit unit = Unit.INSTANCE;

    return coroutine.invokeSuspend(unit);
  }
}
