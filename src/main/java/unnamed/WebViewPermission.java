/*
 * Enumerates web-view permission kinds as protobuf enum constants, each tied to its wire number,
 * with a lookup from number back to constant.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum WebViewPermission
    implements EnumLite
{
  WEB_VIEW_PERMISSION_UNSPECIFIED(0),
  WEB_VIEW_PERMISSION_THIRD_PARTY_COOKIES(1),
  WEB_VIEW_PERMISSION_AUDIO_CAPTURE(2),
  WEB_VIEW_PERMISSION_VIDEO_CAPTURE(3);

  /**
   * Any number outside 0 to 3, such as 4, yields null rather than an exception.
   */
  public static WebViewPermission fromNumber(final int value) {
    final WebViewPermission ret;
    switch (value) {
      case 0: ret = WEB_VIEW_PERMISSION_UNSPECIFIED; break;
      case 1: ret = WEB_VIEW_PERMISSION_THIRD_PARTY_COOKIES; break;
      case 2: ret = WEB_VIEW_PERMISSION_AUDIO_CAPTURE; break;
      case 3: ret = WEB_VIEW_PERMISSION_VIDEO_CAPTURE; break;
      default: ret = null; break;
    }
    return ret;
  }

  private final int value;

  private WebViewPermission(final int value) { this.value = value; }

  /**
   * Renders the wire number, e.g. "2" for WEB_VIEW_PERMISSION_AUDIO_CAPTURE, not the constant
   * name.
   */
  @Override
  public final String toString() { return Integer.toString(value); }

  @Override
  public final int getNumber() { return value; }
}
