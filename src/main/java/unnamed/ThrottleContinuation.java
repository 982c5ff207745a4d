/*
 * Coroutine continuation for ThrottleState.throttle. It keeps subscription and flagHolder across
 * suspensions. On resume it stores the result, sets the sign bit of state and calls throttle again
 * with itself.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.Continuation;

final class ThrottleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public ThrottleContinuation(ThrottleState owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  final ThrottleState owner;
  int state;
  SwitchLambda subscription;
  BooleanRef flagHolder;
  Object result;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    state |= Integer.MIN_VALUE;
    return owner.throttle(null, this);
  }
}
