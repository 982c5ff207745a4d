package unnamed;

/**
 * The ids are in ascending numeric order; keep that order when adding one.
 */
public final class StyleableAttrs {
    /** Attribute ids of the typography styleable. */
    public static final int[] youTubeTypographyAttributes = {
            16842804,
            16843660,
            16843692,
            2130969493,
            2130969578,
            2130970836,
    };
}
