/*
 * Mutable holder of a cached value, its size and a last access time.
 */
package unnamed;

public final class Entry {

  public Object value;
  public int size;
  public long lastAccess;

  public Entry(int size) {
  }

  public Entry() {
  }
}
