/*
 * Protobuf lite enum of bitrate modes whose int numbers, 0 to 4, are what getNumber hands to the
 * protobuf runtime.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum BitrateMode implements Internal.EnumLite {
  MDE_ANDROID_BITRATE_MODE_UNKNOWN(0),
  MDE_ANDROID_BITRATE_MODE_CQ(1),
  MDE_ANDROID_BITRATE_MODE_VBR(2),
  MDE_ANDROID_BITRATE_MODE_CBR(3),
  MDE_ANDROID_BITRATE_MODE_CBR_FD(4);

  public final int number;

  BitrateMode(int number) {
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
