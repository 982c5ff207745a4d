package app.landadex.extension.music.settings;

import app.landadex.extension.music.patches.soundproof.domain.AiDetectionPolicy;
import app.landadex.extension.shared.settings.BooleanSetting;
import app.landadex.extension.shared.settings.EnumSetting;
import app.landadex.extension.shared.settings.FloatSetting;
import app.landadex.extension.shared.settings.IntegerSetting;
import app.landadex.extension.shared.settings.LongSetting;
import app.landadex.extension.shared.settings.StringSetting;
import app.landadex.extension.shared.spoof.ClientType;

/**
 * The settings of the music app's patches. Keys are "landadex_music_" and the field name in lower
 * case.
 */
public class Settings {
    // General
    public static final BooleanSetting APPLE_MUSIC_ARTWORK = new BooleanSetting("landadex_music_apple_music_artwork", false);
    public static final BooleanSetting AUTO_SONG_VERSION = new BooleanSetting("landadex_music_auto_song_version", false);
    public static final BooleanSetting NO_AUTOMATIC_MIX = new BooleanSetting("landadex_music_no_automatic_mix", false);
    public static final BooleanSetting PAUSE_WHEN_MUTED = new BooleanSetting("landadex_music_pause_when_muted", false);
    public static final BooleanSetting PLAY_ALBUMS_SONGS = new BooleanSetting("landadex_music_play_albums_songs", false);
    public static final BooleanSetting REPLACE_SHUFFLE_WITH_LOOP_BUTTON = new BooleanSetting("landadex_music_replace_shuffle_with_loop_button", false);
    public static final BooleanSetting SONOS_CAST = new BooleanSetting("landadex_music_sonos_cast", false);
    /** Takes songs the user liked out of the queue of everything but the liked songs playlist. */
    public static final BooleanSetting QUEUE_LIKE_FILTER = new BooleanSetting("landadex_music_queue_like_filter", false);
    /** The video ids of the songs seen in the liked songs playlist, separated by commas. */
    public static final StringSetting QUEUE_LIKE_FILTER_LIKED_IDS = new StringSetting("landadex_music_queue_like_filter_liked_ids", "");
    /** A long press on the seek bar marks the start, then the end, of a section the seek bar stays in. */
    public static final BooleanSetting LOOP_VIDEO_SECTION = new BooleanSetting("landadex_music_loop_video_section", false);
    public static final BooleanSetting SYNC_IN_APP_DOWNLOADS = new BooleanSetting("landadex_music_sync_in_app_downloads", false);
    public static final EnumSetting<ClientType> SPOOF_VIDEO_STREAMS_CLIENT_TYPE = new EnumSetting<>("landadex_music_spoof_video_streams_client_type", ClientType.MWEB);

    // Playlist tags, stored as JSON
    public static final BooleanSetting PLAYLIST_TAGS = new BooleanSetting("landadex_music_playlist_tags", false);
    public static final StringSetting PLAYLIST_TAGS_DATA = new StringSetting("landadex_music_playlist_tags_data", "");
    public static final StringSetting PLAYLIST_TAGS_KNOWN_PLAYLISTS = new StringSetting("landadex_music_playlist_tags_known_playlists", "");

    // Smart loudness
    public static final BooleanSetting SMART_LOUDNESS = new BooleanSetting("landadex_music_smart_loudness", false);
    /** Normalization target in LUFS, within SmartLoudnessPatch.MIN_TARGET and MAX_TARGET. */
    public static final IntegerSetting SMART_LOUDNESS_TARGET = new IntegerSetting("landadex_music_smart_loudness_target", -14);
    /** Ceiling for positive gain in dB: the first (default) option of SmartLoudnessPatch. */
    public static final IntegerSetting SMART_LOUDNESS_MAX_GAIN = new IntegerSetting("landadex_music_smart_loudness_max_gain", 3);
    public static final BooleanSetting SMART_LOUDNESS_AUTO_LIMIT = new BooleanSetting("landadex_music_smart_loudness_auto_limit", true);
    /** The highest gain in dB the user has confirmed; the default gain needs no confirmation. */
    public static final IntegerSetting SMART_LOUDNESS_CONFIRMED_GAIN = new IntegerSetting("landadex_music_smart_loudness_confirmed_gain", 3);
    public static final BooleanSetting CROSSFADE_ENABLED = new BooleanSetting("landadex_music_crossfade_enabled", false);

