/*
 * Protobuf lite enum of color ranges; getNumber and toString both expose only the int number, 0 to
 * 2.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ColorRange implements Internal.EnumLite {
  MDE_COLOR_RANGE_UNSPECIFIED(0),
  MDE_COLOR_RANGE_LIMITED(1),
  MDE_COLOR_RANGE_FULL(2);

  public final int number;

  ColorRange(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }
}
