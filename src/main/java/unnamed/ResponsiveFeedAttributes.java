/*
 * One shared array of three integer constants whose elements any caller can overwrite.
 */
package unnamed;

public final class ResponsiveFeedAttributes {
  public static final int[] RESPONSIVE_ATTRS = new int[] {
      2130969010,
      2130969184,
      2130970388
  };
}
