package app.landadex.extension.music.patches.lyrics.romanizers;

import java.text.Normalizer;
import java.util.Map;

/**
 * Romanizes a line written in an alphabetic script (Cyrillic, Greek, Hebrew, ...) letter by
 * letter, from a table of one-letter and two-letter readings.
 *
 * <p>The two-letter lookup is tried before the one-letter one. Letters are looked up in lower
 * case, and a reading takes an upper case first letter when the (first) letter it reads is
 * upper case. Letters the table cannot read, and runs of characters outside the script, are
 * kept as typed.
 */
final class AlphabetRomanizer {

    // When accents are stripped, a letter that decomposes with this mark is not taken as the
    // second half of a digraph.
    private static final int COMBINING_DIAERESIS = 0x0308;

    /** The letters a script covers, so a run of it is told apart from one in another script. */
    public interface Script {
        boolean contains(char c);
    }

    private final Script script;
    /** Readings keyed by the one lowercase base letter they read. */
    private final Map<String, String> letters;
    /** Readings keyed by the two lowercase base letters they read. */
    private final Map<String, String> digraphs;
    private final boolean stripAccents;

    public AlphabetRomanizer(Script script, Map<String, String> letters, Map<String, String> digraphs, boolean stripAccents) {
        this.script = script;
        this.letters = letters;
        this.digraphs = digraphs;
        this.stripAccents = stripAccents;
    }

    /**
     * @return the line written out as it sounds, every letter the table could not read left as typed.
     */
    public String romanize(String line) {
        // Sized at twice the line, since a reading is often longer than the letter it reads.
        StringBuilder out = new StringBuilder(line.length() * 2);
        // The word being read, flushed to the output whenever a character outside the script is met.
        StringBuilder word = new StringBuilder();

        int i = 0;
        while (i < line.length()) {
            char ch = line.charAt(i);
            if (!script.contains(ch)) {
                // Flush the word read so far.
                Romanizations.appendWord(out, word.toString());
                word.setLength(0);

                // Copy the whole run of characters outside the script as a word of its own.
                int end = i + 1;
                // Gathers every character up to the next letter of the script, so a run of
                // punctuation, spaces or another script is copied unread.
                while (end < line.length() && !script.contains(line.charAt(end))) {
                    end++;
                }

                // Trimmed, so a run of only spaces becomes an empty word.
                Romanizations.appendWord(out, line.substring(i, end).trim());
                i = end;
                continue;
            }

            String base = base(ch);

            // A digraph is tried only when the next character is also in the script. Otherwise the
            // letter is read alone, even if the pair is in the table.
            if (i + 1 < line.length() && pairsWith(line.charAt(i + 1))) {
                // The key is two lowercase base letters. With accents stripped, Greek 'ά' keys as
                // 'α', because NFD splits it into 'α' and a combining acute.
                String digraph = digraphs.get(base + base(line.charAt(i + 1)));
                if (digraph != null) {
                    // Case comes from the first letter only; the second letter's case is ignored.
                    word.append(cased(digraph, ch));
                    i += 2;
                    continue;
                }
            }

            String reading = letters.get(base);
            // A letter with no reading is kept with its accents and case as typed, not as its
            // base.
            word.append(reading != null ? cased(reading, ch) : ch);
            i++;
        }

        Romanizations.appendWord(out, word.toString());
        // Trimmed because the first or last word may have been an empty run.
        return out.toString().trim();
    }

    /** The number of letter and digraph readings in the table. */
    public int size() {
        return letters.size() + digraphs.size();
    }

    /** Whether the character can be the second half of a digraph. */
    private boolean pairsWith(char next) {
        if (!script.contains(next)) {
            return false;
        }
        // When accents are stripped, a letter carrying a diaeresis is never paired.
        return !stripAccents || decompose(next).indexOf(COMBINING_DIAERESIS) < 0;
    }

    /**
     * @return the one lowercase letter a table keys on, without its accents if they are stripped.
     */
    private String base(char c) {
        char base = Character.toLowerCase(c);
        if (stripAccents) {
            // The first character of the NFD form is the base letter; the combining marks after it
            // are dropped.
            String decomposed = decompose(base);
            if (!decomposed.isEmpty()) {
                base = decomposed.charAt(0);
            }
        }
        return String.valueOf(base);
    }

    private static String decompose(char c) {
        return Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD);
    }

    /** Copies the original's case onto a reading taken in lower case. */
    private static String cased(String reading, char original) {
        // An empty reading stays empty, so the letter is dropped. Only the first character is
        // raised: "sh" becomes "Sh", not "SH".
        if (!reading.isEmpty() && Character.isUpperCase(original)) {
            return Character.toUpperCase(reading.charAt(0)) + reading.substring(1);
        }
        return reading;
    }
}
