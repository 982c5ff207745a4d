package app.landadex.extension.shared.settings;

/**
 * Settings that patches of every supported app read.
 */
public class SharedSettings {
    public static final BooleanSetting OPEN_SYSTEM_SHARE_SHEET =
            new BooleanSetting("landadex_open_system_share_sheet", false);
}
