/*
 * Resolves a setting source for one of four setting kinds, with the kind fixed at construction. An
 * override source from the given SettingSourceOverrides wins when present. Otherwise the stored
 * requested model is wrapped in a fixed source, unless it equals its type's default, in which case
 * null is returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoredSettingResolver implements SettingResolver {


    /**
     * 0 reads a playback rate, 1 a visible height, 2 a toggle, and any other value a video
     * quality.
     */
    private final int kind;

    private final PlayerSettingsStore settingsStore;

    /**
     * Every constructor stores the kind and null-checks the store through getClass().
     */
    public StoredSettingResolver(PlayerSettingsStore settingsStore, int kind, byte[] bArr) {
        this.kind = kind;
        settingsStore.getClass();
        this.settingsStore = settingsStore;
    }

    public StoredSettingResolver(PlayerSettingsStore settingsStore, int kind) {
        this.kind = kind;
        settingsStore.getClass();
        this.settingsStore = settingsStore;
    }

    public StoredSettingResolver(PlayerSettingsStore settingsStore, int kind, char[] cArr) {
        this.kind = kind;
        settingsStore.getClass();
        this.settingsStore = settingsStore;
    }

    public StoredSettingResolver(PlayerSettingsStore settingsStore, int kind, short[] sArr) {
        this.kind = kind;
        settingsStore.getClass();
        this.settingsStore = settingsStore;
    }

    @Override
    public final SettingSource resolve(SettingSourceOverrides provider) {
        SettingSource source;
        switch (kind) {
            case 0: {
                source = provider.playbackRateSource;
                if (source != null) {
                    return source;
                }
                // The cast assumes the store holds a model of the kind's type; any other type
                // throws ClassCastException.
                PlaybackRateSetting rateSetting = (PlaybackRateSetting) settingsStore.getRequestedModel();
                // A stored rate equal to PlaybackRateSetting.DEFAULT counts as no setting, so with
                // no rate override and a default stored rate the result is null and the caller
                // must fall back.
                if (Intrinsics.areEqual(rateSetting, PlaybackRateSetting.DEFAULT)) {
                    rateSetting = null;
                }
                if (rateSetting != null) {
                    return new FixedSettingSource(rateSetting);
                }
                return null;
            }
            case 1: {
                // Kind 1 has no override field, so it always consults the store.
                VisibleHeightSetting heightSetting = (VisibleHeightSetting) settingsStore.getRequestedModel();
                if (Intrinsics.areEqual(heightSetting, VisibleHeightSetting.DEFAULT)) {
                    heightSetting = null;
                }
                if (heightSetting != null) {
                    return new FixedSettingSource(heightSetting);
                }
                return null;
            }
            case 2: {
                source = provider.toggleSource;
                if (source != null) {
                    return source;
                }
                ToggleSetting toggleSetting = (ToggleSetting) settingsStore.getRequestedModel();
                if (Intrinsics.areEqual(toggleSetting, ToggleSetting.DEFAULT_INSTANCE)) {
                    toggleSetting = null;
                }
                if (toggleSetting != null) {
                    return new FixedSettingSource(toggleSetting);
                }
                return null;
            }
            // Any kind other than 0 to 2 lands here and resolves video quality, override first.
            default: {
                source = provider.videoQualitySource;
                if (source != null) {
                    return source;
                }
                VideoQualitySetting qualitySetting = (VideoQualitySetting) settingsStore.getRequestedModel();
                if (Intrinsics.areEqual(qualitySetting, VideoQualitySetting.DEFAULT)) {
                    qualitySetting = null;
                }
                if (qualitySetting != null) {
                    return new FixedSettingSource(qualitySetting);
                }
                return null;
            }
        }
    }
}
