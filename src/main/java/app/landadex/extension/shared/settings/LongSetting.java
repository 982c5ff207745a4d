/*
 * Long setting kept natively in the preferences. A string under the key is parsed instead, and a
 * value of any other type reads as the default.
 */
package app.landadex.extension.shared.settings;

import java.util.function.BooleanSupplier;

public class LongSetting extends Setting<Long> {
    public LongSetting(String key, Long defaultValue) {
        this(key, defaultValue, null);
    }

    public LongSetting(String key, Long defaultValue, BooleanSupplier availability) {
        super(key, defaultValue, availability);
    }

    @Override
    public Long get() {
        try {
            return preferences.preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            String stored = storedString();
            if (stored == null) return defaultValue;
            try {
                // Trimmed first, so " 42 " gives 42. Decimals such as "4.2", or digits beyond Long
                // range, read as the default.
                return Long.valueOf(stored.trim());
            } catch (NumberFormatException ex) {
                return defaultValue;
            }
        }
    }

    @Override
    public void save(Long value) {
        editor().putLong(key, value).apply();
    }
}
