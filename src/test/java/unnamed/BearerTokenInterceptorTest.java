/*
 * Checks a gRPC client interceptor that, when a call starts, adds a given set of extra headers and
 * an Authorization header of the form "Bearer <token>". Each call goes through
 * ClientInterceptors.intercept to a fake transport channel whose calls only record the headers
 * handed to start. The check therefore reads exactly the headers that would reach the transport. A
 * null or empty token leaves the Authorization key out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptors;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import org.junit.Test;

/** The gRPC channel's auth interceptor: extra headers and the bearer token put on each call as it starts. */
public class BearerTokenInterceptorTest {
    private static final Metadata.Key<String> EXTRA = Metadata.Key.of("x-extra", Metadata.ASCII_STRING_MARSHALLER);

    /**
     * No message is sent in these checks, so parse returns an empty array; the marshaller only has
     * to satisfy the descriptor builder.
     */
    private static final MethodDescriptor.Marshaller<byte[]> BYTES = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            return new byte[0];
        }
    };

    /**
     * A unary descriptor is needed because newCall takes one; the fake channel ignores its name.
     */
    private static final MethodDescriptor<byte[], byte[]> METHOD = MethodDescriptor.<byte[], byte[]>newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName("svc/Method")
            .setRequestMarshaller(BYTES)
            .setResponseMarshaller(BYTES)
            .build();

    /** Starts one call through the interceptor and returns the headers the transport saw. */
    private static Metadata startCall(Metadata extraHeaders, String token) {
        // A one-element array lets the anonymous ClientCall store the headers it receives, since a
        // captured local variable cannot be reassigned from an inner class.
        Metadata[] sent = new Metadata[1];
        Channel transport = new Channel() {
            @Override
            public <Q, R> ClientCall<Q, R> newCall(MethodDescriptor<Q, R> method, CallOptions options) {
                return new ClientCall<Q, R>() {
                    @Override
                    public void start(Listener<R> listener, Metadata headers) {
                        sent[0] = headers;
                    }

                    @Override
                    public void request(int numMessages) {}

                    @Override
                    public void cancel(String message, Throwable cause) {}

                    @Override
                    public void halfClose() {}

                    @Override
                    public void sendMessage(Q message) {}
                };
            }

            @Override
            public String authority() {
                return "localhost";
            }
        };
        // The interceptor wraps the transport, so its start runs first and passes the changed
        // headers on to the fake call.
        Channel channel = ClientInterceptors.intercept(transport, new BearerTokenInterceptor(extraHeaders, token));
        // Starting with empty headers means anything found in sent[0] was put there by the
        // interceptor.
        channel.newCall(METHOD, CallOptions.DEFAULT).start(new ClientCall.Listener<byte[]>() {}, new Metadata());
        // Stays null if start never reached the transport.
        return sent[0];
    }

    @Test
    public void aCallStartsWithTheExtraHeadersAndTheBearerToken() {
        Metadata extra = new Metadata();
        extra.put(EXTRA, "v");

        Metadata sent = startCall(extra, "tok");

        assertEquals("Bearer tok", sent.get(BearerTokenInterceptor.AUTHORIZATION_KEY));
        assertEquals("v", sent.get(EXTRA));
    }

    @Test
    public void withoutATokenNoAuthorizationIsSent() {
        // Both an empty and a null token must leave the key out, with or without extra headers
        // being null.
        assertFalse(startCall(null, "").containsKey(BearerTokenInterceptor.AUTHORIZATION_KEY));
        assertFalse(startCall(null, null).containsKey(BearerTokenInterceptor.AUTHORIZATION_KEY));
    }
}
