package unnamed;

/**
 * Fixed integer arrays shared as constants. BUTTON_ATTRS and BUTTON_ALT_ATTRS hold the same values
 * in the same order.
 */
public final class ColorAttrs {
    public static final int[] PRIMARY_ATTRS = {2130968817, 2130968824, 2130969205, 2130969580, 2130969583, 2130969592, 2130970118, 2130970874};
    public static final int[] ICON_ATTRS = {2130969320};
    public static final int[] TEXT_ATTRS = {2130969184, 2130969541};
    public static final int[] BUTTON_ATTRS = {2130968817, 2130968830, 2130969583};
    public static final int[] BUTTON_ALT_ATTRS = {2130968817, 2130968830, 2130969583};
    /**
     * The styleable of ElevatedRoundedCornersRelativeLayout: index 0 is the corner radius (a
     * dimension), index 1 whether the shadow is drawn (a boolean).
     */
    // placeholder: the two attribute ids; the code doesn't show them and the resources declare no such styleable.
    public static final int[] ElevatedRoundedCornersRelativeLayout = {0, 0};
}
