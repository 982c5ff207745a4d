/*
 * Continuation for a suspending PendingCounter call: each resume stores the result in
 * pendingInput, sets the top bit of resumeState, and re-enters store.doResume, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PendingLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object pendingResult;
  public Object pendingInput;
  public int resumeState;
  final PendingCounter store;

  public PendingLoadContinuation(PendingCounter store, Continuation continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.pendingInput = result;
    this.resumeState |= 0x80000000;
    return store.doResume(null, this);
  }
}
