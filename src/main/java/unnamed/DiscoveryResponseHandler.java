/*
 * Flow collector that hands each active-devices response to RemoteScreenClient.dispatchScreens.
 * Its equality and hashing rest on a function reference to the client's handleDiscoveryResponse.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DiscoveryResponseHandler implements FlowCollector, kotlin.jvm.internal.FunctionAdapter {
    final RemoteScreenClient manager;

    public DiscoveryResponseHandler(RemoteScreenClient manager) {
        this.manager = manager;
    }

    @Override
    public final boolean equals(Object o) {
        // True only for another collector that is also a FunctionAdapter with an equal delegate. A
        // fresh reference is built on each call, so the result depends on the reference's own
        // equals, not on identity.
        return (o instanceof FlowCollector) && (o instanceof kotlin.jvm.internal.FunctionAdapter)
                ? Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        RemoteScreenClient manager = this.manager;
        return new FunctionReferenceImpl(
                2,
                manager,
                RemoteScreenClient.class,
                "handleDiscoveryResponse",
                "handleDiscoveryResponse(Lcom/google/protos/youtube/api/innertube/InnertubeGetActiveDevicesService$GetActiveDevicesResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both go through the delegate.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // A value that is not a GetActiveDevicesResponse fails the cast. The suspended marker is
        // passed through so the caller suspends, and any other result is replaced by Unit.
        Object result = manager.dispatchScreens((GetActiveDevicesResponse) o, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
