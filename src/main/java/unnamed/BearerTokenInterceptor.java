/*
 * gRPC client interceptor that wraps every new call from the channel in a BearerAuthClientCall,
 * which reads this interceptor's extraHeaders and token when the call starts. Both values are
 * fixed at construction, so sending a different token needs a new interceptor.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class BearerTokenInterceptor implements ClientInterceptor {
    public static final Metadata.Key AUTHORIZATION_KEY;
    public final Metadata extraHeaders;
    public final String token;

    static {
        Metadata.AsciiMarshaller marshaller = Metadata.ASCII_STRING_MARSHALLER;
        // One shared key for every call's Authorization header, built once with the ASCII string
        // marshaller when the class loads.
        AUTHORIZATION_KEY = Metadata.Key.of("Authorization", marshaller);
    }

    public BearerTokenInterceptor(Metadata extraHeaders, String token) {
        this.extraHeaders = extraHeaders;
        this.token = token;
    }

    @Override
    public final ClientCall interceptCall(MethodDescriptor method, CallOptions callSettings, Channel channel) {
        ClientCall call = channel.newCall(method, callSettings);
        return new BearerAuthClientCall(this, call);
    }
}
