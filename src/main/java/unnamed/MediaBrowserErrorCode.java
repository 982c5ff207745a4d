/*
 * Protobuf lite enum of two error codes, each holding the number that represents it on the wire.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum MediaBrowserErrorCode implements EnumLite {
  MEDIA_BROWSER_ERROR_CODE_UNKNOWN(0),
  MEDIA_BROWSER_ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED(1);

  private final int number;

  private MediaBrowserErrorCode(int number) {
    this.number = number;
  }

  public static MediaBrowserErrorCode fromNumber(int value) {
    switch (value) {
      case 0:
        return MEDIA_BROWSER_ERROR_CODE_UNKNOWN;
      case 1:
        return MEDIA_BROWSER_ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED;
      // Any number other than 0 or 1, such as 2, yields null rather than throwing, so callers must
      // check for null.
      default: return null;
    }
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
