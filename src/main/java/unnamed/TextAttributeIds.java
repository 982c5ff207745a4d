/*
 * Exposes four resource attribute ids as one shared static int array.
 */
package unnamed;

public final class TextAttributeIds {
   public static final int[] attributeIds = new int[]{
      2130970255,
      2130970354,
      2130970825,
      2130970826
   };
}
