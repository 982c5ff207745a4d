/*
 * Horizontal text alignment: left, right or center.
 */
package unnamed;

public enum TextAlignment {
    LEFT,
    RIGHT,
    CENTER
}
