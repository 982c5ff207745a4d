/*
 * Keeps a suspended loadStateMachine call's label, artboard, name and last result between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CompanionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	final ProjectedDeviceContexts owner;
	public ArtboardHandle artboard;
	public String name;
	public Object result;

	public CompanionContinuation(ProjectedDeviceContexts owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the top bit of label before re-entering loadStateMachine marks the call as a
		// resumption of this continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadStateMachine(null, null, this);
	}
}
