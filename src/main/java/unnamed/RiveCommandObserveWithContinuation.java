/*
 * Lets RiveCommandObserver.observeWith resume after suspending. invokeSuspend stores the resumed
 * value and calls observeWith with a null argument and this continuation, so the saved first field
 * replaces the argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class RiveCommandObserveWithContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final RiveCommandObserver owner;
   Object first;
   Object input;
   int state;

   public RiveCommandObserveWithContinuation(RiveCommandObserver owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.observeWith(null, this);
   }
}
