/*
 * Value type wrapping one style id; equality and hash depend only on that id.
 */
package unnamed;

/**
 * Holds the id of a style resource.
 */
public final class StyleResource {
  public final int styleId;

  public StyleResource(int styleId) {
    this.styleId = styleId;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof StyleResource) {
      StyleResource res2 = (StyleResource) obj;
      return this.styleId == res2.styleId;
    }

    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For styleId 5: 1000003 ^ 5 = 1000006; equal ids always give equal hashes.
    result = (1000003 * result) ^ this.styleId;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("StyleResource{");
    // An id of 7 prints as StyleResource{id=7}.
    sb.append("id=").append(styleId);
    sb.append("}");
    return sb.toString();
  }

  // Not meant to be called; always throws.
  public StyleResource() {
    // throw null raises a NullPointerException.
    throw null;
  }
}
