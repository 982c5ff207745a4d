/*
 * Adapts DefaultPlayerConfig to PlayerConfigSource, passing the overlay and view configs straight
 * through. isEnabled returns false whenever one boolean in the experiments controller's FlagStore
 * is on, and otherwise defers to the settings' own isEnabled.
 */
package unnamed;

public final class ReelSettingsAdapter implements PlayerConfigSource {
    private final DefaultPlayerConfig settings;
    private final AutoOfflineController experiments;

    public ReelSettingsAdapter(DefaultPlayerConfig settings, AutoOfflineController experiments) {
        settings.getClass();
        this.settings = settings;
        experiments.getClass();
        this.experiments = experiments;
    }

    @Override
    public final OverlayConfig getOverlayConfig() {
        return this.settings.overlayConfig;
    }

    @Override
    public final ViewConfig getViewConfig() {
        return this.settings.viewConfig;
    }

    @Override
    public final boolean isEnabled() {
        if (((FlagStore) this.experiments.flags).getBoolean(479, 45840961L, false)) {
            return false;
        }
        return this.settings.isEnabled();
    }
}
