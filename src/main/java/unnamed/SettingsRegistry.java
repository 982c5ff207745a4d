/*
 * Holds one ComponentFactory, a DownloadRegistry created at class initialization.
 */
package unnamed;

public final class SettingsRegistry extends SettingsRegistryBase {
    static final ComponentFactory settingsFactory = new DownloadRegistry();
}
