package unnamed;

/**
 * One kind of setting; SharedHelpers.settingVariantIndex tells the kinds apart by type.
 */
public final class SettingMuted {
}
