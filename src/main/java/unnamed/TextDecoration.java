/*
 * Text decoration: none, underline, overline or line-through.
 */
package unnamed;

public enum TextDecoration {
    NO_DECORATION,
    UNDERLINE,
    OVERLINE,
    LINE_THROUGH
}
