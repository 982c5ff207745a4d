/*
 * Paint styles: fill, stroke, both, or unspecified.
 */
package unnamed;

public enum PaintStyle2 {
    UNSPECIFIED,
    FILL,
    STROKE,
    STROKE_FILL
}
