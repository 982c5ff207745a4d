/*
 * Thrown by UiUtils.resolveThemeMode when the theme-type attribute lookup fails; it keeps the
 * original exception as its cause.
 */
package unnamed;

public final class ThemeTypeUndefinedException extends RuntimeException {
    public ThemeTypeUndefinedException(Throwable th) {
        super("Theme type undefined for current theme.", th);
    }
}