    // Navigation bar
    public static final BooleanSetting HIDE_NAVIGATION_BAR = new BooleanSetting("landadex_music_hide_navigation_bar", false);
    public static final BooleanSetting HIDE_NAVIGATION_BAR_LABEL = new BooleanSetting("landadex_music_hide_navigation_bar_label", false);
    public static final BooleanSetting NAVIGATION_BAR_GLASS = new BooleanSetting("landadex_music_navigation_bar_glass", false);
    public static final BooleanSetting NAVIGATION_BAR_GLASS_LIGHT = new BooleanSetting("landadex_music_navigation_bar_glass_light", false);
    public static final BooleanSetting NAVIGATION_BAR_GLASS_ALBUM_TINT = new BooleanSetting("landadex_music_navigation_bar_glass_album_tint", false);
    public static final BooleanSetting NAVIGATION_BAR_GLASS_HIDE_INDICATOR = new BooleanSetting("landadex_music_navigation_bar_glass_hide_indicator", false);
    /** Percent of the normal height. */
    public static final IntegerSetting NAVIGATION_BAR_GLASS_HEIGHT = new IntegerSetting("landadex_music_navigation_bar_glass_height", 100);
    /** Percent of the screen width. */
    public static final IntegerSetting NAVIGATION_BAR_GLASS_WIDTH = new IntegerSetting("landadex_music_navigation_bar_glass_width", 100);
    /** In dp. */
    public static final IntegerSetting NAVIGATION_BAR_GLASS_BUTTON_SPACING = new IntegerSetting("landadex_music_navigation_bar_glass_button_spacing", 0);
    /** 50 is the normal strength: the patch divides by 50. */
    public static final IntegerSetting NAVIGATION_BAR_GLASS_OPACITY = new IntegerSetting("landadex_music_navigation_bar_glass_opacity", 50);
    public static final IntegerSetting NAVIGATION_BAR_GLASS_RIM = new IntegerSetting("landadex_music_navigation_bar_glass_rim", 50);
    /** In dp. */
    public static final IntegerSetting NAVIGATION_BAR_GLASS_BLUR = new IntegerSetting("landadex_music_navigation_bar_glass_blur", 20);

    public static final BooleanSetting HIDE_NAVIGATION_BAR_HOME_BUTTON = new BooleanSetting("landadex_music_hide_navigation_bar_home_button", false);
    public static final BooleanSetting HIDE_NAVIGATION_BAR_SAMPLES_BUTTON = new BooleanSetting("landadex_music_hide_navigation_bar_samples_button", false);
    public static final BooleanSetting HIDE_NAVIGATION_BAR_EXPLORE_BUTTON = new BooleanSetting("landadex_music_hide_navigation_bar_explore_button", false);
    public static final BooleanSetting HIDE_NAVIGATION_BAR_LIBRARY_BUTTON = new BooleanSetting("landadex_music_hide_navigation_bar_library_button", false);
    public static final BooleanSetting HIDE_NAVIGATION_BAR_UPGRADE_BUTTON = new BooleanSetting("landadex_music_hide_navigation_bar_upgrade_button", false);
    /** Adds a tab (or, without room for one, a toolbar item) that opens the extension's settings. */
    public static final BooleanSetting NAVIGATION_BAR_SETTINGS_BUTTON = new BooleanSetting("landadex_music_navigation_bar_settings_button", false);

