/*
 * Suspension frame for RemoteScreenClient.dispatchScreens that keeps only the resumed result and
 * the label. When resumed, it re-enters dispatchScreens with a null response and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class DiscoveryManagerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object value;
    int state;
    final RemoteScreenClient manager;

    public DiscoveryManagerContinuation(RemoteScreenClient manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        state |= Integer.MIN_VALUE;
        return manager.dispatchScreens(null, this);
    }
}
