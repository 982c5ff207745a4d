package unnamed;

/**
 * Immutable value of text, width and height, with equality, hashing and toString over all three. A
 * null text is rejected in the constructor.
 */
public final class EditableTextInputDetails {

  public EditableTextInputDetails(String text, int width, int height) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.width = width;
    this.height = height;
  }

  public final String text;

  private final int width;

  private final int height;

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof EditableTextInputDetails) {
      EditableTextInputDetails src = (EditableTextInputDetails) obj;
      return text.equals(src.text) && width == src.width && height == src.height;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in order with XOR, then multiplied by 1000003, so equal objects always
    // hash alike.
    int h = text.hashCode() ^ 1000003;
    h *= 1000003;
    h ^= width;
    h *= 1000003;
    h ^= height;
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EditableTextInputDetails{text=");
    sb.append(text);
    sb.append(", width=");
    sb.append(width);
    sb.append(", height=");
    sb.append(height);
    sb.append("}");
    return sb.toString();
  }

  public EditableTextInputDetails() {
    // This constructor always throws, so instances come only from the three-argument constructor.
    throw null;
  }
}
