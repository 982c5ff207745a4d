/*
 * Value pairing a NotificationImage with its width and height in pixels, compared field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LargeIconData {
  public final NotificationImage image;
  public final int widthPx;
  public final int heightPx;

  public LargeIconData(NotificationImage image, int widthPx, int heightPx) {
    this.image = image;
    this.widthPx = widthPx;
    this.heightPx = heightPx;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LargeIconData)) {
      return false;
    } else {
      LargeIconData that = (LargeIconData) other;
      return !Intrinsics.areEqual(this.image, that.image) ? false : (this.widthPx != that.widthPx ? false : this.heightPx == that.heightPx);
    }
  }

  @Override
  public final int hashCode() {
    // Calls image.hashCode() directly, so hashing needs a non-null image even though equals
    // accepts null. For example, an image hash h with width 2 and height 3 gives (31h+2)*31+3 =
    // 961h+65.
    return (this.image.hashCode() * 31 + this.widthPx) * 31 + this.heightPx;
  }

  @Override
  public final String toString() {
    return "LargeIconData(image=" + this.image + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
  }
}
