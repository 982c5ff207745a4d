package unnamed;

public final class BearerTokenInterceptor implements CallInterceptor {
    /**
     * Shared key for the Authorization header.
     */
    public static final MetadataKey AUTHORIZATION_KEY;
    public final Metadata4 extraHeaders;
    public final String token;

    static {
        StringMarshaller marshaller = Metadata4.marshaller;
        int keyFlags = MetadataKey.keyFlags;
        AUTHORIZATION_KEY = new StringMetadataKey("Authorization", marshaller);
    }

    public BearerTokenInterceptor(Metadata4 extraHeaders, String token) {
        this.extraHeaders = extraHeaders;
        this.token = token;
    }

    /**
     * Wraps every new call, so the stored headers and bearer token are attached when that call
     * starts.
     */
    @Override
    public final RemoteCall interceptCall(Codec2 method, CallSettings callSettings, CallChannel channel) {
        RemoteCall call = channel.newCall(method, callSettings);
        return new BearerAuthClientCall(this, call);
    }
}
