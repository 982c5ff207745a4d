/*
 * Holds one public array of nine fixed integer constants for other code to read.
 */
package unnamed;

public final class SnackbarAttrs {
  public static final int[] attrs =
      new int[] {
        2130968694,
        2130968696,
        2130969127,
        2130969129,
        2130969137,
        2130969138,
        2130969143,
        2130969144,
        2130969145,
      };
}
