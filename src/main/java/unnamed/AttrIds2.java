package unnamed;

// Provides resource identifiers for custom stylable attributes.

public final class AttrIds2 {
    /**
     * Single-entry attribute array, so 0 is the only valid styleable index.
     */
    public static final int[] styleableAttrs;

    static {
        int[] i = new int[1];
        i[0] = 2130969193;
        styleableAttrs = i;
    }
}
