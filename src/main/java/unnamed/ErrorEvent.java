/*
 * Field-less error event that is also a SectionListEvent; its int constructor passes 0 upward.
 */
package unnamed;

public final class ErrorEvent extends NamedRecord3 implements SectionListEvent {
  public ErrorEvent() {}

  public ErrorEvent(int i) {
    super(0);
  }
}
