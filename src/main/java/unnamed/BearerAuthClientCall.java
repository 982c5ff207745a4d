package unnamed;

/**
 * Adds the interceptor's headers to the call when it starts.
 */
final class BearerAuthClientCall extends ForwardingRemoteCall {
    final BearerTokenInterceptor interceptor;

    public BearerAuthClientCall(BearerTokenInterceptor interceptor, RemoteCall delegate) {
        super(delegate);
        this.interceptor = interceptor;
    }

    @Override
    public final void start(CallListener listener, Metadata4 headers) {
        BearerTokenInterceptor tokenInterceptor = this.interceptor;
        Metadata4 extraHeaders = tokenInterceptor.extraHeaders;
        // Extra headers are merged before Authorization is added. A null or empty token leaves the
        // request without Authorization.
        if (extraHeaders != null) {
            headers.merge(extraHeaders);
        }

        String token = tokenInterceptor.token;
        if (!Checks.isNullOrEmpty(token)) {
            String value = String.valueOf(token);
            headers.put(BearerTokenInterceptor.AUTHORIZATION_KEY, "Bearer ".concat(value));
        }

        super.start(listener, headers);
    }
}
