/*
 * Field-less event type whose int constructor discards its argument and passes 0 upward.
 */
package unnamed;

public final class PlaybackStartEvent extends NamedRecord3 {
  public PlaybackStartEvent() {}

  public PlaybackStartEvent(int i) {
    super(0);
  }
}
