/*
 * Holds a zero constant; loading the class also calls ClassLogger.forClass with it.
 */
package unnamed;

public final class Constants3 {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    ClassLogger.forClass(Constants3.class);
  }
}
