package unnamed;

/**
 * Derives the key under which concurrent requests are coalesced, from the request's cache key
 * and the request itself. Requests with equal keys share one response.
 */
public interface KeyFactory {
    Object keyFor(String cacheKey, RequestConfig2 request);
}
