/*
 * Static two-slot boolean and int arrays, with every entry starting false or zero.
 */
package unnamed;

public final class FlagCache2 {

  // Booleans
  public static final boolean[] booleanFlags = new boolean[2];
  // Ints
  public static int[] intFlags;

  static {
    try {
      intFlags = new int[2];
    } catch (Throwable ignored) {
    }
  }
}
