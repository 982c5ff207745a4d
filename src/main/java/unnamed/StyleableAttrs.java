package unnamed;

public final class StyleableAttrs {

    /**
     * The order fixes the index at which each attribute is read from obtained styled attributes.
     */
    public static final int[] attrIds = {
        R.attr.includeNotConnectedTransitionsForPlayback,
        R.attr.isVpRenderer
    };
}
