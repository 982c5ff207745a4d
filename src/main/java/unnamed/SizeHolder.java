/*
 * Holds one ImageMessage2, made with its no-argument constructor when this class initializes.
 */
package unnamed;

public final class SizeHolder {
  public static final ImageMessage2 INSTANCE = new ImageMessage2();
}
