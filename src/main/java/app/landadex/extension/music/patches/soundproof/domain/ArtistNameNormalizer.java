package app.landadex.extension.music.patches.soundproof.domain;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Turns the artist as YouTube spells it into the identifier used across Soundproof.
 *
 * <p>{@link #toDisplayName} keeps the spelling the user sees. {@link #toArtistId} is the lookup key: lower case with
 * spaces as hyphens, so every place that looks an artist up agrees on the identifier.</p>
 */
public final class ArtistNameNormalizer {
    private static final Pattern WHITESPACE_RUN = Pattern.compile("\\s+");
    /** Topic channels spell themselves "<artist> - Topic"; the suffix is not part of the name. */
    private static final Pattern TOPIC_CHANNEL_SUFFIX = Pattern.compile("(?i)\\s*-\\s*topic$");

    private ArtistNameNormalizer() {
    }

    /** The lookup key: the artist's display name, lower cased with spaces as hyphens. */
    public static String toArtistId(String artistName) {
        // Locale.ROOT keeps the id independent of the device locale. Whitespace is already
        // collapsed, so each gap becomes one hyphen. For example, "  Daft   Punk - Topic" becomes
        // "daft-punk".
        return toDisplayName(artistName).toLowerCase(Locale.ROOT).replace(' ', '-');
    }

    /**
     * The name for display: trimmed, without a " - Topic" suffix, and with whitespace runs collapsed to single spaces.
     */
    public static String toDisplayName(String artistName) {
        // Trimming first stops trailing spaces from hiding the suffix from the end anchor. A bare
        // "- Topic" becomes empty.
        String name = TOPIC_CHANNEL_SUFFIX.matcher(artistName.trim()).replaceAll("");
        return WHITESPACE_RUN.matcher(name.trim()).replaceAll(" ");
    }
}
