/*
 * Saves the state of RiveCommandObserver.access$6800 between suspensions, including the observer
 * and a ContextScope. invokeSuspend stores the resumed value and re-enters that method with null
 * arguments, so its locals come from these fields.
 */
package unnamed;

import kotlinx.coroutines.internal.ContextScope;

import kotlin.coroutines.Continuation;

final class RiveCommandAccessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final RiveCommandObserver owner;
   Object first;
   Object input;
   int state;
   RiveCommandObserver previous;
   ContextScope collector;

   public RiveCommandAccessContinuation(RiveCommandObserver owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return RiveCommandObserver.access$6800(this.owner, null, null, this);
   }
}
