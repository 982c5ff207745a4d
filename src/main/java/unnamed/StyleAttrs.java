/*
 * Three attribute resource ids kept in one fixed, shared array.
 */
package unnamed;

public final class StyleAttrs {
    public static final int[] attrIds = new int[]{2130969316, 2130969357, 2130970262};
}
