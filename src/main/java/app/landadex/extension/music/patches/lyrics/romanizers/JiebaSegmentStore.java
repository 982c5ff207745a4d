/*
 * Downloads and builds an on-device word-frequency table for Chinese word segmentation, pinned to
 * one source revision. ensure reports an existing table at once or starts a single build on a
 * daemon worker. The build passes the download URL, archive name and the addWords parser to
 * WordTableFile.build, then reopens the table to report its size. Each line's first token becomes
 * the key, and its second token, the frequency, is stored as the value text. RUNNING and the
 * shared CHANNEL keep concurrent callers on one build and notify them all.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owner of the Jieba segmentation dictionary (word, frequency and part of speech on each line).
 * It is stored through a {@link WordReadingTable} (frequency stored as the value),
 * and build/commit/delete goes through {@link WordTableFile}.
 */
public final class JiebaSegmentStore {

    /** Pinned revision of the source segmentation dictionary. */
    private static final String REVISION = "67fa2e36e72f69d9134b8a1037b83fbb070b9775";
    /**
     * The revision appears in both the URL and the table file name (its first 12 characters), so
     * changing it downloads and builds a new file.
     */
    private static final String URL =
            "https://raw.githubusercontent.com/fxsjy/jieba/" + REVISION + "/jieba/dict.txt";

    private static final String ARCHIVE = "jieba_dict.txt";
    /**
     * 16L << 20 is 16,777,216 bytes, passed to WORDS.build along with the download.
     */
    private static final long MAX_BYTES = 16L << 20;

    /**
     * Package-visible header bytes for the table file.
     */
    static final byte[] MAGIC = {'M', 'P', 'J', 'B', '0', '0', '0', '1'};

    private static final WordTableFile WORDS = new WordTableFile(
            "jieba_words_" + REVISION.substring(0, 12) + ".bin", MAGIC, 1 << 20);

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "lyrics-jieba-dict");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicBoolean RUNNING = new AtomicBoolean();
    private static final RomanizationDictionary.Channel CHANNEL = new RomanizationDictionary.Channel();

    private JiebaSegmentStore() {
    }

    public static boolean isReady() {
        // A non-null open table counts as ready.
        return words() != null;
    }

    public static WordReadingTable words() {
        return WORDS.open();
    }

    public static void delete() {
        WORDS.clear();
        File file = WORDS.file();
        if (file != null && file.exists()) Utils.deleteQuietly(file);
    }

    public static void ensure(RomanizationDictionary.Listener listener) {
        if (isReady()) {
            // The listener gets 0 here rather than the table size.
            listener.onReady(0);
            return;
        }
        // Attaching before the RUNNING check lets a second caller join the build already in
        // progress.
        CHANNEL.attach(listener, RUNNING.get());
        if (!RUNNING.compareAndSet(false, true)) return;
        WORKER.execute(() -> {
            try {
                build();
            } catch (Exception error) {
                Logger.printDebug(() -> "Jieba dictionary build failed", error);
                CHANNEL.onFailed();
            } finally {
                // Runs after both success and failure, so a later ensure can start a fresh build.
                RUNNING.set(false);
                CHANNEL.detach();
            }
        });
    }

    private static void build() throws IOException {
        File directory = RomanizationDictionary.directory();
        if (directory == null) throw new IOException("no cache directory");
        WORDS.build(directory, URL, ARCHIVE, JiebaSegmentStore::addWords, CHANNEL, MAX_BYTES);
        // The table is reopened only to read its size and is closed in the finally block; if it
        // cannot be opened, 0 is reported.
        WordReadingTable words = words();
        try {
            CHANNEL.onReady(words == null ? 0 : words.size());
        } finally {
            if (words != null) words.close();
        }
    }

    /**
     * Adds {@code <word> <frequency> <part of speech>} lines. Value =
     * frequency (decimal) → a reader computes log(freq/total).
     */
    private static void addWords(File dictionary, WordReadingTable.Builder builder,
                                 RomanizationDictionary.Listener listener) throws IOException {
        int added = 0;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(dictionary), StandardCharsets.UTF_8), 65_536)) {
            String line;
            while ((line = reader.readLine()) != null) {
                StringTokenizer tokens = new StringTokenizer(line, " \t");
                // Lines with fewer than two space- or tab-separated tokens, such as blank lines,
                // are skipped, and tokens after the second are ignored.
                if (tokens.countTokens() < 2) continue;
                String word = tokens.nextToken();
                String frequency = tokens.nextToken();
                if (word.isEmpty() || frequency.isEmpty()) continue;
                // For example, the line X 123 n stores key X with value 123. A frequency that is
                // not a number is still stored as text.
                builder.put(word, frequency);
                added++;
                // One progress step per 20,000 words: 60,000 words reports 3, capped at 99 until
                // 100 is sent after the file ends.
                if (added % 20_000 == 0) listener.onBuilding(Math.min(99, added / 20_000));
            }
        }
        listener.onBuilding(100);
    }

}
