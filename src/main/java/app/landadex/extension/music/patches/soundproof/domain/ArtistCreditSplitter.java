package app.landadex.extension.music.patches.soundproof.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Splits compound credits into the individual artists they name.
 *
 * <p>Recognised forms are collaborations ({@code A & B}, {@code A x B}), features ({@code A feat. B},
 * {@code A ft. B}), comma lists, and versus credits ({@code A vs. B}).</p>
 */
public final class ArtistCreditSplitter {
    /** Word-shaped connectors are case-insensitive; their dots are absorbed along with surrounding whitespace. */
    private static final Pattern CREDIT_SEPARATOR = Pattern.compile(
            "\\s*[,&]\\s*"
                    + "|\\s+(?:x|\u00d7|feat\\.?|ft\\.?|featuring|vs\\.?)\\s+",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    /**
     * Holds only static helpers.
     */
    private ArtistCreditSplitter() {
    }

    /** The trimmed, non-empty artist names in the credit; empty when the credit names nobody. */
    public static List<String> split(String credit) {
        List<String> names = new ArrayList<>();
        // Word connectors need whitespace on both sides, so names like "Max" or "Alex" are not
        // split on the x. Leading separators yield empty parts, which are dropped below. For
        // example, "A feat. B, C" gives [A, B, C].
        for (String part : CREDIT_SEPARATOR.split(credit)) {
            String name = part.trim();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }
}
