/*
 * Supplies per-language stopword sets from a JSON file in the "worddict" directory, downloading
 * the file when it is absent. The file is parsed into an unmodifiable map from language code to
 * unmodifiable sets of lower-cased, trimmed words. The map is cached in a volatile field: parsed()
 * fills it lazily from disk, ensure fills it after a download and delete clears it along with the
 * file. forLanguage, languages and size all read through parsed(), so they give empty results
 * while the file is absent or cannot be parsed.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.music.patches.lyrics.LyricsDirectories;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * stopwords-iso: per-language stopword sets.
 *
 * <p>JSON object of {@code language code -> [stopwords]}, parsed once and held in memory.
 */
public final class StopwordsIsoStore {

    /**
     * Label sent with each progress report and passed to the download call.
     */
    private static final String NAME = "Stopwords ISO";
    private static final String FILE = "stopwords-iso.json";
    /**
     * Download source used by ensure only when the file is not on disk.
     */
    private static final String URL =
            "https://raw.githubusercontent.com/stopwords-iso/stopwords-iso/6e8e9a2d1c019ad2a885bcbe157628dea624dfb6/stopwords-iso.json";

    private StopwordsIsoStore() {
    }

    public static File file() {
        File directory = LyricsDirectories.directory("worddict");
        return directory == null ? null : new File(directory, FILE);
    }

    /** A corrupt file is not ready. */
    public static boolean isReady() {
        File file = file();
        return file != null && file.exists() && parsed() != null;
    }

    /**
     * The listener sees the same callback order as in the proper-noun store, with onReady
     * receiving the total word count.
     */
    public static void ensure(RomanizationDictionary.Listener listener) {
        if (isReady()) {
            listener.onDownload(NAME, 100);
            listener.onReady(size());
            return;
        }
        Utils.runOnBackgroundThread(() -> {
            try {
                File directory = LyricsDirectories.directory("worddict");
                if (directory == null) throw new IOException("no dictionary directory");
                File file = new File(directory, FILE);
                if (!file.exists()) {
                    listener.onDownload(NAME, 0);
                    RomanizationDictionary.download(URL, file, NAME, listener);
                } else {
                    listener.onDownload(NAME, 100);
                }
                // Re-reads the file and stores the result in the cache in the same step; a parse
                // exception goes to onFailed.
                listener.onReady(size(parsed = read(file)));
            } catch (Throwable t) {
                Logger.printDebug(() -> "Could not load stopwords-iso",
                        t instanceof Exception ? (Exception) t : new RuntimeException(t));
                listener.onFailed();
            }
        });
    }

    /**
     * Clears the cache before deleting, so later lookups go back to the disk and find nothing
     * there.
     */
    public static void delete() {
        parsed = null;
        File file = file();
        if (file != null && file.exists()) {
            Utils.deleteQuietly(file);
        }
    }

    /** @return the stopwords for a language code; {@code ""} and unknown codes give an empty set. */
    public static Set<String> forLanguage(String language) {
        Map<String, Set<String>> map = parsed();
        if (map == null || language == null || language.trim().isEmpty()) return Collections.emptySet();
        // Only the part before the first hyphen is used, so "pt-BR" looks up "pt". An underscore
        // form such as "pt_BR" is looked up whole as "pt_br".
        String code = language.toLowerCase(Locale.ROOT).split("-", 2)[0];
        Set<String> set = map.get(code);
        return set == null ? Collections.<String>emptySet() : set;
    }

    /**
     * Returns the key set of an unmodifiable map, so callers cannot change it.
     */
    public static Set<String> languages() {
        Map<String, Set<String>> map = parsed();
        return map == null ? Collections.<String>emptySet() : map.keySet();
    }

    public static int size() {
        return size(parsed());
    }

    /**
     * Counts every language's set separately, so a word listed for two languages counts twice; for
     * example, "en" with 3 words and "fr" with 2 gives 5.
     */
    private static int size(Map<String, Set<String>> map) {
        if (map == null) return 0;
        int total = 0;
        for (Set<String> words : map.values()) total += words.size();
        return total;
    }

    private static volatile Map<String, Set<String>> parsed;

    /**
     * A failed parse is not cached, so every call re-reads and re-parses the file until a parse
     * succeeds.
     */
    private static Map<String, Set<String>> parsed() {
        Map<String, Set<String>> memory = parsed;
        if (memory != null) return memory;
        File file = file();
        if (file == null || !file.exists()) return null;
        try {
            return parsed = read(file);
        } catch (Exception e) {
            Logger.printDebug(() -> "Could not parse stopwords-iso", e);
            return null;
        }
    }

    private static Map<String, Set<String>> read(File file) throws Exception {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JSONObject root = new JSONObject(text);
        Map<String, Set<String>> map = new HashMap<>();
        Iterator<String> languages = root.keys();
        while (languages.hasNext()) {
            String language = languages.next();
            // The HashSet merges duplicates, and entries that are empty after trimming are
            // skipped.
            Set<String> words = new HashSet<>();
            for (int i = 0; i < root.getJSONArray(language).length(); i++) {
                String word = root.getJSONArray(language).getString(i).toLowerCase(Locale.ROOT).trim();
                if (!word.isEmpty()) words.add(word);
            }
            map.put(language, Collections.unmodifiableSet(words));
        }
        return Collections.unmodifiableMap(map);
    }
}
