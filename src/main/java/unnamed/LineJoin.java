/*
 * Stroke join styles: miter, round and bevel.
 */
package unnamed;

public enum LineJoin {
    MITER,
    ROUND,
    BEVEL
}
