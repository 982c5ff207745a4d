/*
 * Line styles: solid, double, dotted, dashed and wavy.
 */
package unnamed;

public enum LineStyle {
    SOLID,
    DOUBLE,
    DOTTED,
    DASHED,
    WAVY
}
