/*
 * Changed entity value, held as raw bytes (kind 2) or as an entity; getBytes serializes either
 * form.
 */
package unnamed;

public abstract class ChangeValue {
  public final byte[] getBytes() {
    if (getKind() == 2) {
      return getRawBytes();
    }
    return getEntity().getValue3();
  }

  public abstract byte[] getRawBytes();
  public abstract int getKind();
  public abstract Entity2 getEntity();
}
