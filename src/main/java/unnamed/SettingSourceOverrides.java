package unnamed;

/**
 * Setting sources that override the stored settings, one for each kind that can be overridden.
 * A null field means no override; StoredSettingResolver then falls back to the store.
 */
public final class SettingSourceOverrides {
    public final SettingSource playbackRateSource;
    public final SettingSource toggleSource;
    public final SettingSource videoQualitySource;

    public SettingSourceOverrides(SettingSource playbackRateSource, SettingSource toggleSource, SettingSource videoQualitySource) {
        this.playbackRateSource = playbackRateSource;
        this.toggleSource = toggleSource;
        this.videoQualitySource = videoQualitySource;
    }
}
