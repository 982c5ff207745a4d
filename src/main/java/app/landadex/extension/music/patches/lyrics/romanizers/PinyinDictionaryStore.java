package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the pinyin word dictionary for Mandarin lyrics, built in the background from the
 * pinyin-pro-data word list. Character readings come from {@link UniDictionaryStore}.
 */
public final class PinyinDictionaryStore {

    private static final String WORDS_URL =
            "https://raw.githubusercontent.com/chinese-data/pinyin-pro-data"
                    + "/b0b2c2f93be09e76b8970db1563e943032bfb805/data/complete.json";

    private static final String WORDS_ARCHIVE = "pinyin_words.json";

    private static final String WORDS_REVISION = "b0b2c2f93be09e76b8970db1563e943032bfb805";

    /**
     * The revision is part of the file name, so a table built from another revision is never
     * opened under this name.
     */
    private static final WordTableFile WORDS =
            new WordTableFile("pinyin_words_" + WORDS_REVISION + ".bin",
                    new byte[] {'M', 'P', 'Y', 'W', '0', '0', '0', '1'}, 1 << 20);

    /**
     * A single daemon thread runs builds one at a time and does not keep the process alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "lyrics-pinyin-dict");

        thread.setDaemon(true);

        return thread;
    });

    private static final AtomicBoolean RUNNING = new AtomicBoolean();

    private static final RomanizationDictionary.Channel CHANNEL =
            new RomanizationDictionary.Channel();

    /** Dictionary version. */
    public static final String VERSION = "18.0.0";

    private PinyinDictionaryStore() {
    }

    /** Whether both the character and the word dictionary are available (built and open). */
    public static boolean isReady() {
        // try-with-resources skips close when w is null. The table is opened here only to check
        // that it exists.
        try (WordReadingTable w = word()) {
            return UniDictionaryStore.isReady() && w != null;
        }
    }

    /** Deletes the built pinyin data. */
    public static void delete() {
        // The table is cleared before its file is deleted.
        WORDS.clear();

        File file = WORDS.file();
        if (file != null && file.exists()) {
            Utils.deleteQuietly(file);
        }
    }

    /** The preferred character reading, or null when unknown. */
    public static String reading(char character) {
        return UniDictionaryStore.pinyinReading(character);
    }

    /**
     * Opens the word dictionary, or null when it is not built. The caller closes the returned
     * table.
     */
    public static WordReadingTable word() {
        return WORDS.open();
    }

    /** Whether the character and word dictionaries are both built. */
    public static boolean isComplete() {
        return isReady();
    }

    /**
     * Makes sure the dictionaries exist, building the word dictionary in the background when
     * missing. Build callbacks arrive on the worker thread, so react carefully.
     */
    public static void ensure(RomanizationDictionary.Listener listener) {
        if (isComplete()) {
            // When everything is built, the listener is called at once on the caller's thread.
            listener.onReady(entries());
            return;
        }

        // Attaching comes before the compareAndSet, so a caller arriving during a running build
        // still joins the channel.
        CHANNEL.attach(listener, RUNNING.get());

        // Only the caller that moves RUNNING from false to true submits a build.
        if (!RUNNING.compareAndSet(false, true)) return;

        WORKER.execute(() -> {
            try {
                build();
            } catch (Exception e) {
                Logger.printDebug(() -> "Pinyin dictionary build failed", e);
                CHANNEL.onFailed();
            } finally {
                // RUNNING is reset after both success and failure, so a later ensure can start a
                // new build.
                RUNNING.set(false);
                CHANNEL.detach();
            }
        });
    }

    /** Number of word entries in the built table, or 0 when it is not built. */
    private static int entries() {
        try (WordReadingTable w = word()) {
            return w == null ? 0 : w.size();
        }
    }

    /** Downloads the word list and builds the word table. */
    private static void build() throws IOException {
        File cache = RomanizationDictionary.directory();
        if (cache == null) {
            throw new IOException("no cache directory");
        }
        WORDS.build(cache,
                WORDS_URL, WORDS_ARCHIVE, PinyinDictionaryStore::addWords, CHANNEL);
        CHANNEL.onReady(entries());
    }

    /**
     * Streams the word list line by line. A line containing {@code ":} carries the quoted word
     * and, when present, the reading in a {@code [...]} array; otherwise the reading is taken
     * from the next line. Matching needs no JSON library.
     */
    private static void addWords(File archive, WordReadingTable.Builder builder,
                                 RomanizationDictionary.Listener listener) throws IOException {
        String word = null;
        String reading = null;
        int parsed = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new BufferedInputStream(new FileInputStream(archive), 64 * 1024),
                StandardCharsets.UTF_8), 64 * 1024)) {
            for (String line; (line = reader.readLine()) != null; ) {
                // marker > 0 needs at least one character before the closing quote of the key.
                int marker = line.indexOf("\":");
                if (marker > 0) {
                    word = quoted(line, 0);
                    // With no '[' after the marker, indexOf gives -1, quoted returns null, and the
                    // reading is taken from a later line.
                    reading = quoted(line, line.indexOf('[', marker));
                } else if (word != null && reading == null) {
                    reading = quoted(line, 0);
                }
                if (word == null || reading == null) continue;

                builder.put(word, withErhua(reading));
                word = null;
                reading = null;
                // Progress is reported every 20000 words and capped at 99; 60000 words report 3.
                // 100 is sent only after the file ends.
                if (++parsed % 20000 == 0) {
                    listener.onBuilding(Math.min(99, parsed / 20000));
                }
            }
        }
        listener.onBuilding(100);
    }

    /** The text between the quotes that start at (or after) {@code from}, or null. */
    private static String quoted(String line, int from) {
        if (from < 0) return null;
        int open = line.indexOf('"', from);
        if (open < 0) return null;
        int close = line.indexOf('"', open + 1);
        if (close < 0) return null;
        return line.substring(open + 1, close);
    }

    /**
     * Joins a trailing separate {@code er} syllable onto the previous syllable as erhua, so
     * {@code "hua er"} becomes {@code "huar"}.
     */
    private static String withErhua(String reading) {
        // Only a last syllable of exactly "er" is joined. A lone "er" has no space and stays
        // unchanged.
        int space = reading.lastIndexOf(' ');
        if (space < 0 || !"er".equals(reading.substring(space + 1))) {
            return reading;
        }
        return reading.substring(0, space) + "r";
    }

    /** The data notice of the pinyin word list, or null while it is not on the device. */
    public static String notice() {
        if (!isReady()) return null;
        return "pinyin-pro-data (" + WORDS_REVISION.substring(0, 7) + "), under the MIT License.";
    }
}
