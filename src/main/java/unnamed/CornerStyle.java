/*
 * Two corner choices: all corners rounded, or inner corners kept sharp.
 */
package unnamed;

public enum CornerStyle {
    ALL_CORNERS_ROUNDED,
    SHARP_INNER_CORNERS
}
