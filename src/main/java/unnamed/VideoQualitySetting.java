/*
 * Common type for video quality values, used both as a requested SettingModel and as an
 * ActiveModel; DEFAULT is Unset.UNSET.
 */
package unnamed;

public abstract interface VideoQualitySetting
        extends SettingModel,
        ActiveModel {
    public static final VideoQualitySetting DEFAULT = Unset.UNSET;
}
