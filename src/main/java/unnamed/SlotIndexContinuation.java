/*
 * Continuation for findSlotIndex that holds one int of state, the label and the resume value;
 * resuming calls findSlotIndex again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SlotIndexContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int stateA;
    Object result;
    int label;
    final NotificationSlotManager owner;

    public SlotIndexContinuation(NotificationSlotManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findSlotIndex(0, null, this);
    }
}
