/*
 * Field-less event type whose int constructor discards its argument and passes 0 upward.
 */
package unnamed;

public final class ActivityStartEvent extends NamedRecord3 {
  public ActivityStartEvent() {}

  public ActivityStartEvent(int i) {
    super(0);
  }
}
