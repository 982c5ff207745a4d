/*
 * Wraps a gRPC call so that, when it starts, the owning interceptor's extra headers are merged
 * into the outgoing metadata. An Authorization header of the form "Bearer <token>" is added only
 * when the token is non-empty. Both steps happen before delegating start, because the metadata is
 * handed to the call at that point.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import com.google.common.base.Strings;

final class BearerAuthClientCall extends ForwardingClientCall.SimpleForwardingClientCall {
    final BearerTokenInterceptor interceptor;

    public BearerAuthClientCall(BearerTokenInterceptor interceptor, ClientCall delegate) {
        super(delegate);
        this.interceptor = interceptor;
    }

    @Override
    public final void start(ClientCall.Listener listener, Metadata headers) {
        BearerTokenInterceptor tokenInterceptor = this.interceptor;
        Metadata extraHeaders = tokenInterceptor.extraHeaders;
        if (extraHeaders != null) {
            headers.merge(extraHeaders);
        }

        String token = tokenInterceptor.token;
        if (!Strings.isNullOrEmpty(token)) {
            String value = String.valueOf(token);
            headers.put(BearerTokenInterceptor.AUTHORIZATION_KEY, "Bearer ".concat(value));
        }

        super.start(listener, headers);
    }
}
