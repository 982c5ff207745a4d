/*
 * Continuation for resolveSlots with seven state fields, a label and the resume value;
 * invokeSuspend re-enters resolveSlots with null data arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SlotResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object stateA;
    Object stateB;
    Object stateC;
    Object stateD;
    Object stateE;
    Object stateF;
    Object stateG;
    Object result;
    int label;
    final NotificationSlotManager owner;

    public SlotResolveContinuation(NotificationSlotManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveSlots(null, null, null, this);
    }
}
