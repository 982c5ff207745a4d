/*
 * Sends playback requests and parses their replies as PlaybackResponseMessage, then wraps each
 * parsed message in a ResponseWrapper, the type that ForwardingListener checks for before
 * registering ad identifiers.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Set;

public final class AdsResponseService extends ObserverProtoCall {

    public AdsResponseService(RequestFactory6 transport, RequestQueue observerRegistry, Set requestObservers) {
        super(transport, observerRegistry, PlaybackResponseMessage.DEFAULT_INSTANCE, requestObservers,
                new CaseSwitchUpdater(15),
                new DefaultingAccessor(10));
    }

    @Override
    public final Object buildResult(MessageLite proto) {
        return new ResponseWrapper((PlaybackResponseMessage) proto);
    }
}
