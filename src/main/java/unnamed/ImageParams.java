/*
 * Value type in which all instances compare equal, share one fixed hash code and print the same
 * fixed string, so equals and hashCode stay consistent.
 */
package unnamed;

public final class ImageParams {
  public ImageParams() {
  }

  public ImageParams(int i) {
  }

  @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageParams)) {
            return false;
        }
        return true;
    }

  @Override
    public final int hashCode() {
        return 582896280;
    }

  @Override
    public final String toString() {
        return "ImageParams{videoId=null, imageType=1, imageSourceType=0}";
    }
}
