package unnamed;

/**
 * An HTTP request that a NetworkClient sends: the URL and method taken from a builder.
 */
public final class NetworkRequest4 {
    public final String url;
    public final String method;

    public NetworkRequest4(NetworkRequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
    }
}
