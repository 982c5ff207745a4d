/*
 * Lets the static RiveCommandObserver.start resume. invokeSuspend saves the resumed value, then
 * re-enters start with the owner and this continuation. The previous field keeps the observer
 * across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class RiveCommandStartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final RiveCommandObserver owner;
   Object input;
   int state;
   RiveCommandObserver previous;

   public RiveCommandStartContinuation(RiveCommandObserver owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return RiveCommandObserver.start(this.owner, this);
   }
}
