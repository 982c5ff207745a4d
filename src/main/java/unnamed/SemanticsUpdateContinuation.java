/*
 * Lets SemanticsSource.update resume after suspending. invokeSuspend records the resumed value and
 * re-enters update with null arguments, so it takes the saved key from here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SemanticsUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final SemanticsSource owner;
   Object input;
   int state;
   String key;

   public SemanticsUpdateContinuation(SemanticsSource owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.update(null, null, null, null, this);
   }
}