    // Top bar and search
    public static final BooleanSetting HIDE_SEARCH_BUTTON = new BooleanSetting("landadex_music_hide_search_button", false);
    public static final BooleanSetting HIDE_VOICE_SEARCH_BUTTON = new BooleanSetting("landadex_music_hide_voice_search_button", false);
    public static final BooleanSetting HIDE_SOUND_SEARCH_BUTTON = new BooleanSetting("landadex_music_hide_sound_search_button", false);
    public static final BooleanSetting HIDE_HISTORY_BUTTON = new BooleanSetting("landadex_music_hide_history_button", false);
    public static final BooleanSetting HIDE_NOTIFICATION_BUTTON = new BooleanSetting("landadex_music_hide_notification_button", false);
    public static final BooleanSetting HIDE_TOP_BAR_BUTTONS = new BooleanSetting("landadex_music_hide_top_bar_buttons", false);
    public static final BooleanSetting HIDE_PLAYER_ASK_MUSIC_BUTTON = new BooleanSetting("landadex_music_hide_player_ask_music_button", false);

    // Layout components
    public static final BooleanSetting HIDE_SHUFFLE_BUTTON = new BooleanSetting("landadex_music_hide_shuffle_button", false);
    public static final BooleanSetting HIDE_REPEAT_BUTTON = new BooleanSetting("landadex_music_hide_repeat_button", false);
    public static final BooleanSetting HIDE_CATEGORY_BAR = new BooleanSetting("landadex_music_hide_category_bar", false);
    public static final BooleanSetting HIDE_NEW_PLAYLIST_BUTTON = new BooleanSetting("landadex_music_hide_new_playlist_button", false);
    public static final BooleanSetting HIDE_AUDIO_VIDEO_TOGGLE = new BooleanSetting("landadex_music_hide_audio_video_toggle", false);
    public static final BooleanSetting HIDE_YOU_MAY_ALSO_LIKE = new BooleanSetting("landadex_music_hide_you_may_also_like", false);

    // Player and miniplayer behaviour
    public static final BooleanSetting CHANGE_HEADER = new BooleanSetting("landadex_music_change_header", false);
    /** Browse id of the page the app opens on, such as "FEmusic_library_landing"; empty keeps the app's. */
    public static final StringSetting START_PAGE = new StringSetting("landadex_music_start_page", "");
    public static final BooleanSetting DISABLE_AUDIO_DUCKING = new BooleanSetting("landadex_music_disable_audio_ducking", false);
    public static final BooleanSetting DISABLE_DISLIKE_REDIRECTION = new BooleanSetting("landadex_music_disable_dislike_redirection", false);
    public static final BooleanSetting DISABLE_SWIPE_TO_CHANGE_TRACK = new BooleanSetting("landadex_music_disable_swipe_to_change_track", false);
    public static final BooleanSetting ENABLE_FORCED_MINIPLAYER = new BooleanSetting("landadex_music_enable_forced_miniplayer", false);
    public static final BooleanSetting ENABLE_SWIPE_TO_DISMISS_MINIPLAYER = new BooleanSetting("landadex_music_enable_swipe_to_dismiss_miniplayer", false);
    public static final BooleanSetting HIDE_VIDEO_ADS = new BooleanSetting("landadex_music_hide_video_ads", true);
    public static final BooleanSetting HIDE_FLYOUT_MENU_LIKE_DISLIKE = new BooleanSetting("landadex_music_hide_flyout_menu_like_dislike", false);
    /** Names of the flyout menu icons whose items are hidden, one a line or comma separated. */
    public static final StringSetting HIDE_FLYOUT_MENU_ITEMS = new StringSetting("landadex_music_hide_flyout_menu_items", "");
    public static final BooleanSetting REMEMBER_REPEAT_STATE = new BooleanSetting("landadex_music_remember_repeat_state", true);
    public static final BooleanSetting REMEMBER_SHUFFLE_STATE = new BooleanSetting("landadex_music_remember_shuffle_state", false);
    /** The shuffle mode saved last, as the constant's name. */
    public static final StringSetting SHUFFLE_STATE = new StringSetting("landadex_music_shuffle_state", "");
    public static final BooleanSetting REMEMBER_VIDEO_QUALITY_LAST_SELECTED = new BooleanSetting("landadex_music_remember_video_quality_last_selected", false);
    /** Vertical resolution of the chosen video quality; -2 for the app's automatic choice. */
    public static final IntegerSetting VIDEO_QUALITY_DEFAULT = new IntegerSetting("landadex_music_video_quality_default", -2);
    /** Texts of the app's settings entries that are hidden, one a line or comma separated. */
    public static final StringSetting HIDE_SETTINGS_MENU_ENTRIES = new StringSetting("landadex_music_hide_settings_menu_entries", "");
    public static final BooleanSetting HIDE_COMMENTS_INFO_BUTTON = new BooleanSetting("landadex_music_hide_comments_info_button", false);

