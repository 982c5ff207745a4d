/*
 * Mutable timing and status record for a segment. The copy constructor copies start,
 * end-of-stream, the initialized flag and duration, but leaves index and mediaFormat at their
 * defaults.
 */
package unnamed;

public final class SegmentState {

  public int index;
  public MediaException mediaFormat;
  public long startTimeUs;
  public boolean endOfStream;
  boolean isInitialized;
  public long durationUs;

  public SegmentState(SegmentState other) {
    this.startTimeUs = other.startTimeUs;
    this.endOfStream = other.endOfStream;
    this.isInitialized = other.isInitialized;
    this.durationUs = other.durationUs;
  }

  public SegmentState() {}
}
