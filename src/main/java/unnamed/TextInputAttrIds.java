/*
 * Holds two shared constant arrays of attribute resource ids, kept in a fixed order.
 */
package unnamed;

public final class TextInputAttrIds {
    public static final int[] textAppearanceAttrIds = new int[]{16842804, 16844159, 2130969784};
    public static final int[] colorAttrIds = new int[]{16843958, 16844144, 16844159, 2130969504, 2130969784};
}
