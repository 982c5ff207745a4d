/*
 * Continuation for ead.a with three public slots for values held across a suspension; each resume
 * records the result, sets the sign bit of label and calls a again with null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThreeSlotSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final ead owner;
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;

    public ThreeSlotSuspendContinuation(ead owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
