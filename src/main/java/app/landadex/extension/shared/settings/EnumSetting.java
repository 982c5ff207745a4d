/*
 * Matches the stored text against the constants of the default value's enum. A missing key, a
 * non-string value or an unknown name reads as the default.
 */
package app.landadex.extension.shared.settings;

import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * An enum value, stored as the constant's name.
 */
public class EnumSetting<T extends Enum<T>> extends Setting<T> {
    public EnumSetting(String key, T defaultValue) {
        this(key, defaultValue, null);
    }

    public EnumSetting(String key, T defaultValue, BooleanSupplier availability) {
        super(key, defaultValue, availability);
    }

    @Override
    public T get() {
        String stored = storedString();
        if (stored == null) return defaultValue;
        try {
            // The text is trimmed and uppercased first, so " default " finds AppLanguage.DEFAULT.
            // getDeclaringClass names the enum even for a constant with a body.
            return Enum.valueOf(defaultValue.getDeclaringClass(), stored.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            // A name no constant has any more.
            return defaultValue;
        }
    }

    @Override
    public void save(T value) {
        editor().putString(key, value.name()).apply();
    }
}
