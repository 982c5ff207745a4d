/*
 * Text setting returned exactly as stored, untrimmed. A missing key or a non-string value reads as
 * the default.
 */
package app.landadex.extension.shared.settings;

import java.util.function.BooleanSupplier;

public class StringSetting extends Setting<String> {
    public StringSetting(String key, String defaultValue) {
        this(key, defaultValue, null);
    }

    public StringSetting(String key, String defaultValue, BooleanSupplier availability) {
        super(key, defaultValue, availability);
    }

    @Override
    public String get() {
        String stored = storedString();
        return stored == null ? defaultValue : stored;
    }

    @Override
    public void save(String value) {
        // Saving null removes the key, since SharedPreferences treats a null string as a removal,
        // so get() returns the default again.
        editor().putString(key, value).apply();
    }
}
