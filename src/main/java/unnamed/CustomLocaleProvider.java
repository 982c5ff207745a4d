/*
 * Contract for objects that supply a Locale of their own.
 */
package unnamed;

import java.util.Locale;

public interface CustomLocaleProvider {
    Locale getCustomLocale();
}
