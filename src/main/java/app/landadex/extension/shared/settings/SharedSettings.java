package app.landadex.extension.shared.settings;

/**
 * Settings that patches of every supported app read.
 */
public class SharedSettings {
    public static final BooleanSetting OPEN_SYSTEM_SHARE_SHEET =
            new BooleanSetting("landadex_open_system_share_sheet", false);

    /** Path of a font file (.ttf or .otf) that replaces the app's sans serif font; empty keeps it. */
    public static final StringSetting CUSTOM_FONT =
            new StringSetting("landadex_custom_font", "");
}
