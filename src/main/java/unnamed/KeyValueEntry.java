/*
 * Immutable pair of strings with value-based equality and hashing. The constructor rejects a null
 * value with a NullPointerException but accepts any key. Callers must still pass a non-null key,
 * because equals and hashCode call methods on it.
 */
package unnamed;

final class KeyValueEntry {
  public final String key;
  public final String value;

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof KeyValueEntry) {
      KeyValueEntry genericKeyValuePair = (KeyValueEntry) other;
      if (key.equals(genericKeyValuePair.key)
          && value.equals(genericKeyValuePair.value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XORs the key hash with the constant, multiplies by it, then XORs in the value hash.
    return ((key.hashCode() ^ 1000003) * 1000003) ^ value.hashCode();
  }

  @Override
  public String toString() {
    return "GenericKeyValuePair{key="
        + key
        + ", value="
        + value
        + "}";
  }

  public KeyValueEntry(String key, String value) {
    this.key = key;
    if (value != null) {
      this.value = value;
    } else {
      throw new NullPointerException("Null value");
    }
  }

  public KeyValueEntry() {
    throw null;
  }
}
