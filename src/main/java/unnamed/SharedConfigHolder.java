/*
 * Holds a single ConfigEntry built with 1 when the class loads.
 */
package unnamed;

public final class SharedConfigHolder {
    public static final ConfigEntry defaultConfig = new ConfigEntry(1);
}
