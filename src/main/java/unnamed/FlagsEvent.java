/*
 * Field-less event that FlagGatedStartup posts when its flag is clear.
 */
package unnamed;

public final class FlagsEvent extends NamedRecord3 {
  public FlagsEvent() {}

  public FlagsEvent(int i) {
    super(0);
  }
}
