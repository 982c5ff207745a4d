package unnamed;

/**
 * Collector that forwards each polled response to manager.handleDiscoveryResponse.
 */
public final class DiscoveryResponseHandler implements axen, awwo {
    final RemoteScreenClient manager;

    public DiscoveryResponseHandler(RemoteScreenClient manager) {
        this.manager = manager;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash come from the delegate built by getFunctionDelegate, not from object
        // identity.
        return (o instanceof axen) && (o instanceof awwo)
                ? awws.c(getFunctionDelegate(), ((awwo) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final awrx getFunctionDelegate() {
        RemoteScreenClient manager = this.manager;
        return new awwr(
                2,
                manager,
                RemoteScreenClient.class,
                "handleDiscoveryResponse",
                "handleDiscoveryResponse(Lcom/google/protos/youtube/api/innertube/InnertubeGetActiveDevicesService$GetActiveDevicesResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object lj(Object o, awuf continuation) {
        Object result = manager.handleDiscoveryResponse((GetActiveDevicesResponse) o, continuation);
        // Any result that does not suspend is replaced by awsp.a, whatever handleDiscoveryResponse
        // returned.
        return result == awum.COROUTINE_SUSPENDED ? result : awsp.a;
    }
}
