package unnamed;

/** The kind-2 TrackResult: it carries the stream request that capability building reads. */
public final class StreamTrackResult extends TrackResult {
  private final StreamRequest request;

  public StreamTrackResult(StreamRequest request) {
    this.request = request;
  }

  @Override
  public int kind() {
    return 2;
  }

  @Override
  public StreamRequest payload() {
    return request;
  }
}
