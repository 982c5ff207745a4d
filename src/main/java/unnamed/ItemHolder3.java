/*
 * Creates one WrapperMessage12 with its no-argument constructor when this class first loads.
 */
package unnamed;

public final class ItemHolder3 {
  
  public static final WrapperMessage12 defaultInstance;
  
  static {
    defaultInstance = new WrapperMessage12();
  }
}
