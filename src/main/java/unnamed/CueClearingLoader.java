/*
 * A LoaderListener that fetches nothing: position updates and seeks are ignored. On release it
 * asks the CueRangeManager to remove cues of class ClearMarker, and cancel delegates to release so
 * both end the same way.
 */
package unnamed;

/**
 * A loader that only clears its cues when released or cancelled.
 */
public final class CueClearingLoader implements LoaderListener {
  public final CueRangeManager eventSink;
  public final SegmentWriter segmentSink;
  public final Timeline timeline;

  public CueClearingLoader(CueRangeManager eventSink,
                           SegmentWriter segmentSink,
                           Timeline timeline) {
    this.eventSink = eventSink;
    this.segmentSink = segmentSink;
    this.timeline = timeline;
  }

  @Override
  public void updatePosition(long pPosition) {}

  @Override
  public void onSeek(long pPosition, float pRate) {}

  @Override
  public void cancel() {
    release();
  }

  @Override
  public void release() {
    eventSink.removeCuesOfClass(ClearMarker.class);
  }
}
