package app.landadex.extension.shared.settings;

import java.util.Locale;

/**
 * The language the extension's own screens and texts use.
 */
public enum AppLanguage {
    /**
     * Follows the device language.
     */
    DEFAULT;

    /**
     * The locale of this language. Constants other than {@link #DEFAULT} are named after their
     * language tag, with '_' for '-'.
     */
    public Locale getLocale() {
        if (this == DEFAULT) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(name().replace('_', '-'));
    }
}
