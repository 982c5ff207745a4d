package app.landadex.extension.shared.settings;

import app.landadex.extension.shared.patches.VideoEffectsPatch;
import app.landadex.extension.shared.theme.ThemeColorPatch;

/**
 * Settings that patches of every supported app read.
 */
public class SharedSettings {
    /** Menu backgrounds let what is behind them show through. */
    public static final BooleanSetting GLASS_MENUS =
            new BooleanSetting("landadex_glass_menus", false);
    /** Opacity of glass menu backgrounds, in percent. */
    public static final IntegerSetting GLASS_MENUS_OPACITY =
            new IntegerSetting("landadex_glass_menus_opacity", 75);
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

    /** Tracking parameters are taken out of the links the app shares. */
    public static final BooleanSetting SANITIZE_SHARING_LINKS =
            new BooleanSetting("landadex_sanitize_sharing_links", true);
    /** Name of the extension's settings entry; empty keeps the resource's. */
    public static final StringSetting SETTINGS_NAME =
            new StringSetting("landadex_settings_name", "");
    /** Logs every server flag the app reads. */
    public static final BooleanSetting ENABLE_DEBUGGING =
            new BooleanSetting("landadex_enable_debugging", false);
    public static final BooleanSetting HIDE_FULLSCREEN_ADS =
            new BooleanSetting("landadex_hide_fullscreen_ads", false);
    /** The notification icon is the extension's "landadex_notification_icon" drawable. */
    public static final BooleanSetting CUSTOM_BRANDING_ICON =
            new BooleanSetting("landadex_custom_branding_icon", false);
    /** The app plays the audio tracks without dynamic range compression. */
    public static final BooleanSetting DISABLE_DRC_AUDIO =
            new BooleanSetting("landadex_disable_drc_audio", false);
    /** The audio track in the video's original language plays, rather than a dubbed one. */
    public static final BooleanSetting FORCE_ORIGINAL_AUDIO =
            new BooleanSetting("landadex_force_original_audio", false);

    /** The color effect drawn over videos. */
    public static final EnumSetting<VideoEffectsPatch.VideoEffect> VIDEO_EFFECT =
            new EnumSetting<>("landadex_video_effect", VideoEffectsPatch.VideoEffect.NONE);
    /** HDR videos are drawn to a surface in their own color space rather than in SDR. */
    public static final BooleanSetting VIDEO_HDR_COLOR_SPACE =
            new BooleanSetting("landadex_video_hdr_color_space", false);
}
