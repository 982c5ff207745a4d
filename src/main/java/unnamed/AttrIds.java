/*
 * Holds two public constant int arrays, one of five values and one of three, that share their
 * first value and one more.
 */
package unnamed;

public final class AttrIds {
    public static final int[] secondAttrs = new int[]{
            2130969238,
            2130969988,
            2130969989,
            2130970458,
            2130970459
    };

    public static final int[] firstAttrs = new int[]{
            2130969238,
            2130970459,
            2130970827
    };
}
