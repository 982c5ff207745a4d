package unnamed;

/**
 * What the request listeners are told when a network request starts.
 */
public final class RequestStartEvent {
    public final long startTimeMillis;
    public final String url;
    public final boolean isCachedRetryRequest;

    public RequestStartEvent(long startTimeMillis, String url, boolean isCachedRetryRequest) {
        this.startTimeMillis = startTimeMillis;
        this.url = url;
        this.isCachedRetryRequest = isCachedRetryRequest;
    }
}
