package app.landadex.extension.music.patches.lyrics.model;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Cleans track metadata for lyrics lookups and applies the user's filter settings to text.
 */
public final class MetadataCleaner {

    /**
     * Bracketed title decorations of uploaded videos, such as "(Official Video)", "[Lyrics]" or
     * "(feat. Someone)".
     */
    private static final Pattern TITLE_DECORATION = Pattern.compile(
            "\\s*[(\\[【]\\s*(?:official|lyrics?|audio|video|music video|mv|m/v|visuali[sz]er|hd|hq|4k"
                    + "|feat\\.?|ft\\.?|featuring)\\b[^)\\]】]*[)\\]】]",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    /** Unbracketed "feat. Someone" at the end of a title. */
    private static final Pattern TITLE_FEATURING = Pattern.compile(
            "\\s+(?:feat\\.?|ft\\.?|featuring)\\s+.*$",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    /** Suffixes of auto-generated and label channels: "Artist - Topic", "ArtistVEVO". */
    private static final Pattern ARTIST_CHANNEL_SUFFIX = Pattern.compile(
            "\\s*(?:-\\s*Topic|VEVO)$", Pattern.CASE_INSENSITIVE);

    private static final Pattern SPACES = Pattern.compile("\\s{2,}");

    private MetadataCleaner() {}

    /** A filter setting's value, with null (unset) as empty. */
    public static String resolveSetting(@Nullable String value) {
        return value == null ? "" : value;
    }

    /**
     * {@code text} with every match of {@code regex} removed, matching case-insensitively. An
     * empty or invalid pattern leaves the original text.
     */
    public static String applyRegexPreserveOriginal(String text, String regex) {
        if (text == null || text.isEmpty() || regex == null || regex.trim().isEmpty()) return text;
        try {
            return Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                    .matcher(text).replaceAll("");
        } catch (PatternSyntaxException e) {
            return text;
        }
    }

    /**
     * The cleaned artist (index 0) and title (index 1): channel suffixes dropped from the artist;
     * video decorations, featured artists and a leading "Artist - " dropped from the title. A
     * field that cleaning would empty keeps its trimmed original.
     */
    public static String[] parseCleanTitleAndArtist(String title, String artist) {
        final String rawArtist = artist == null ? "" : artist.trim();
        final String rawTitle = title == null ? "" : title.trim();

        String cleanArtist = ARTIST_CHANNEL_SUFFIX.matcher(rawArtist).replaceAll("").trim();
        if (cleanArtist.isEmpty()) cleanArtist = rawArtist;

        String cleanTitle = TITLE_DECORATION.matcher(rawTitle).replaceAll("");
        cleanTitle = TITLE_FEATURING.matcher(cleanTitle).replaceAll("");
        cleanTitle = stripArtistPrefix(cleanTitle.trim(), cleanArtist);
        cleanTitle = SPACES.matcher(cleanTitle).replaceAll(" ").trim();
        if (cleanTitle.isEmpty()) cleanTitle = rawTitle;

        return new String[] { cleanArtist, cleanTitle };
    }

    /** "Artist - Title" becomes "Title" when the prefix is the artist. */
    private static String stripArtistPrefix(String title, String artist) {
        if (artist.isEmpty()) return title;
        final int dash = title.indexOf(" - ");
        if (dash <= 0) return title;
        final String prefix = title.substring(0, dash).trim();
        if (!prefix.toLowerCase(Locale.ROOT).equals(artist.toLowerCase(Locale.ROOT))) return title;
        return title.substring(dash + 3).trim();
    }
}
