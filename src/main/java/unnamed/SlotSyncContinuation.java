/*
 * Continuation for TraySlotSynchronizer.synchronize with seven state fields, a label and the
 * resume value; resuming calls synchronize again with a null input and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SlotSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object stateA;
    Object stateB;
    Object stateC;
    Object stateD;
    Object stateE;
    Object stateF;
    Object stateG;
    Object result;
    int label;
    final TraySlotSynchronizer owner;

    public SlotSyncContinuation(TraySlotSynchronizer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.synchronize(null, this);
    }
}
