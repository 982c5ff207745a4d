/*
 * Holds SemanticsSource.collect's state across suspensions in a long reference and a flow
 * reference. invokeSuspend stores the resumed value and calls collect again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

final class SemanticsCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final SemanticsSource owner;
   Object input;
   int state;
   Ref.LongRef collector;
   Ref.ObjectRef flow;

   public SemanticsCollectContinuation(SemanticsSource owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.collect(this);
   }
}
