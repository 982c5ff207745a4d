/*
 * Float setting kept natively in the preferences, parsing text when the key holds a string.
 * Another stored type, such as an int, reads as the default.
 */
package app.landadex.extension.shared.settings;

import java.util.function.BooleanSupplier;

public class FloatSetting extends Setting<Float> {
    public FloatSetting(String key, Float defaultValue) {
        this(key, defaultValue, null);
    }

    public FloatSetting(String key, Float defaultValue, BooleanSupplier availability) {
        super(key, defaultValue, availability);
    }

    @Override
    public Float get() {
        try {
            return preferences.preferences.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            String stored = storedString();
            if (stored == null) return defaultValue;
            try {
                // Trimmed first, so " 1.5 " gives 1.5. Text Float.valueOf rejects, such as "fast"
                // or "", reads as the default.
                return Float.valueOf(stored.trim());
            } catch (NumberFormatException ex) {
                return defaultValue;
            }
        }
    }

    @Override
    public void save(Float value) {
        editor().putFloat(key, value).apply();
    }
}
