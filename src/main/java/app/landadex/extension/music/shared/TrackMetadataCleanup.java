package app.landadex.extension.music.shared;

import java.util.regex.Pattern;

/**
 * Removes common clutter from track titles, artists and albums.
 */
public final class TrackMetadataCleanup {

    /**
     * Applied in array order. Each pattern also removes the whitespace before the tag, so "Song
     * (Official Video)" becomes "Song" with no trailing space. Any opening bracket, including
     * full-width ones, may pair with any closing bracket.
     */
    private static final Pattern[] TITLE_CLUTTER = {
            // Parens/brackets containing tags like "(Official Video)" etc.
            Pattern.compile("(?i)\\s*[（(\\[](official\\s+)?(video|audio|music\\s+video|lyric\\s+video|visualizer)[）)\\]]"),
            // "(Remastered)" / "(2011 Remaster)" / "(Remastered 2011)".
            Pattern.compile("(?i)\\s*[（(\\[](\\d{4}\\s+)?remaster(ed)?(\\s+\\d{4})?[）)\\]]"),
            // "(Live)" / "(Live at X)" / "(Live 2024)" -- matched as one block so close parens stay paired.
            Pattern.compile("(?i)\\s*[（(\\[]live(\\s+at\\s+[^）)\\]]*|\\s+\\d{4})?[）)\\]]"),
            // Quality tags like "(HQ)" / "(HD)" / "(Mono)" / "(Stereo)".
            Pattern.compile("(?i)\\s*[（(\\[](mono|stereo|hq|hd)[）)\\]]"),
    };

    /**
     * Trailing " - Topic" suffix of channel names.
     */
    private static final Pattern TOPIC_CHANNEL =
            Pattern.compile("(?i)\\s*-\\s*topic$");

    /**
     * Identical to the remaster title pattern, so titles and albums drop the same tags.
     */
    private static final Pattern REMASTERED =
            Pattern.compile("(?i)\\s*[（(\\[](\\d{4}\\s+)?remaster(ed)?(\\s+\\d{4})?[）)\\]]");

    private static final Pattern WHITESPACE =
            Pattern.compile("\\s+");

    private TrackMetadataCleanup() {
    }

    public static String removeTitleClutter(String text) {
        for (Pattern pattern : TITLE_CLUTTER) {
            text = pattern.matcher(text).replaceAll("");
        }

        return text;
    }

    /**
     * Only a suffix at the very end is removed, ignoring case: "Artist - Topic" becomes "Artist".
     */
    public static String removeArtistClutter(String text) {
        return TOPIC_CHANNEL.matcher(text).replaceAll("");
    }

    /**
     * Removes remaster tags from album names.
     */
    public static String removeAlbumClutter(String text) {
        return REMASTERED.matcher(text).replaceAll("");
    }

    /**
     * Collapses each run of whitespace to one space and then trims, so " a \t b " becomes "a b".
     */
    public static String normalizeWhitespace(String text) {
        return WHITESPACE.matcher(text).replaceAll(" ").trim();
    }
}
