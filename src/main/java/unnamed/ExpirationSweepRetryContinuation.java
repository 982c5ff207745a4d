/*
 * Continuation object for ExperimentStore.syncExperiments: on resume it stores the result, sets
 * the sign bit of label and calls syncExperiments again with this object, null lists and 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ExpirationSweepRetryContinuation extends ContinuationImpl {
	Object result;
	int label;
	final ExperimentStore owner;

	public ExpirationSweepRetryContinuation(ExperimentStore experimentStore, Continuation continuation) {
		super(continuation);
		this.owner = experimentStore;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.syncExperiments(null, null, 0, this);
	}
}
