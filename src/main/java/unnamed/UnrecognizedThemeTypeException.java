/*
 * Thrown by UiUtils.resolveThemeMode when the theme-type attribute holds a value other than 0 or
 * 1.
 */
package unnamed;

public final class UnrecognizedThemeTypeException extends RuntimeException {
    public UnrecognizedThemeTypeException(int themeType) {
        super(SharedHelpers.concatIntAfter(themeType, "Unrecognized theme type "));
    }
}
