/*
 * Creates one FlagMessage12 with its no-argument constructor when this class first loads.
 */
package unnamed;

public final class FlagHolder2 {
  
  public static final FlagMessage12 defaultInstance;
  
  static {
    defaultInstance = new FlagMessage12();
  }
}
