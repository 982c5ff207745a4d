/*
 * Holds a one-element styleable attribute id array for styled-attribute lookups.
 */
package unnamed;

public final class AttributeIds5 {
    public static final int[] styleableIds = new int[]{2130969960};
}
