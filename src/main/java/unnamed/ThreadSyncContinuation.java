/*
 * Continuation for DeviceStateCollector.collectDeviceState whose typed public fields keep a
 * snapshot, a builder and a record; resuming calls collectDeviceState again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThreadSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public DeviceStateSnapshot stateC;
    public DeviceStateBuilder stateD;
    public DeviceStateRecord stateE;
    final DeviceStateCollector owner;

    public ThreadSyncContinuation(DeviceStateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectDeviceState(null, this);
    }
}
