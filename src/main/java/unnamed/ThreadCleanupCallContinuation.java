/*
 * Continuation object for ThreadStateCleaner.deleteThreadsOlderThan: on resume it stores the
 * result, sets the sign bit of label and calls that method again with 0 and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ThreadCleanupCallContinuation extends ContinuationImpl {
	Object result;
	int label;
	AuthErrorCode errorCode;
	final ThreadStateCleaner owner;

	public ThreadCleanupCallContinuation(ThreadStateCleaner threadStateCleaner, Continuation continuation) {
		super(continuation);
		this.owner = threadStateCleaner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.deleteThreadsOlderThan(0L, this);
	}
}
