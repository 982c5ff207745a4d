/*
 * Holds the suspended state of InvalidationTracker.checkInvalidatedTables. Resuming stores the
 * result, flags label with the sign bit, and re-enters it with null, with spilled keeping a saved
 * local.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class TransactionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  final /* synthetic */ InvalidationTracker this$0;
  int label;
  Object result;
  Object spilled;



  public TransactionContinuation(InvalidationTracker this$0, Continuation $completion)
  {
    super($completion);
   this.this$0=this$0;
  }




  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.checkInvalidatedTables(null, this);
  }
}
