/*
 * Carries a notification builder together with its optional style, public-version Notification,
 * image loading outcome and enlarged image bitmap as one value. Equality, hashing and toString
 * cover all five fields, and only the builder is required.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.graphics.Bitmap;

public final class NotificationBuilderAndComponents {
  public final NotificationBuilder notificationBuilder;
  public final NotificationStyle style;
  /**
   * Although this field is private, it still counts in equals, hashCode and toString.
   */
  private final Notification publicVersion;
  public final ImageLoadingOutcome imageLoadingOutcome;
  public final Bitmap enlargedImageBitmap;

  public NotificationBuilderAndComponents(NotificationBuilder notificationBuilder, NotificationStyle style,
                                          Notification publicVersion, ImageLoadingOutcome imageLoadingOutcome,
                                          Bitmap enlargedImageBitmap) {
    // Null check on the builder.
    notificationBuilder.getClass();
    // The constructor's getClass call throws on a null builder before any field is set, so every
    // instance has a non-null builder.
    this.notificationBuilder = notificationBuilder;
    this.style = style;
    this.publicVersion = publicVersion;
    this.imageLoadingOutcome = imageLoadingOutcome;
    this.enlargedImageBitmap = enlargedImageBitmap;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NotificationBuilderAndComponents)) {
      return false;
    } else {
      NotificationBuilderAndComponents that = (NotificationBuilderAndComponents) other;
      // The builder comes first in the comparison; it is never null, but areEqual would handle
      // null on either side anyway.
      if (!Intrinsics.areEqual(this.notificationBuilder, that.notificationBuilder)) {
        return false;
      } else if (!Intrinsics.areEqual(this.style, that.style)) {
        return false;
      } else if (!Intrinsics.areEqual(this.publicVersion, that.publicVersion)) {
        return false;
      } else if (!Intrinsics.areEqual(this.imageLoadingOutcome, that.imageLoadingOutcome)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.enlargedImageBitmap, that.enlargedImageBitmap);
      }
    }
  }

  @Override
  public final int hashCode() {
    // notificationBuilder.hashCode() is called without a null check because the constructor
    // already rejects null. The other four fields fold in with multiplier 31 and count as 0 when
    // null.
    int result = this.notificationBuilder.hashCode() * 31
        + (this.style == null ? 0 : this.style.hashCode());
    result = result * 31 + (this.publicVersion == null ? 0 : this.publicVersion.hashCode());
    result = result * 31 + (this.imageLoadingOutcome == null ? 0 : this.imageLoadingOutcome.hashCode());
    return result * 31 + (this.enlargedImageBitmap == null ? 0 : this.enlargedImageBitmap.hashCode());
  }

  @Override
  public final String toString() {
    // Each field prints through its own toString, and null fields print as null.
    return "NotificationBuilderAndComponents(notificationBuilder=" + this.notificationBuilder
        + ", style=" + this.style + ", publicVersion=" + this.publicVersion
        + ", imageLoadingOutcome=" + this.imageLoadingOutcome
        + ", enlargedImageBitmap=" + this.enlargedImageBitmap + ")";
  }
}
