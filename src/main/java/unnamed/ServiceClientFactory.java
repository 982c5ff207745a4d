package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Sends ad-break requests, parses replies as AdBreakResponseMessage and turns each into an
 * AdPlaybackParcel. The request queue comes from serviceHolder at construction, and the same
 * holder's clock stamps every result.
 */
public final class ServiceClientFactory extends ProtoCall {

    final ServiceHolder serviceHolder;

    public ServiceClientFactory(ServiceHolder serviceHolder, RequestFactory6 requestFactory) {
        super(requestFactory, serviceHolder.getRequestQueue(), AdBreakResponseMessage.DEFAULT_INSTANCE,
              new CaseSwitchUpdater(10),
              new DefaultingAccessor(5));
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final Object buildResult(MessageLite proto) {
        // The timestamp is read when the response is parsed, not when the request was sent; the
        // clock must be a Clock5 or the cast fails.
        return new AdPlaybackParcel((AdBreakResponseMessage) proto, ((Clock5) serviceHolder.clock).getMillis());
    }
}
