/*
 * Runs one of three completion actions chosen by the case number given at construction, casting
 * the stored target to the type that case expects.
 */
package unnamed;

public final class CallbackRunnable2 implements CompletionAction {
  public final Object target;
  private final int caseId;

	public CallbackRunnable2(Object target, int caseId) {
		this.target = target;
		this.caseId = caseId;
	}

	@Override
	public final void onComplete() {
		// Case 0 reads the listener from an executor and case 1 uses the target itself as the
		// listener, both skipping a null listener; any other number casts to Completion3 with no
		// null check.
		int type = this.caseId;
    Object source = this.target;
    if (type == 0) {
      CommandExecutor2 executor = (CommandExecutor2) source;
      ProgressListener2 callback = executor.callback;
      if (callback != null) {
        callback.onFinish();
      }
    } else if (type == 1) {
      ProgressListener2 callback = (ProgressListener2) source;
      if (callback != null) {
        callback.onFinish();
      }
    } else {
      Completion3 handler = (Completion3) source;
      handler.onComplete();
    }
	}
}
