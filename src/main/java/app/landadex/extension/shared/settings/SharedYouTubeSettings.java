/*
 * Declares typed settings as static constants, created once when the class is first used. Each is
 * stored in the shared preferences under its "landadex_" key, has a default, and has no
 * availability condition, so isAvailable always returns true.
 */
package app.landadex.extension.shared.settings;

import app.landadex.extension.shared.patches.DownloadMode;

/**
 * Settings shared by the patches of the video and the music apps.
 */
public class SharedYouTubeSettings {
    // Downloads
    public static final EnumSetting<DownloadMode> DOWNLOAD_MODE =
            new EnumSetting<>("landadex_download_mode", DownloadMode.IN_APP);
    /**
     * The default holds only while the key is absent. Like every boolean here, a string such as
     * "true" under this key still reads correctly.
     */
    public static final BooleanSetting EXTERNAL_DOWNLOADER_MENU =
            new BooleanSetting("landadex_external_downloader_menu", false);

    // Playback
    public static final BooleanSetting DISABLE_LOUDNESS_NORMALIZATION =
            new BooleanSetting("landadex_disable_loudness_normalization", false);
    public static final BooleanSetting HIDE_NOTIFICATION_MEDIA_PREV_NEXT =
            new BooleanSetting("landadex_hide_notification_media_prev_next", false);

    // Video streams
    public static final BooleanSetting SPOOF_VIDEO_STREAMS =
            new BooleanSetting("landadex_spoof_video_streams", true);
}