    // Theme
    /** Color, as "#RRGGBB", that the app's dark backgrounds take; empty keeps them. */
    public static final StringSetting THEME_DARK_BACKGROUND_COLOR = new StringSetting("landadex_music_theme_dark_background_color", "");

    // Miniplayer
    public static final BooleanSetting MINIPLAYER_PREVIOUS_NEXT_BUTTONS = new BooleanSetting("landadex_music_miniplayer_previous_next_buttons", false);
    /** The miniplayer, and the navigation bar with it, take the color of the album art. */
    public static final BooleanSetting CHANGE_MINIPLAYER_COLOR = new BooleanSetting("landadex_music_change_miniplayer_color", false);

    public static final BooleanSetting MINIPLAYER_GLASS = new BooleanSetting("landadex_music_miniplayer_glass", false);
    public static final BooleanSetting MINIPLAYER_GLASS_LIGHT = new BooleanSetting("landadex_music_miniplayer_glass_light", false);
    public static final BooleanSetting MINIPLAYER_GLASS_ALBUM_TINT = new BooleanSetting("landadex_music_miniplayer_glass_album_tint", false);
    public static final BooleanSetting MINIPLAYER_GLASS_SPINNING_ARTWORK = new BooleanSetting("landadex_music_miniplayer_glass_spinning_artwork", false);
    public static final BooleanSetting MINIPLAYER_GLASS_HIDE_PROGRESS_BAR = new BooleanSetting("landadex_music_miniplayer_glass_hide_progress_bar", false);
    /** In dp. */
    public static final IntegerSetting MINIPLAYER_GLASS_CORNER_RADIUS = new IntegerSetting("landadex_music_miniplayer_glass_corner_radius", 16);
    /** In dp. */
    public static final IntegerSetting MINIPLAYER_GLASS_ARTWORK_PADDING = new IntegerSetting("landadex_music_miniplayer_glass_artwork_padding", 8);
    /** 50 is the normal strength: the patch divides by 50. */
    public static final IntegerSetting MINIPLAYER_GLASS_OPACITY = new IntegerSetting("landadex_music_miniplayer_glass_opacity", 50);
    public static final IntegerSetting MINIPLAYER_GLASS_RIM = new IntegerSetting("landadex_music_miniplayer_glass_rim", 50);
    /** In dp. */
    public static final IntegerSetting MINIPLAYER_GLASS_BLUR = new IntegerSetting("landadex_music_miniplayer_glass_blur", 20);

    // SoundProof
    public static final BooleanSetting SOUNDPROOF_SHOW_BUTTON = new BooleanSetting("landadex_music_soundproof_show_button", true);
    public static final BooleanSetting SOUNDPROOF_SKIP_AI_ARTISTS = new BooleanSetting("landadex_music_soundproof_skip_ai_artists", false);
    public static final BooleanSetting SOUNDPROOF_TOAST_ON_SKIP = new BooleanSetting("landadex_music_soundproof_toast_on_skip", true);
    public static final IntegerSetting SOUNDPROOF_MINIMUM_AI_PERCENT = new IntegerSetting("landadex_music_soundproof_minimum_ai_percent", AiDetectionPolicy.DEFAULT_MINIMUM_AI_PERCENT);
    public static final IntegerSetting SOUNDPROOF_MINIMUM_VOTES = new IntegerSetting("landadex_music_soundproof_minimum_votes", AiDetectionPolicy.DEFAULT_MINIMUM_VOTES);

