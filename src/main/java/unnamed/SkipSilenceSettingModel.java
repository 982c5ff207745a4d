/*
 * Setting and active model for a single enabled flag, with DEFAULT disabled.
 * SimpleSettingControl's case 0 uses it for both the active and the requested value.
 */
package unnamed;

public final class SkipSilenceSettingModel
        implements SettingModel,
        ActiveModel {
    public static final SkipSilenceSettingModel DEFAULT = new SkipSilenceSettingModel(false);
    public final boolean enabled;

    public SkipSilenceSettingModel(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = this == object;
        if (bl) {
            return true;
        }
        boolean bl2 = object instanceof SkipSilenceSettingModel;
        bl = false;
        if (!bl2) return bl;
        SkipSilenceSettingModel other = (SkipSilenceSettingModel)object;
        bl2 = this.enabled;
        boolean bl3 = other.enabled;
        // Equal exactly when both flags match.
        if (bl2 == bl3) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the flag, consistent with equals.
        return SharedHelpers.hashBoolean(this.enabled);
    }

    public final String toString() {
        boolean bl = this.enabled;
        return "SkipSilenceSettingModel(enabled=" + bl + ")";
    }
}
