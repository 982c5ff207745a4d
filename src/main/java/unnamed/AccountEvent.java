/*
 * Event class with no fields of its own; its int constructor ignores the argument and passes 0 to
 * the superclass.
 */
package unnamed;

public final class AccountEvent extends NamedRecord3 {
  public AccountEvent() {}

  public AccountEvent(int i) {
    super(0);
  }
}
