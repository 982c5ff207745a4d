/*
 * Holds the suspended state of ResultHelper.emit. Resuming stores the result, flags label with the
 * sign bit, and re-enters emit with a null value so saved fields drive progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl  {
  final /* synthetic */ ResultHelper this$0;
  Object result;
  int label;
   int[] argParsers;

  public ResultContinuation2(ResultHelper this$0, Continuation $completion)
  {
    super($completion);
    this.this$0 =this$0;
  }




  @Override
  public final Object invokeSuspend(Object $result)
  {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.emit(null, this);
  }
}