    // Discord presence account, written by the login
    public static final StringSetting DISCORD_RPC_ACCESS_TOKEN = new StringSetting("landadex_music_discord_rpc_access_token", "");
    public static final StringSetting DISCORD_RPC_REFRESH_TOKEN = new StringSetting("landadex_music_discord_rpc_refresh_token", "");
    /** Wall clock time in ms when the access token expires. */
    public static final LongSetting DISCORD_RPC_TOKEN_EXPIRY = new LongSetting("landadex_music_discord_rpc_token_expiry", 0L);
    public static final StringSetting DISCORD_RPC_USER_NAME = new StringSetting("landadex_music_discord_rpc_user_name", "");
    public static final StringSetting DISCORD_RPC_LOGIN_STATE = new StringSetting("landadex_music_discord_rpc_login_state", "");
    public static final StringSetting DISCORD_RPC_LOGIN_VERIFIER = new StringSetting("landadex_music_discord_rpc_login_verifier", "");

    // Lyrics
    public static final BooleanSetting LYRICS_ENABLED = new BooleanSetting("landadex_music_lyrics_enabled", false);
    /** Provider order; entries starting with "-" are disabled. Empty gives LyricsProviders' default order. */
    public static final StringSetting LYRICS_SOURCE = new StringSetting("landadex_music_lyrics_source", "");
    public static final StringSetting LYRICS_PLUS_ENDPOINT = new StringSetting("landadex_music_lyrics_plus_endpoint", "");
    public static final BooleanSetting LYRICS_SB_MATCHING = new BooleanSetting("landadex_music_lyrics_sb_matching", false);
    public static final BooleanSetting LYRICS_PLAYER_LIVE = new BooleanSetting("landadex_music_lyrics_player_live", true);
    public static final BooleanSetting LYRICS_SHOW_FULLSCREEN_BUTTON = new BooleanSetting("landadex_music_lyrics_show_fullscreen_button", true);
    public static final BooleanSetting LYRICS_WORD_SYNC = new BooleanSetting("landadex_music_lyrics_word_sync", true);
    public static final BooleanSetting LYRICS_WORD_SMOOTH_SWEEP = new BooleanSetting("landadex_music_lyrics_word_smooth_sweep", true);
    public static final BooleanSetting LYRICS_SPLIT_BACKGROUND = new BooleanSetting("landadex_music_lyrics_split_background", false);
    public static final BooleanSetting LYRICS_GAP_DOTS = new BooleanSetting("landadex_music_lyrics_gap_dots", true);
    public static final BooleanSetting LYRICS_SPRING_SCROLL = new BooleanSetting("landadex_music_lyrics_spring_scroll", true);
    public static final BooleanSetting LYRICS_RELAX_SCROLL = new BooleanSetting("landadex_music_lyrics_relax_scroll", false);
    public static final BooleanSetting LYRICS_LINE_SCALE = new BooleanSetting("landadex_music_lyrics_line_scale", true);
    /** "default" keeps each line on its own side, "same_side" puts every line on the first line's side, "center" centers them all. */
    public static final StringSetting LYRICS_ALIGNMENT = new StringSetting("landadex_music_lyrics_alignment", "default");
    /** In sp. */
    public static final IntegerSetting LYRICS_TEXT_SIZE = new IntegerSetting("landadex_music_lyrics_text_size", 28);
    /** 0 is LyricsTextColor's default slot. */
    public static final IntegerSetting LYRICS_TEXT_COLOR_SLOT = new IntegerSetting("landadex_music_lyrics_text_color_slot", 0);
    public static final StringSetting LYRICS_FULLSCREEN_TEXT_COLOR = new StringSetting("landadex_music_lyrics_fullscreen_text_color", "");
    /** "file name|label" of the picked font; empty for the app's font. */
    public static final StringSetting LYRICS_CUSTOM_FONT = new StringSetting("landadex_music_lyrics_custom_font", "");
    /** JSON of the cover style parameters; empty for the defaults. */
    public static final StringSetting LYRICS_COVER_STYLE_PARAMS = new StringSetting("landadex_music_lyrics_cover_style_params", "");

    // Lyrics text formatting
    public static final BooleanSetting LYRICS_FORCE_CAPITALIZE = new BooleanSetting("landadex_music_lyrics_force_capitalize", false);
    public static final BooleanSetting LYRICS_STRIP_TRAILING_PUNCTUATION = new BooleanSetting("landadex_music_lyrics_strip_trailing_punctuation", false);
    public static final BooleanSetting LYRICS_HAN_FORM = new BooleanSetting("landadex_music_lyrics_han_form", false);

