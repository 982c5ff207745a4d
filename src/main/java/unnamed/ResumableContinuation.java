/*
 * Suspension state for loadFile on ProjectedDeviceContexts. On resumption, invokeSuspend stores
 * the result, sets the top bit of labelState, and calls loadFile again with this continuation.
 */
package unnamed;

import app.rive.v1.core.CommandQueue;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CommandQueue commandQueue;
    public Bytes holder;
    public Object result;
    public int labelState;
    final ProjectedDeviceContexts outerHost;
    public ResumableContinuation(ProjectedDeviceContexts outerHost, SuspendContinuation continuation) {
        super(continuation);
        this.outerHost = outerHost;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.outerHost.loadFile(null, null, this);
    }
}
