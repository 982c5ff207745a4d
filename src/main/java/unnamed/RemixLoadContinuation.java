/*
 * Continuation for PendingCounter.doLoad: each resume stores the result in input, sets the top bit
 * of resumeState, and calls doLoad again with itself.
 */
package unnamed;

public final class RemixLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object input;
  public int resumeState;
  public ScheduleEvent audioSource;
  final PendingCounter store;

  public RemixLoadContinuation(PendingCounter store, ResumeCallback continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.input = o;
    this.resumeState |= 0x80000000;
    return this.store.doLoad(null, this);
  }
}
