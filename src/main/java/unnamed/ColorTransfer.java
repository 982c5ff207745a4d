/*
 * Protobuf lite enum of color transfer curves numbered 0 to 7, each number stored in a final field
 * and returned by getNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ColorTransfer implements Internal.EnumLite {
  MDE_COLOR_TRANSFER_UNSPECIFIED(0),
  MDE_COLOR_TRANSFER_LINEAR(1),
  MDE_COLOR_TRANSFER_SDR(2),
  MDE_COLOR_TRANSFER_ST2084(3),
  MDE_COLOR_TRANSFER_HLG(4),
  MDE_COLOR_TRANSFER_GAMMA22(5),
  MDE_COLOR_TRANSFER_SMPTE240M(6),
  MDE_COLOR_TRANSFER_SRGB(7);

  public final int number;

  ColorTransfer(int number) {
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
