/*
 * Immutable value for an image's width, height, orientation and GIF flag, with field-wise
 * equality, hashing and a string form. UNKNOWN uses 1 for each dimension and for orientation, and
 * false for GIF.
 */
package unnamed;

public final class ImageMetadata {
  public static final ImageMetadata UNKNOWN = new ImageMetadata(1, 1, 1, false);

  public final int width;

  public final int height;

  private final int orientation;

  public final boolean isGif;

  public ImageMetadata(int width, int height, int orientation, boolean isGif) {
    this.width = width;
    this.height = height;
    this.orientation = orientation;
    this.isGif = isGif;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageMetadata) {
      ImageMetadata other = (ImageMetadata) o;
      return width == other.width
          && height == other.height
          && orientation == other.orientation
          && isGif == other.isGif;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the fields are then
    // folded with 1000003 in the same order equals compares them.
    int gifHash = isGif ? 1231 : 1237;
    return (((width ^ 1000003) * 1000003 ^ height) * 1000003 ^ orientation) * 1000003 ^ gifHash;
  }

  @Override
  public final String toString() {
    return "Metadata{width=" + width + ", height=" + height + ", orientation=" + orientation
        + ", isGif=" + isGif + "}";
  }

  // Not meant to be called.
  public ImageMetadata() {
    throw null;
  }
}
