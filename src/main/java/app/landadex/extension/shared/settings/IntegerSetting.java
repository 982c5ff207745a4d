/*
 * Integer setting kept natively in the preferences, with a parsing fallback for string values.
 * Saving stores a native int, so later reads take the direct path.
 */
package app.landadex.extension.shared.settings;

import java.util.function.BooleanSupplier;

public class IntegerSetting extends Setting<Integer> {
    public IntegerSetting(String key, Integer defaultValue) {
        this(key, defaultValue, null);
    }

    public IntegerSetting(String key, Integer defaultValue, BooleanSupplier availability) {
        super(key, defaultValue, availability);
    }

    @Override
    public Integer get() {
        try {
            return preferences.preferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            // Stored as text by a list or text preference.
            String stored = storedString();
            if (stored == null) return defaultValue;
            try {
                // Trimmed first, so " 75 " gives 75. "7.5", "" or a number past Integer range
                // throws NumberFormatException and reads as the default.
                return Integer.valueOf(stored.trim());
            } catch (NumberFormatException ex) {
                return defaultValue;
            }
        }
    }

    @Override
    public void save(Integer value) {
        editor().putInt(key, value).apply();
    }
}
