/*
 * Protobuf lite enum of color primaries numbered 0 to 6; getNumber returns the stored number, and
 * 0 is the unspecified value.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MdeColorPrimaries implements Internal.EnumLite {
  MDE_COLOR_PRIMARIES_UNSPECIFIED(0),
  MDE_COLOR_PRIMARIES_BT709(1),
  MDE_COLOR_PRIMARIES_BT601_PAL(2),
  MDE_COLOR_PRIMARIES_BT601_NTSC(3),
  MDE_COLOR_PRIMARIES_DISPLAY_P3(4),
  MDE_COLOR_PRIMARIES_BT2020(5),
  MDE_COLOR_PRIMARIES_DCI_P3(6);

  public final int number;

  MdeColorPrimaries(int number) {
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
