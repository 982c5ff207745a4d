/*
 * Shares a fixed array of integer attribute identifiers as one constant.
 */
package unnamed;

public final class AttributeIds4 {
    public static final int[] ATTRS = {16842804, 16842903, 16843660, 16843692, 2130969577, 2130969578, 2130970318, 2130970333, 2130970531, 2130970836, 2130970845, 2130970846, 2130970938, 2130971025};
}
