package unnamed;

/**
 * Collects the URL and method of an HTTP request; NetworkRequest4 takes them from it.
 */
public final class NetworkRequestBuilder {
    String url;
    String method;

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setMethod(String method) {
        this.method = method;
    }
}
