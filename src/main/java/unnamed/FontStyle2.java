/*
 * Font style choices: unspecified, upright or italic.
 */
package unnamed;

public enum FontStyle2 {
    UNSPECIFIED,
    UPRIGHT,
    ITALIC
}
