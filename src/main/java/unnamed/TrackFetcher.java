package unnamed;

/**
 * An interface that enables fetching a caption track.
 */
public interface TrackFetcher {
  /**
   * Asynchronously submits a request to fetch a caption track.
   *
   * @param track the caption track to fetch.
   * @param handler the handler to be notified when data is received.
   */
  void submit(TrackKey track, Callback9 handler);

  /**
   * Asynchronously submits a low priority request to fetch a caption track.
   *
   * @param track the caption track to fetch.
   * @param handler the handler to be notified when data is received.
   */
  void submitLowPriority(TrackKey track, Callback9 handler);
}
