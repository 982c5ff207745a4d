/*
 * Value object for a notification command's int id and string tag, equal only when both match.
 */
package unnamed;

/** Id and tag of a notification command. */
public final class NotificationCommandData {
  private final int id;
  private final String tag;

  public NotificationCommandData(int id, String tag) {
    this.id = id;
    this.tag = tag;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotificationCommandData)) {
      return false;
    }
    NotificationCommandData that = (NotificationCommandData) o;
    // The tag is compared with equals, so a null tag on this object throws NullPointerException
    // here.
    return this.id == that.id && this.tag.equals(that.tag);
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and xors in each field in turn, so the id and tag both affect the
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "NotificationCommandData{"
        + "id=" + id + ", "
        + "tag=" + tag
        + "}";
  }

  public NotificationCommandData() {
    throw null;
  }
}
