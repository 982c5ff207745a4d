/*
 * Protobuf lite enum of the places a package name can come from, each tied to a wire number.
 * Declaration order does not follow number order, so ordinal() and getNumber() differ for all but
 * the first two constants.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum MediaBrowserPackageNameSource implements EnumLite {
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_UNKNOWN(0),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_NONE(1),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_LAST_CONNECTED_CLIENT(8),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_LAST_CONNECTED_BROWSE_CLIENT(9),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_BUNDLE(2),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_ROOT_MEDIA_ID(10),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_MEDIA_ID(3),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_GET_CALLING_PACKAGE(7),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_CURRENT_CONTROLLER_INFO(5),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_CURRENT_BROWSER_INFO(6),
  MEDIA_BROWSER_PACKAGE_NAME_SOURCE_CALLBACK_ARGUMENT(4);

  public final int number;

  private MediaBrowserPackageNameSource(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    // Returns the number, not the name, so for example CALLBACK_ARGUMENT prints as "4".
    return Integer.toString(number);
  }
}
