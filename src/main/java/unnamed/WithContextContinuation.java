/*
 * Holds the suspended state of InvalidationTracker.refreshInvalidation. Resuming stores the
 * result, flags label with the sign bit, and re-enters it, with cursor keeping a saved
 * EventRegistry.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class WithContextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl  {
   final /* synthetic */ InvalidationTracker this$0;
   Object result;

   EventRegistry cursor;
   int label;

   public WithContextContinuation(InvalidationTracker this$0, Continuation $completion)
   {
      super($completion);
      this.this$0 = this$0;
   }


    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshInvalidation(this);
    }


}
