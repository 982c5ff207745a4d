/*
 * Holds the suspended state for StateHolder2.awaitResult and re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object pending;
    final StateHolder2 owner;

    public ContinuationImpl(StateHolder2 stateHolder2, Continuation continuation) {
        super(continuation);
        this.owner = stateHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption before awaitResult is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
