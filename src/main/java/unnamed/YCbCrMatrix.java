/*
 * Protobuf lite enum of YCbCr matrix kinds numbered 0 to 4, with 0 meaning unspecified.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum YCbCrMatrix implements Internal.EnumLite {
  MDE_Y_CB_CR_MATRIX_UNSPECIFIED(0),
  MDE_Y_CB_CR_MATRIX_BT709(1),
  MDE_Y_CB_CR_MATRIX_BT601(2),
  MDE_Y_CB_CR_MATRIX_BT2020(3),
  MDE_Y_CB_CR_MATRIX_SMPTE240M(4);

  public final int number;

  YCbCrMatrix(int number) {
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
