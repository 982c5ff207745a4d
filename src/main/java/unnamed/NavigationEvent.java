/*
 * Field-less navigation event; the int constructor passes 0 to the superclass.
 */
package unnamed;

public final class NavigationEvent extends NamedRecord3 {
  public NavigationEvent() {}

  public NavigationEvent(int i) {
    super(0);
  }
}
