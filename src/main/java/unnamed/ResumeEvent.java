/*
 * Field-less resume event; its int constructor passes 0 to the superclass.
 */
package unnamed;

public final class ResumeEvent extends NamedRecord3 {
  public ResumeEvent() {}

  public ResumeEvent(int i) {
    super(0);
  }
}
