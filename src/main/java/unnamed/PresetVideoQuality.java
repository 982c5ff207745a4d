/*
 * Video quality choice given by a VideoQualitySettingType preset, for every type except
 * VIDEO_QUALITY_SETTING_ADVANCED_MENU, which has to go through FixedResolution. Equality and
 * hashing use the preset alone.
 */
package unnamed;

public final class PresetVideoQuality
        implements VideoQualitySetting {
    public final VideoQualitySettingType preset;

    public PresetVideoQuality(VideoQualitySettingType settingType) {
        this.preset = settingType;
        VideoQualitySettingType advancedMenu = VideoQualitySettingType.VIDEO_QUALITY_SETTING_ADVANCED_MENU;
        // The check runs after the assignment, but the exception keeps the half-built object from
        // reaching the caller.
        if (settingType == advancedMenu) {
            throw new IllegalArgumentException("Preset should not be VIDEO_QUALITY_SETTING_ADVANCED_MENU. Use FixedResolution instead.");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PresetVideoQuality)) {
            return false;
        }
        PresetVideoQuality other = (PresetVideoQuality)object;
        return this.preset == other.preset;
    }

    @Override
    public final int hashCode() {
        return this.preset.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PresetVideoQuality(preset=");
        Object object = this.preset;
        stringBuilder.append(object);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
