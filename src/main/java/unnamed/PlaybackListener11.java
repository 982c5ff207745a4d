package unnamed;

/**
 * Told of a load's errors, retries and loaded bytes; ListenerBroadcaster passes each call on to its
 * load event listeners.
 */
public interface PlaybackListener11 {
    void onError(Exception e);

    void onRetry(int retryCount);

    void onBytesLoaded(long bytesLoaded);
}
