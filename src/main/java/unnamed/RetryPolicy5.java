package unnamed;

import java.util.List;

/**
 * shouldRetry receives cached candidates; if createHandle returns null, startWith starts nothing.
 */
public interface RetryPolicy5 {
    boolean shouldRetry(RequestConfig2 request, List candidates, Throwable error);

    boolean isRetryable(RequestConfig2 request);

    RequestHandle createHandle(RequestConfig2 request, RequestBackend client, RequestTracker3 tracker, CacheMetadata metadata);
}
