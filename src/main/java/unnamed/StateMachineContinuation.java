/*
 * Continuation for FrameClockKt.awaitFrame that stores the resumed result, sets the sign bit of
 * flags and calls awaitFrame again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int flags;
   SwitchFunction2 owner;

   public StateMachineContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return FrameClockKt.awaitFrame(null, this);
   }
}
