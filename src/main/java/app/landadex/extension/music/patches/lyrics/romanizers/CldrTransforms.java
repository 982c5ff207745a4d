/*
 * Builds one AlphabetRomanizer per script tag from a tab-separated table file in the romanization
 * dictionary directory, and caches it by tag. A call to reader checks the cache, finds the file,
 * and parses it into one-letter and two-letter maps. It then pairs them with the tag's character
 * predicate and accent-stripping flag. A failed lookup or read returns null and caches nothing, so
 * a later call tries again; clear empties the cache so tables are parsed afresh.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands back the {@link AlphabetRomanizer} for a script, read from its {@code *_transforms.txt},
 * cached so a table is parsed once.
 *
 * A table line is a one- or two-letter key, a tab, then the reading.
 */
final class CldrTransforms {
    /**
     * Holds only tables that parsed successfully, keyed by the tag passed to reader.
     */
    private static final Map<String, AlphabetRomanizer> READERS = new HashMap<>();

    /** Whether a script's table keys on letters with their accents stripped. */
    private static final Map<String, Boolean> STRIP_ACCENTS = new HashMap<>();

    static {
        // Only Greek strips accents. The listed tags and any unlisted tag all come out false in
        // stripAccents, so the false entries only make the choice explicit.
        STRIP_ACCENTS.put("greek", Boolean.TRUE);
        for (String script : new String[]{"cyrillic", "russian", "ukrainian", "belarusian",
                "bulgarian", "macedonian", "serbian", "georgian", "armenian", "hebrew",
                "arabic", "amharic", "syriac"}) {
            STRIP_ACCENTS.put(script, Boolean.FALSE);
        }
    }

    private CldrTransforms() {
    }

    /**
     * @return the reader for a script, or null when its table file is missing or cannot be read.
     */
    public static AlphabetRomanizer reader(String tag) {
        AlphabetRomanizer cached = READERS.get(tag);
        if (cached != null) {
            return cached;
        }

        File file = tableFile(tag);
        // A missing directory or file is not cached, so a table added later is found on the next
        // call.
        if (file == null || !file.isFile()) {
            return null;
        }

        try {
            AlphabetRomanizer reader = readTable(file, tag);
            READERS.put(tag, reader);
            return reader;
        } catch (IOException e) {
            // The error is logged and nothing is cached, so the next call rereads the file.
            Logger.printDebug(() -> "Could not read the CLDR table " + tag, e);
            return null;
        }
    }

    /** Drops the parsed tables. */
    public static void clear() {
        READERS.clear();
    }

    private static File tableFile(String tag) {
        File directory = RomanizationDictionary.directory();
        return directory == null ? null : new File(directory, tag + "_transforms.txt");
    }

    private static AlphabetRomanizer readTable(File file, String tag) throws IOException {
        Map<String, String> letters = new HashMap<>();
        Map<String, String> digraphs = new HashMap<>();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new BufferedInputStream(new FileInputStream(file), 65536), StandardCharsets.UTF_8), 65536)) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                // Skips lines with no tab, and lines whose key is empty, such as "\tx".
                if (tab <= 0) {
                    continue;
                }

                String letter = line.substring(0, tab);
                // Only the reading is trimmed. A key with a trailing space, such as "a \tx", is
                // two characters long and lands in the digraph map.
                String reading = line.substring(tab + 1).trim();

                // Keys longer than two characters are silently dropped. When a key repeats, the
                // later line overwrites the earlier one.
                if (letter.length() == 1) {
                    letters.put(letter, reading);
                } else if (letter.length() == 2) {
                    digraphs.put(letter, reading);
                }
            }
        }

        String script = tag;
        return new AlphabetRomanizer(scriptPredicate(script), letters, digraphs, stripAccents(script));
    }

    /**
     * @return which characters belong to the script named by the tag; an unknown tag matches none.
     */
    private static AlphabetRomanizer.Script scriptPredicate(String language) {
        switch (language) {
            case "arabic":
                return ScriptDetector::isArabic;
            case "armenian":
                return ScriptDetector::isArmenian;
            case "belarusian":
            case "bulgarian":
            case "cyrillic":
            case "macedonian":
            case "russian":
            case "serbian":
            case "ukrainian":
                return ScriptDetector::isCyrillic;
            case "amharic":
                return ScriptDetector::isEthiopic;
            case "georgian":
                return ScriptDetector::isGeorgian;
            case "greek":
                return ScriptDetector::isGreek;
            case "hebrew":
                return ScriptDetector::isHebrew;
            case "syriac":
                return ScriptDetector::isSyriac;
            default:
                // Matching nothing makes romanize treat every character as outside the script, so
                // the line comes back as typed.
                return c -> false;
        }
    }

    private static boolean stripAccents(String language) {
        Boolean stripped = STRIP_ACCENTS.get(language);
        // A tag missing from the map unboxes safely to false.
        return stripped != null && stripped;
    }
}
