package unnamed;

/**
 * Told once the settings screen's settings have loaded (SettingsCompatActivity calls its
 * registered listeners).
 */
public interface SettingsLoadedListener {
    void onSettingsLoaded();
}
