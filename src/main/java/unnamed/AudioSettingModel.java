/*
 * Setting and active model for a mute flag. The only constructor sets muted to false, so every
 * instance equals DEFAULT; SimpleSettingControl's byte[] overload starts from DEFAULT.
 */
package unnamed;

public final class AudioSettingModel
        implements SettingModel,
        ActiveModel {
    public static final AudioSettingModel DEFAULT = new AudioSettingModel();
    public final boolean muted;

    public AudioSettingModel() {
        this.muted = false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AudioSettingModel)) {
            return false;
        }
        AudioSettingModel other = (AudioSettingModel)object;
        return this.muted == other.muted;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the flag, matching equals.
        return SharedHelpers.hashBoolean(this.muted);
    }

    public final String toString() {
        boolean bl = this.muted;
        return "AudioSettingModel(muted=" + bl + ")";
    }
}
