/*
 * Continuation for eaa.lj with four public slots that keep values across a suspension; each resume
 * records the result, sets the sign bit of label and calls lj again with null and this.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FourSlotSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final eaa owner;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object result;
    public int label;

    public FourSlotSuspendContinuation(eaa owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lj(null, this);
    }
}
