/*
 * Lets RiveCommandObserver.observe resume after suspending. invokeSuspend records the resumed
 * value in input and calls observe again with this continuation, which holds its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class RiveCommandObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final RiveCommandObserver owner;
   Object first;
   Object input;
   int state;

   public RiveCommandObserveContinuation(RiveCommandObserver owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.observe(this);
   }
}
