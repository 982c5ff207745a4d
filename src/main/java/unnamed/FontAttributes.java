/*
 * Holds a single static int array, ATTRIBUTES, with one constant entry.
 */
package unnamed;

public final class FontAttributes {
  public static final int[] ATTRIBUTES = {
      2130970526
  };
}
