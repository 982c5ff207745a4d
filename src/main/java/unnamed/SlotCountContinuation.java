/*
 * Continuation object for countSlots that carries five state fields, a label and the value it is
 * resumed with, and calls countSlots again with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SlotCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object stateA;
    Object stateB;
    Object stateC;
    Object stateD;
    Object stateE;
    Object result;
    int label;
    final NotificationSlotManager owner;

    public SlotCountContinuation(NotificationSlotManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumption before re-entering countSlots.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countSlots(null, null, this);
    }
}
