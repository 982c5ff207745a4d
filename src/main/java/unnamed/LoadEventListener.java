/*
 * Callbacks for a load's lifecycle: start and end with a track format, progress, byte counts,
 * retries and errors.
 */
package unnamed;

public interface LoadEventListener {

    void onError(Exception e);

    void onRetry(int retryCount);


    void onProgress(long bytesLoaded, long bytesLeft);


    void onEnded(TrackFormat format);


    void onStarted(TrackFormat format);


    void onBytesLoaded(long bytesLoaded);
}
