/*
 * Immutable value that pairs a parent CSN with a parent VeType and compares by both fields, either
 * of which may be null.
 */
package unnamed;

/** Parent info to use when logging the start of a watch page. */
public final class ParentInfo {

  /** The CSN to assign to the watch page. */
  public final String parentCsn;

  /** The initial VeType of the watch page. */
  public final VeType parentVisualElement;

  public ParentInfo(String parentCsn, VeType parentVisualElement) {
    this.parentCsn = parentCsn;
    this.parentVisualElement = parentVisualElement;
  }

  @Override
  public final boolean equals(Object o) {
    // True for the same reference or when both fields match, with two nulls counting as equal;
    // anything else, including a non-ParentInfo, is false.
    boolean result = true;
    if ((o != this)) {
      if (o instanceof ParentInfo) {
        ParentInfo other = (ParentInfo) o;
        String currentCsn = this.parentCsn;
        if (((currentCsn == null) ? (other.parentCsn == null) : currentCsn.equals(other.parentCsn))) {
          VeType currentParentVisualElement = this.parentVisualElement;
          if (((currentParentVisualElement == null)
                  ? (other.parentVisualElement == null)
                  : ((VeType) currentParentVisualElement).equals(other.parentVisualElement))) {
            return result;
          }
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int underTest = (parentCsn == null) ? 0 : parentCsn.hashCode();
    // Null fields count as 0; for example, two nulls give (0 ^ 1000003) * 1000003 ^ 0, which
    // overflows and wraps within int.
    int designated =  ((parentVisualElement == null) ? 0 : parentVisualElement.veType);
    return (underTest ^ 1000003) * 1000003 ^ designated;
  }

  @Override
  public final String toString() {
    String parentVisualElement2 = String.valueOf(parentVisualElement);
    // The capacity is only a size hint: both values' lengths plus 84, using the length of "null"
    // when a field is null.
    StringBuilder sb =
        new StringBuilder(
            String.valueOf(parentVisualElement2).length()
                + 84
                + String.valueOf(parentCsn).length());
    sb.append("WatchScreenParentInfo{parentCsn=");
    sb.append(parentCsn);
    sb.append(", parentVeType=");
    sb.append(parentVisualElement2);
    sb.append("}");
    return sb.toString();
  }

  public ParentInfo() {
    throw null;
  }
}
