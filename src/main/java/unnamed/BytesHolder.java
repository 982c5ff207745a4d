/*
 * Creates one BytesMessage2 with its no-argument constructor when this class first loads.
 */
package unnamed;

public final class BytesHolder {
  
  public static final BytesMessage2 defaultInstance;
  
  static {
    defaultInstance = new BytesMessage2();
  }
}
