/*
 * Holds two public int arrays of fixed values, with no methods.
 */
package unnamed;

public final class ResourceIds {

    /**
     * Only the references are final; any caller can still overwrite elements.
     */
    public static final int[] ATTRS = {2130969678, 2130970522};
    public static final int[] LAYOUT_ATTRS = {16842931, 2130969698, 2130969699, 2130969700, 2130969749, 2130969762, 2130969764};
}
