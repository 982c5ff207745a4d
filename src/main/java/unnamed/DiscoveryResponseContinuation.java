/*
 * Suspension frame for RemoteScreenClient.discoverDevices, holding two saved slots and a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class DiscoveryResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object first;
    Object second;
    int state;
    final RemoteScreenClient manager;

    public DiscoveryResponseContinuation(RemoteScreenClient manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object second) {
        // The resumed result goes into second, and the label's sign bit is set before
        // discoverDevices is re-entered with null arguments and this frame.
        this.second = second;
        state |= Integer.MIN_VALUE;
        return manager.discoverDevices(null, null, this);
    }
}
