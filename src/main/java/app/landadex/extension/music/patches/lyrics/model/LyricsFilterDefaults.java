package app.landadex.extension.music.patches.lyrics.model;

import app.landadex.extension.shared.settings.StringSetting;

/**
 * The lyric filter settings, stored in the app's preferences.
 */
public final class LyricsFilterDefaults {

    /**
     * Comma separated labels that open a credit line ("Lyrics by: ...", "作词：..."); an empty value
     * turns the label check off.
     */
    public static final StringSetting LYRICS_CREDIT_LINE_REGEX = new StringSetting(
            "landadex_music_lyrics_credit_line_regex",
            "lyrics by,lyricist,written by,writer,composed by,composer,arranged by,arranger,"
                    + "produced by,producer,mixed by,mastered by,vocals,作词,作詞,作曲,编曲,編曲,"
                    + "制作人,製作人,混音,母带,作词 Lyricist,作曲 Composer,词,曲");

    /** A regular expression whose matches are removed from every lyric line; empty for none. */
    public static final StringSetting LYRICS_TEXT_FILTER = new StringSetting(
            "landadex_music_lyrics_text_filter", "");

    private LyricsFilterDefaults() {
    }
}