    // Mini lyrics
    // The three defaults are MiniLyricsFormatter's DEFAULT_TRACK_FORMAT, DEFAULT_ENCAPSULATION and
    // DEFAULT_INSTRUMENTAL.
    public static final StringSetting LYRICS_MINI_TRACK_FORMAT = new StringSetting("landadex_music_lyrics_mini_track_format", "{t} :({v}): - {a}");
    public static final StringSetting LYRICS_MINI_ENCAPSULATION = new StringSetting("landadex_music_lyrics_mini_encapsulation", "{lrc} :(x{n}):");
    public static final StringSetting LYRICS_MINI_INSTRUMENTAL = new StringSetting("landadex_music_lyrics_mini_instrumental", "\u266A\n\u266A\u266A\n\u266A\u266A\u266A");
    public static final IntegerSetting LYRICS_MINI_CHAR_LIMIT = new IntegerSetting("landadex_music_lyrics_mini_char_limit", 30);
    public static final IntegerSetting LYRICS_MINI_ARTIST_CHAR_LIMIT = new IntegerSetting("landadex_music_lyrics_mini_artist_char_limit", 30);
    /** Weight of a full-width character against the limits above. */
    public static final FloatSetting LYRICS_MINI_FULL_WIDTH_MULTIPLIER = new FloatSetting("landadex_music_lyrics_mini_full_width_multiplier", 2.0f);
    public static final IntegerSetting LYRICS_MINI_ARTIST_MIN_MS = new IntegerSetting("landadex_music_lyrics_mini_artist_min_ms", 500);
    public static final IntegerSetting LYRICS_MINI_ARTIST_MAX_MS = new IntegerSetting("landadex_music_lyrics_mini_artist_max_ms", 3000);
    public static final IntegerSetting LYRICS_MINI_NEXT_OFFSET_MS = new IntegerSetting("landadex_music_lyrics_mini_next_offset_ms", 0);

    // Lyrics share card
    public static final StringSetting LYRICS_SHARE_BG_MODE = new StringSetting("landadex_music_lyrics_share_bg_mode", "");
    /** 0 follows the album palette, positive slots are presets, negative ones use LYRICS_SHARE_BG_COLOR. */
    public static final IntegerSetting LYRICS_SHARE_BG_COLOR_SLOT = new IntegerSetting("landadex_music_lyrics_share_bg_color_slot", 0);
    public static final StringSetting LYRICS_SHARE_BG_COLOR = new StringSetting("landadex_music_lyrics_share_bg_color", "");

