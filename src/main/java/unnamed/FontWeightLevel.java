/*
 * Font weights from THIN to BLACK, with UNSPECIFIED first.
 */
package unnamed;

public enum FontWeightLevel {
    UNSPECIFIED,
    THIN,
    EXTRA_LIGHT,
    LIGHT,
    NORMAL,
    MEDIUM,
    SEMI_BOLD,
    BOLD,
    EXTRA_BOLD,
    BLACK
}
