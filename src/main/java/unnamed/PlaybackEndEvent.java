/*
 * Field-less event type; the int constructor ignores its argument and passes 0 to the superclass.
 */
package unnamed;

public final class PlaybackEndEvent extends NamedRecord3 {
  public PlaybackEndEvent() {}

  public PlaybackEndEvent(int i) {
    super(0);
  }
}
