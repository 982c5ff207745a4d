/*
 * Protobuf enum whose three constants carry wire numbers 0 to 2; getNumber returns that number and
 * toString gives it as decimal text.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum LowPowerMode implements Internal.EnumLite {
  LOW_POWER_MODE_UNKNOWN(0),
  LOW_POWER_MODE_ENABLED(1),
  LOW_POWER_MODE_DISABLED(2);

  public final int number;

  LowPowerMode(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }
}
