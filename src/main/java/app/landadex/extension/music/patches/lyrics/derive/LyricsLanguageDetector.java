package app.landadex.extension.music.patches.lyrics.derive;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;

import java.util.List;
import java.util.Map;

/**
 * Decides, from the fetched lyrics text itself, whether the track needs
 * translating into the device language and/or romanizing into Latin script.
 *
 * Both decisions tally the code points each script block contributes per line.
 */
public final class LyricsLanguageDetector {

    /**
     * Minimum kana letters for a line to count as Japanese rather than Chinese.
     *
     * Chinese uses the Han ideographs as well, so the Han block alone cannot
     * tell the two apart. Japanese text carries kana alongside its kanji, so
     * at least this many kana letters are required before a line counts as
     * written in Japanese.
     */
    private static final int MIN_KANA = 2;

    /**
     * Language (primary subtag) to the script unique to it. A line written only
     * in that script already reads in the language and needs no translation.
     */
    private static final Map<String, Category> UNIQUE_SCRIPT_LANGUAGES = Map.of(
            "zh", Category.HAN,
            "ja", Category.KANA,
            "ko", Category.HANGUL,
            "el", Category.GREEK,
            "he", Category.HEBREW,
            "iw", Category.HEBREW,
            "hy", Category.ARMENIAN,
            "ka", Category.GEORGIAN,
            "th", Category.THAI
    );

    private LyricsLanguageDetector() {
    }

    /**
     * Whether the lyrics text needs translating into {@code deviceLanguage}.
     *
     * True as soon as any line with letters is not written in the device
     * language's own unique script. Languages without an entry in
     * {@link #UNIQUE_SCRIPT_LANGUAGES} (including Latin-script ones) therefore
     * always get translated when the lyrics contain letters.
     */
    public static boolean needsTranslation(List<LyricsLine> lines, String deviceLanguage) {
        String primary = LyricsRequests.primarySubtag(deviceLanguage);
        Category deviceScript = UNIQUE_SCRIPT_LANGUAGES.get(primary);
        for (LyricsLine line : lines) {
            int[] counts = count(line.text());
            // Lines of only digits, punctuation or spaces cannot force a translation; an empty
            // list yields false.
            if (!hasLetters(counts)) {
                continue;
            }
            if (deviceScript == null || !isWrittenIn(counts, deviceScript)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the lyrics text needs romanizing.
     *
     * True when any line contains a letter that is not Latin.
     */
    public static boolean needsRomanization(List<LyricsLine> lines) {
        for (LyricsLine line : lines) {
            int[] counts = count(line.text());
            for (Category c : Category.values()) {
                // OTHER counts here too, so a letter from any unrecognized script triggers
                // romanization.
                if (c != Category.LATIN && counts[c.ordinal()] > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether the tally is written in {@code target} script: it needs at least
     * {@link #MIN_KANA} kana letters for Kana, or at least one letter for any other
     * script, and no letters of another script. Latin is ignored, and for Kana
     * Han is ignored too, since Japanese text mixes kana with kanji.
     */
    private static boolean isWrittenIn(int[] counts, Category target) {
        // A line with kanji and only one kana letter is not taken as Japanese.
        int needed = target == Category.KANA ? MIN_KANA : 1;
        if (counts[target.ordinal()] < needed) {
            return false;
        }
        for (Category c : Category.values()) {
            // Latin is skipped, so a Korean line with a few English words still counts as Korean.
            if (c == target || c == Category.LATIN) {
                continue;
            }
            // With any other target, Han is not skipped, so a Chinese device rejects a line
            // carrying kanji with kana, while any kana at all still fails a Chinese check.
            if (target == Category.KANA && c == Category.HAN) {
                continue;
            }
            if (counts[c.ordinal()] > 0) { // another script is present
                return false;
            }
        }
        return true;
    }

    private static boolean hasLetters(int[] counts) {
        for (int count : counts) {
            if (count > 0) {
                return true;
            }
        }
        return false;
    }

    // -- tally --

    private static int[] count(String text) {
        // Counts are indexed by Category ordinal, so a new enum constant needs a matching branch
        // in categoryOf.
        int[] counts = new int[Category.values().length];
        // A null text tallies as all zeros, so the line has no letters and is skipped.
        if (text == null) {
            return counts;
        }
        // Stepping by charCount counts a surrogate pair once, as one code point.
        for (int i = 0; i < text.length(); ) {
            int cp = Character.codePointAt(text, i);
            i += Character.charCount(cp);
            Category c = categoryOf(cp);
            if (c != null) {
                counts[c.ordinal()]++;
            }
        }
        return counts;
    }

    /**
     * The script bucket a code point belongs to, or null for non-letters.
     *
     * Any letter outside the recognized scripts buckets as OTHER.
     */
    private static Category categoryOf(int cp) {
        // Only BMP code points go through the char-based checks, so a supplementary letter (a Han
        // Extension B ideograph, for instance) always buckets as OTHER. The first matching check
        // wins.
        if (cp <= 0xFFFF) {
            char c = (char) cp;
            if (ScriptDetector.isHan(c)) return Category.HAN;
            if (ScriptDetector.isKana(c)) return Category.KANA;
            if (ScriptDetector.isAnyHangul(c)) return Category.HANGUL;
            if (ScriptDetector.isGreek(c)) return Category.GREEK;
            if (ScriptDetector.isHebrew(c)) return Category.HEBREW;
            if (ScriptDetector.isArmenian(c)) return Category.ARMENIAN;
            if (ScriptDetector.isGeorgian(c)) return Category.GEORGIAN;
            if (ScriptDetector.isThai(c)) return Category.THAI;
            if (ScriptDetector.isLatin(c)) return Category.LATIN;
        }
        return Character.isLetter(cp) ? Category.OTHER : null;
    }

    public enum Category {
        HAN, KANA, HANGUL, GREEK, HEBREW, ARMENIAN, GEORGIAN, THAI, LATIN, OTHER
    }
}
