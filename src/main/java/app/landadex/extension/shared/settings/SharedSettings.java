package app.landadex.extension.shared.settings;

import app.landadex.extension.shared.theme.ThemeColorPatch;

/**
 * Settings that patches of every supported app read.
 */
public class SharedSettings {
    public static final BooleanSetting OPEN_SYSTEM_SHARE_SHEET =
            new BooleanSetting("landadex_open_system_share_sheet", false);

    /** Path of a font file (.ttf or .otf) that replaces the app's sans serif font; empty keeps it. */
    public static final StringSetting CUSTOM_FONT =
            new StringSetting("landadex_custom_font", "");

    /** Dark or light screens whatever the app or the device chooses; APP leaves the choice to them. */
    public static final EnumSetting<ThemeColorPatch.ThemeMode> THEME_MODE =
            new EnumSetting<>("landadex_theme_mode", ThemeColorPatch.ThemeMode.APP);
    /** Accent color as "#RRGGBB" or "#AARRGGBB"; empty keeps the app's. */
    public static final StringSetting THEME_ACCENT_COLOR =
            new StringSetting("landadex_theme_accent_color", "");

    /** Activities ask for the display's highest refresh rate at its current resolution. */
    public static final BooleanSetting FORCE_HIGH_REFRESH_RATE =
            new BooleanSetting("landadex_force_high_refresh_rate", false);
}
