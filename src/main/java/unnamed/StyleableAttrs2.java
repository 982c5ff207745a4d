/*
 * Attribute id arrays for reading styled attributes. The order of each array sets the index each
 * attribute gets in the resulting TypedArray, so reordering it shifts those indices.
 */
package unnamed;

public final class StyleableAttrs2 {
    public static final int[] switchAttrs = {2130969675};
    public static final int[] styleAttrs = {16842994, 16843062, 2130968642, 2130968926, 2130968927, 2130969550, 2130969954, 2130970005, 2130970365, 2130970430, 2130970525, 2130970557, 2130970560, 2130970849, 2130970871, 2130970872, 2130970934};
    public static final int[] dividerAttrs = {2130969507};
}
