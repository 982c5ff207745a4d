/*
 * Continuation for lookupSlot that keeps its state, including a thread, a tray identifier and a
 * tray item, and re-enters lookupSlot on resume with all six data arguments null and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SlotLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object stateA;
    Object stateB;
    Object stateC;
    int stateD;
    Object result;
    int label;
    NotificationThread thread;
    TrayIdentifier tray;
    TrayModelDataItem item;
    final NotificationSlotManager owner;

    public SlotLookupContinuation(NotificationSlotManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupSlot(null, null, null, null, null, null, this);
    }
}
