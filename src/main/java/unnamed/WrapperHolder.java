/*
 * Creates one ItemList25 with its no-argument constructor when this class first loads.
 */
package unnamed;

public final class WrapperHolder {
  
  public static final ItemList25 defaultInstance;
  
  static {
    defaultInstance = new ItemList25();
  }
}
