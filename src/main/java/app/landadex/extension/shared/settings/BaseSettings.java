package app.landadex.extension.shared.settings;

/**
 * Settings of the extension as a whole.
 */
public class BaseSettings {
    public static final EnumSetting<AppLanguage> LANDADEX_LANGUAGE =
            new EnumSetting<>("landadex_language", AppLanguage.DEFAULT);
}
