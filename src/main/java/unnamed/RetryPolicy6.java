package unnamed;

import java.time.Duration;

/**
 * Retry policy of a request: its timeout, how many retries it has made, the delay before the next
 * attempt (null when none is left) and retry, which throws the error once the attempts are used up.
 */
public interface RetryPolicy6 {
    int getTimeoutMs();

    int getCurrentRetryCount();

    Duration getBackoffDelay(ChunkError cause);

    void retry(ChunkError error) throws ChunkError;

    void onRequestFinished();
}
