package app.landadex.extension.music.patches.lyrics;

import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.BooleanSetting;

/**
 * One predicate per lyrics feature, each answering "should this feature run for
 * the current configuration?". Each delegates to
 * {@link app.landadex.extension.shared.settings.Setting#isAvailable()}.
 */
public final class LyricsAvailability {

    private LyricsAvailability() {
    }

    /** AI-generated song sections. */
    public static boolean aiSections() {
        BooleanSetting active = Settings.LYRICS_USE_AI_SECTION;
        // Both must hold: the stored switch is on and the setting reports itself available, so a
        // switched-on but unavailable setting still disables the feature.
        return active.get()
                && active.isAvailable();
    }

    /** Translate button: enabled and available. */
    public static boolean translation() {
        BooleanSetting active = Settings.LYRICS_SHOW_TRANSLATE_BUTTON;
        return active.get()
                && active.isAvailable();
    }

    /** Romanize button: enabled and available. */
    public static boolean romanization() {
        BooleanSetting active = Settings.LYRICS_SHOW_ROMANIZE_BUTTON;
        return active.get()
                && active.isAvailable();
    }

    /** Ruby annotations, available when the ruby language setting is. */
    public static boolean ruby() {
        // Unlike the buttons above, this reads no on/off value; availability of the language
        // setting alone decides.
        return Settings.LYRICS_RUBY_LANGUAGE.isAvailable();
    }

    /** Whether the saved translation language applies instead of the device language. */
    public static boolean useSavedTranslationLanguage() {
        return Settings.LYRICS_TRANSLATION_LANGUAGE.isAvailable();
    }

    /** Target language for translations: the saved one, or the device default. */
    public static String translationLanguage() {
        // The choice follows useSavedTranslationLanguage(), so both methods always agree on which
        // language source is in effect.
        return useSavedTranslationLanguage()
                ? LyricsRequests.translationLanguage()
                : LyricsRequests.deviceLanguage();
    }
}
