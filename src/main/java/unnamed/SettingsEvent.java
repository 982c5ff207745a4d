/*
 * Field-less settings event; its int constructor passes 0 to the superclass.
 */
package unnamed;

public final class SettingsEvent extends NamedRecord3 {
  public SettingsEvent() {}

  public SettingsEvent(int i) {
    super(0);
  }
}
