/*
 * Stub factory that builds a TransportImpl for a channel and call options, choosing its
 * constructor by the kind fixed at creation.
 */
package unnamed;

import io.grpc.CallOptions;

import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class TransportFactoryImpl implements AbstractStub.StubFactory {
    private final int kind;

    public TransportFactoryImpl(int i) {
        this.kind = i;
    }

    @Override
    public final AbstractStub newStub(Channel channel, CallOptions callOptions) {
        AbstractStub request;
        // Kind 0 selects the char[] overload and any other value the byte[] one; the typed null
        // only picks the overload.
        switch (kind) {
            case 0:
                request = new TransportImpl(channel, callOptions, (char[]) null);
                return request;
            default:
                request = new TransportImpl(channel, callOptions, (byte[]) null);
                return request;
        }
    }
}
