/*
 * Suspension frame for RemoteScreenClient.refreshScreens, keeping the resumed result, the label
 * and a saved client reference between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ActiveDevicesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object value;
    int state;
    RemoteScreenClient store;
    final RemoteScreenClient manager;

    public ActiveDevicesContinuation(RemoteScreenClient manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The label's sign bit is set before refreshScreens is re-entered with a null argument and
        // this frame.
        state |= Integer.MIN_VALUE;
        return manager.refreshScreens(null, this);
    }
}
