package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/**
 * Stub of the speech connector service: it only carries the channel and call options that its
 * calls go out with. The array argument only tells the two constructors apart.
 */
public final class TransportImpl extends AbstractStub<TransportImpl> {
    public TransportImpl(Channel channel, CallOptions callOptions, char[] unused) {
        super(channel, callOptions);
    }

    public TransportImpl(Channel channel, CallOptions callOptions, byte[] unused) {
        super(channel, callOptions);
    }

    @Override
    protected final TransportImpl build(Channel channel, CallOptions callOptions) {
        return new TransportImpl(channel, callOptions, (char[]) null);
    }
}
