/*
 * Boolean setting kept natively in the preferences. Reads fall back to parsing text when the key
 * holds a string, and saving stores a real boolean again.
 */
package app.landadex.extension.shared.settings;

import java.util.function.BooleanSupplier;

public class BooleanSetting extends Setting<Boolean> {
    public BooleanSetting(String key, Boolean defaultValue) {
        this(key, defaultValue, null);
    }

    public BooleanSetting(String key, Boolean defaultValue, BooleanSupplier availability) {
        super(key, defaultValue, availability);
    }

    @Override
    public Boolean get() {
        try {
            return preferences.preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // Stored as text, e.g. "true".
            String stored = storedString();
            // Boolean.valueOf gives true only for "true" in any case, so a stored "yes" reads as
            // false.
            return stored == null ? defaultValue : Boolean.valueOf(stored);
        }
    }

    @Override
    public void save(Boolean value) {
        editor().putBoolean(key, value).apply();
    }
}
