package app.landadex.extension.shared.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.function.BooleanSupplier;

import app.landadex.extension.shared.Utils;

/**
 * A value kept in the app's preferences under {@link #key}. {@link #get()} reads the stored value,
 * or the default when none is stored; {@link #save(Object)} writes one.
 */
public abstract class Setting<T> {
    /**
     * The preferences that every setting reads and writes. Callers register change listeners on
     * {@code preferences.preferences}.
     */
    public static final Preferences preferences = new Preferences("landadex");

    /**
     * One named preferences file of the app.
     */
    public static final class Preferences {
        public final SharedPreferences preferences;

        Preferences(String name) {
            preferences = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * The preference key the value is stored under.
     */
    public final String key;

    /**
     * The value {@link #get()} returns while nothing is stored.
     */
    protected final T defaultValue;

    /**
     * Whether the setting applies in the current configuration. Null for always.
     */
    private final BooleanSupplier availability;

    protected Setting(String key, T defaultValue, BooleanSupplier availability) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.availability = availability;
    }

    /**
     * The stored value, or the default when none is stored.
     */
    public abstract T get();

    /**
     * Stores the value.
     */
    public abstract void save(T value);

    /**
     * Removes the stored value, so {@link #get()} returns the default again.
     */
    public void resetToDefault() {
        preferences.preferences.edit().remove(key).apply();
    }

    /**
     * Whether this setting applies with the settings it depends on as they are stored now.
     */
    public boolean isAvailable() {
        return availability == null || availability.getAsBoolean();
    }

    /**
     * The stored value as text, for settings a preference screen may have stored as a string.
     * Null when nothing or something that is no string is stored.
     */
    protected final String storedString() {
        Object stored = preferences.preferences.getAll().get(key);
        return stored instanceof String ? (String) stored : null;
    }

    protected final SharedPreferences.Editor editor() {
        return preferences.preferences.edit();
    }

    @Override
    public String toString() {
        return key + "=" + get();
    }
}
