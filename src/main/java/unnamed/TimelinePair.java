/*
 * Bundles a primary timeline store and a secondary caption track into one Timeline.
 */
package unnamed;

public final class TimelinePair implements Timeline {
  public final TimelineStore primary;
  public final CaptionTrack secondary;

  public TimelinePair(TimelineStore primary, CaptionTrack secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
