/*
 * Acts as the continuation frame for StreamRepository.checkStreamProgress: on resumption it stores
 * the result, marks the label and calls the method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  
  public Object result;
  
  public int label;
  final StreamRepository repository;
  public boolean wasSuspended;
  public boolean needsRetry;

  public RetryContinuation(
    StreamRepository repository,
    Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;

    // Sets the top bit of label so the callee can tell a resumed frame apart from a fresh call.
    this.label |= Integer.MIN_VALUE;

    String str = null;
    boolean flg = false;
    return this.repository.checkStreamProgress(str, flg, flg, this);
  }
}
