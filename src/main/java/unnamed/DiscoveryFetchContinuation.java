/*
 * Suspension frame for RemoteScreenClient.fetchDeviceInfo, keeping the resumed result, the label
 * and a saved discoveryParams string across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class DiscoveryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object value;
    int state;
    String discoveryParams;
    final RemoteScreenClient manager;

    public DiscoveryFetchContinuation(RemoteScreenClient manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The label's sign bit is set before fetchDeviceInfo is re-entered with null arguments and
        // this frame.
        state |= Integer.MIN_VALUE;
        return manager.fetchDeviceInfo(null, null, this);
    }
}
