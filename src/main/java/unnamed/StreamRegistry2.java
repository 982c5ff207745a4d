/*
 * Holds two ComponentFactory instances: a DownloadRegistry, and a SettingsRegistry that creates
 * another DownloadRegistry.
 */
package unnamed;

public final class StreamRegistry2 extends StreamRegistry2Base {
    static final ComponentFactory streamFactoryA = new DownloadRegistry();
    static final ComponentFactory streamFactoryB = new SettingsRegistry();
}