    // Translation and romanization
    public static final BooleanSetting LYRICS_SHOW_TRANSLATE_BUTTON = new BooleanSetting("landadex_music_lyrics_show_translate_button", true,
            Settings.LYRICS_ENABLED::get);
    public static final BooleanSetting LYRICS_SHOW_ROMANIZE_BUTTON = new BooleanSetting("landadex_music_lyrics_show_romanize_button", true,
            Settings.LYRICS_ENABLED::get);
    /** A language tag, or "DEFAULT" for the device language. */
    public static final StringSetting LYRICS_TRANSLATION_LANGUAGE = new StringSetting("landadex_music_lyrics_translation_language", "DEFAULT",
            () -> LYRICS_SHOW_TRANSLATE_BUTTON.get() && LYRICS_SHOW_TRANSLATE_BUTTON.isAvailable());
    public static final StringSetting LYRICS_ROMANIZE_LANGUAGE = new StringSetting("landadex_music_lyrics_romanize_language", "DEFAULT");
    /** "DEFAULT", "NONE" or the ruby style's language. */
    public static final StringSetting LYRICS_RUBY_LANGUAGE = new StringSetting("landadex_music_lyrics_ruby_language", "DEFAULT",
            () -> LYRICS_SHOW_ROMANIZE_BUTTON.get() && LYRICS_SHOW_ROMANIZE_BUTTON.isAvailable());
    /** ProcessingProviders.DEFAULT_ROMANIZATION_ORDER: entries starting with "-" are disabled. */
    public static final StringSetting LYRICS_ROMANIZATION_PROVIDERS = new StringSetting("landadex_music_lyrics_romanization_providers",
            "embedded,google,-local,-rime,icu,-openai_compatible");
    public static final BooleanSetting LYRICS_TRANSLATE_ONLY = new BooleanSetting("landadex_music_lyrics_translate_only", false);
    public static final BooleanSetting LYRICS_ROMANIZE_ONLY = new BooleanSetting("landadex_music_lyrics_romanize_only", false);
    public static final BooleanSetting LYRICS_SWAP_TRANS_ROMA = new BooleanSetting("landadex_music_lyrics_swap_trans_roma", false);
    public static final BooleanSetting LYRICS_ALLOW_TRANSLITERATION = new BooleanSetting("landadex_music_lyrics_allow_transliteration", false);
    /** "kuromoji" or "sudachi". */
    public static final StringSetting LYRICS_JAPANESE_DICT_ENGINE = new StringSetting("landadex_music_lyrics_japanese_dict_engine", "kuromoji");
    /** The downloaded local dictionaries; empty when none were chosen. */
    public static final StringSetting LYRICS_LOCAL_DICTIONARIES = new StringSetting("landadex_music_lyrics_local_dictionaries", "");
    public static final StringSetting LYRICS_RIME_BUILTIN_SELECTED = new StringSetting("landadex_music_lyrics_rime_builtin_selected", "");
    public static final StringSetting LYRICS_RIME_CUSTOM_DICTS = new StringSetting("landadex_music_lyrics_rime_custom_dicts", "");

    // AI provider
    public static final StringSetting LYRICS_AI_BASE_URL = new StringSetting("landadex_music_lyrics_ai_base_url", "");
    public static final StringSetting LYRICS_AI_API_TOKEN = new StringSetting("landadex_music_lyrics_ai_api_token", "");
    public static final StringSetting LYRICS_AI_MODEL = new StringSetting("landadex_music_lyrics_ai_model", "");
    public static final StringSetting LYRICS_AI_RUBY_PROMPT = new StringSetting("landadex_music_lyrics_ai_ruby_prompt", "");
    public static final StringSetting LYRICS_AI_SECTION_PROMPT = new StringSetting("landadex_music_lyrics_ai_section_prompt", "");
    /** Song sections from the AI provider, which needs its address and model. */
    public static final BooleanSetting LYRICS_USE_AI_SECTION = new BooleanSetting("landadex_music_lyrics_use_ai_section", false,
            () -> LYRICS_ENABLED.get() && !LYRICS_AI_BASE_URL.get().isBlank() && !LYRICS_AI_MODEL.get().isBlank());

    // Transcription
    public static final BooleanSetting LYRICS_QUICKLRC_ENABLED = new BooleanSetting("landadex_music_lyrics_quicklrc_enabled", false);
    public static final StringSetting LYRICS_TRANSCRIBE_KEY = new StringSetting("landadex_music_lyrics_transcribe_key", "");

    // Word cloud, one entry a line; empty gives the built-in lists
    public static final StringSetting LYRICS_WORD_CLOUD_STOPWORDS = new StringSetting("landadex_music_lyrics_word_cloud_stopwords", "");
    public static final StringSetting LYRICS_WORD_CLOUD_PROPER_NOUNS = new StringSetting("landadex_music_lyrics_word_cloud_proper_nouns", "");

    private Settings() {
    }

    /**
     * Whether every lyrics line is centered.
     */
    public static boolean isAlignmentCenter() {
        return "center".equalsIgnoreCase(LYRICS_ALIGNMENT.get());
    }

    /**
     * Whether every lyrics line takes the side of the first line.
     */
    public static boolean isAlignmentSameSide() {
        return "same_side".equalsIgnoreCase(LYRICS_ALIGNMENT.get());
    }

    /**
     * Whether synced words animate with the smooth sweep rather than word by word.
     */
    public static boolean isWordAnimSmooth() {
        return LYRICS_WORD_SMOOTH_SWEEP.get();
    }
}
