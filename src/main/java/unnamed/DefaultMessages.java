/*
 * Creates one ComplexMessage3 from MessageMiniTables' table when this class first loads.
 */
package unnamed;

public final class DefaultMessages {
  
  public static final ComplexMessage3 defaultInstance;
  
  static {
    defaultInstance = new ComplexMessage3();
  }
}
