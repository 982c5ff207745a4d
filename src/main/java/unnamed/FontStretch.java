/*
 * Font stretch widths from ultra condensed to ultra expanded, with UNSPECIFIED first.
 */
package unnamed;

public enum FontStretch {
    UNSPECIFIED,
    ULTRA_CONDENSED,
    EXTRA_CONDENSED,
    CONDENSED,
    SEMI_CONDENSED,
    NORMAL,
    SEMI_EXPANDED,
    EXPANDED,
    EXTRA_EXPANDED,
    ULTRA_EXPANDED
}
