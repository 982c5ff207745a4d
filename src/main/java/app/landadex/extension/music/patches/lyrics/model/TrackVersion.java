/*
 * Builds lookup track info and compares a title against a song title with an optional version
 * suffix. query swaps in a given title and artist unless they are null or blank. clean trims
 * unpaired punctuation from both ends of a string. matchesStructuredTitle uses clean and normalize
 * to compare titles case-insensitively.
 */
package app.landadex.extension.music.patches.lyrics.model;

import java.util.Locale;

public record TrackVersion(String title, String variant) {
    /**
     * Album and duration always come from current; only the title and artist can be replaced.
     */
    public static TrackInfo query(TrackInfo current, String originalTitle, String originalArtist) {
        String title = originalTitle == null || originalTitle.isBlank()
                ? current.title()
                : originalTitle;
        String artist = originalArtist == null || originalArtist.isBlank()
                ? current.artist()
                : originalArtist;
        return new TrackInfo(
                title,
                artist,
                current.album(),
                current.durationSeconds()
        );
    }

    /**
     * Repeats until neither end is a punctuation mark lacking a partner in the core, checking the
     * front first. If LyricsTextFormatter.isPunctuation accepts parentheses, "Live (Acoustic)" is
     * kept, because its core "Live (Acoustic" holds "(" for the final ")". "(Live)" loses both
     * marks, since its core is just "Live".
     */
    public static String clean(String value) {
        String text = value.strip();
        while (!text.isEmpty()) {
            String core = core(text);
            int first = text.codePointAt(0);
            if (LyricsTextFormatter.isPunctuation(first)
                    && !hasPartner(first, core)) {
                text = text.substring(Character.charCount(first)).strip();
                continue;
            }
            int last = text.codePointBefore(text.length());
            if (LyricsTextFormatter.isPunctuation(last)
                    && !hasPartner(last, core)) {
                text = text.substring(0, text.length() - Character.charCount(last)).strip();
                continue;
            }
            break;
        }
        return text;
    }

    /**
     * Trims punctuation and whitespace from both ends, so an edge mark is never counted as its own
     * partner.
     */
    private static String core(String value) {
        int start = 0;
        int end = value.length();
        while (start < end && isEdge(value.codePointAt(start))) {
            start += Character.charCount(value.codePointAt(start));
        }
        while (end > start && isEdge(value.codePointBefore(end))) {
            end -= Character.charCount(value.codePointBefore(end));
        }
        return value.substring(start, end);
    }

    private static boolean isEdge(int codePoint) {
        return LyricsTextFormatter.isPunctuation(codePoint)
                || Character.isWhitespace(codePoint);
    }

    /**
     * Finds the partner anywhere in core, not at a matching position. A mark listed in several
     * pairs is kept if any one of its partners is present.
     */
    private static boolean hasPartner(int codePoint, String core) {
        String value = new String(Character.toChars(codePoint));

        for (PairedPunctuation.Pair pair : PairedPunctuation.PAIRS) {
            if ((pair.opening().equals(value)
                    && core.contains(pair.closing()))
                    || (pair.closing().equals(value)
                    && core.contains(pair.opening()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * With no variant, both the title and the album must equal the song title. Otherwise the title
     * must equal the song title followed by the cleaned variant in parentheses, such as "rain
     * (remix)" for song "Rain" and variant "Remix". A blank song title never matches.
     */
    public static boolean matchesStructuredTitle(String title, String album, String songTitle, String versionTitle) {
        if (songTitle.isBlank()) return false;

        String current = normalize(title);
        String variant = clean(versionTitle);

        return variant.isEmpty()
                ? current.equals(normalize(songTitle))
                && normalize(album).equals(normalize(songTitle))
                : current.equals(normalize(songTitle + " (" + variant + ")"));
    }

    /**
     * String.trim removes only characters up to U+0020, unlike strip. Lowercasing uses the root
     * locale, so results do not change with the default locale.
     */
    public static String normalize(String value) {
        return value.trim().toLowerCase(Locale.ROOT);
    }
}
