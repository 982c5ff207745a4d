/*
 * Builds and serves an on-device word-reading table for Japanese text. ensure either reports an
 * existing table to the listener or starts one background build on a single daemon worker. That
 * build downloads up to three zipped CSV lexicons into the cache directory and streams each into a
 * WordReadingTable builder, keyed by the IndexForm column with the ReadingForm column as the
 * value. It then commits the finished scratch file under a name that carries VERSION. Progress,
 * completion and failure reach attached listeners through the shared CHANNEL, and RUNNING stops a
 * second build from starting while one is in flight; table, isReady and notice read the committed
 * file, and delete removes it.
 */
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
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Owner of the Japanese (SudachiDict) dictionary.
 * Compiles the zip sources into a single {@link WordReadingTable} file keyed by surface.
 */
public final class JapaneseDictionaryStore {

    /**
     * VERSION is used in the committed file name and in each source's download path. It is also
     * parsed as an int for builder.finish, so it must stay all digits.
     */
    public static final String VERSION = "20261015";

    private static final String BASE_URL = "https://sudachi.s3.ap-northeast-1.amazonaws.com/sudachidict-raw/v1/";
    /**
     * Processed in this order. Each zip is downloaded only when it is not already in the cache
     * directory, and is deleted once streamed.
     */
    private static final String[] SOURCES = {"small_lex.zip", "core_lex.zip", "notcore_lex.zip"};

    /**
     * Entries per progress step within one zip: 150,000 entries reports 3, capped at 99 until the
     * entry ends.
     */
    private static final int PROGRESS_EVERY = 50_000;

    private static final WordTableFile TABLE = new WordTableFile(
            "japanese_readings_" + VERSION + ".bin", new byte[]{'M', 'J', 'P', 'W', '0', '0', '0', '2'}, 8 << 20);

    /**
     * One daemon thread serialises builds and does not keep the process alive on exit.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "lyrics-japanese-dict");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * True while a build is queued or running; only the caller that flips it from false submits a
     * worker task.
     */
    private static final AtomicBoolean RUNNING = new AtomicBoolean();
    private static final RomanizationDictionary.Channel CHANNEL = new RomanizationDictionary.Channel();

    private JapaneseDictionaryStore() {
    }

    public static boolean isReady() {
        // try-with-resources skips close on a null table, so this works whether or not the file is
        // present.
        try (WordReadingTable ready = table()) {
            return ready != null;
        }
    }

    public static void delete() {
        TABLE.clear();
        File file = TABLE.file();
        if (file != null && file.exists()) Utils.deleteQuietly(file);
    }

    public static void ensure(RomanizationDictionary.Listener listener) {
        if (isReady()) {
            try (WordReadingTable ready = table()) {
                if (ready != null) {
                    listener.onReady(ready.size());
                    return;
                }
            }
        }
        // The listener is attached before the RUNNING check, so a caller arriving mid-build is
        // notified by the running build instead of starting another.
        CHANNEL.attach(listener, RUNNING.get());
        if (!RUNNING.compareAndSet(false, true)) return;
        WORKER.execute(() -> {
            try {
                build();
            } catch (Exception error) {
                Logger.printDebug(() -> "Japanese dictionary build failed", error);
                CHANNEL.onFailed();
            } finally {
                // Resetting RUNNING and detaching listeners after both success and failure lets a
                // later ensure start afresh.
                RUNNING.set(false);
                CHANNEL.detach();
            }
        });
    }

    public static WordReadingTable table() {
        return TABLE.open();
    }

    private static void build() throws IOException {
        File directory = RomanizationDictionary.directory();
        if (directory == null) throw new IOException("no cache directory");

        File file = TABLE.file();
        // The table is written to a .building sibling and handed to commit only once complete, so
        // a failed build leaves nothing under the final name. Leftover scratch from an earlier
        // attempt is removed first.
        File scratch = new File(file.getPath() + ".building");
        Utils.deleteQuietly(scratch);

        WordReadingTable.Builder builder = TABLE.newBuilder(scratch);
        for (String source : SOURCES) {
            File zip = new File(directory, source);
            if (!zip.isFile()) {
                RomanizationDictionary.download(BASE_URL + VERSION + '/' + source, zip, displayName(source), CHANNEL);
            }
            addSource(builder, zip);
            // Because each zip is deleted after use, a build that fails on a later source
            // downloads the already-processed sources again on the next attempt.
            Utils.deleteQuietly(zip);
        }
        builder.finish(Integer.parseInt(VERSION));
        RomanizationDictionary.commit(scratch, file);
        // Reports the builder's entry count; an exception before this point goes to the worker's
        // catch and onFailed instead.
        CHANNEL.onReady(builder.size());
    }

    /** Streams one zip straight into the builder without unpacking it to disk. */
    private static void addSource(WordReadingTable.Builder builder, File zip) throws IOException {
        int processed = 0;
        try (ZipInputStream input = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zip), 65_536))) {
            ZipEntry entry;
            while ((entry = input.getNextEntry()) != null) {
                if (entry.isDirectory()) continue;
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(input, StandardCharsets.UTF_8), 65_536);
                // The first line of each entry is its header, and columns are located by name, so
                // their order may differ between files; a missing header yields an empty array and
                // the IOException below.
                String header = reader.readLine();
                String[] columns = split(header);
                int surfaceColumn = indexOf(columns, "IndexForm");
                int readingColumn = indexOf(columns, "ReadingForm");
                if (surfaceColumn < 0 || readingColumn < 0) {
                    throw new IOException("unexpected columns in " + entry.getName());
                }
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty()) continue;
                    String[] fields = split(line);
                    // Rows too short to hold both columns are skipped rather than failing the
                    // build.
                    if (fields.length <= Math.max(surfaceColumn, readingColumn)) continue;
                    String surface = fields[surfaceColumn];
                    String reading = fields[readingColumn];
                    if (surface.isEmpty() || reading.isEmpty()) continue;
                    // A surface with no ideograph in the two checked ranges, such as a kana-only
                    // word, is still stored but with an empty reading.
                    if (!containsHan(surface)) reading = "";
                    builder.put(surface, reading);
                    processed++;
                    if (processed % PROGRESS_EVERY == 0) {
                        CHANNEL.onBuilding(Math.min(99, processed / PROGRESS_EVERY));
                    }
                }
                // Sent at the end of every entry; processed keeps counting across the entries of
                // one zip and restarts at 0 for the next zip.
                CHANNEL.onBuilding(100);
            }
        }
    }

    private static int indexOf(String[] columns, String name) {
        if (columns == null) return -1;
        for (int i = 0; i < columns.length; i++) if (name.equals(columns[i])) return i;
        return -1;
    }

    /** Splits one CSV line into fields (fields may be quoted). */
    private static String[] split(String line) {
        if (line == null) return new String[0];
        // Capacity is the line length clamped to between 8 and 64 slots.
        String[] fields = new String[Math.max(8, Math.min(line.length(), 64))];
        int count = 0;
        int start = 0;
        boolean quoted = false;
        for (int i = 0; i <= line.length(); i++) {
            // A virtual comma after the last character flushes the final field. For example,
            // a,"b,c",d gives a, b,c and d, because a comma inside quotes does not split.
            char character = i < line.length() ? line.charAt(i) : ',';
            if (quoted) {
                if (character == '"') quoted = false;
            } else if (character == '"') {
                quoted = true;
            } else if (character == ',') {
                if (count < fields.length) fields[count] = unquote(line.substring(start, i));
                count++;
                start = i + 1;
            }
        }
        String[] out = new String[count];
        System.arraycopy(fields, 0, out, 0, Math.min(count, fields.length));
        return out;
    }

    /**
     * Strips one pair of surrounding quotes; quotes inside the value are left as they are.
     */
    private static String unquote(String value) {
        return value.length() >= 2 && value.charAt(0) == '"' && value.charAt(value.length() - 1) == '"'
                ? value.substring(1, value.length() - 1) : value;
    }

    private static boolean containsHan(String text) {
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            // 0x4E00–0x9FFF is the CJK Unified Ideographs block and 0x3400–0x4DBF is Extension A;
            // characters outside the Basic Multilingual Plane arrive as surrogates and never
            // match.
            if ((character >= 0x4E00 && character <= 0x9FFF) || (character >= 0x3400 && character <= 0x4DBF)) {
                return true;
            }
        }
        return false;
    }

    private static String displayName(String source) {
        // For example, core_lex.zip becomes core and notcore_lex.zip becomes notcore.
        String name = source.endsWith(".zip") ? source.substring(0, source.length() - 4) : source;
        return name.replace("_lex", "").replace('_', ' ');
    }


    /** The data notice of the SudachiDict readings, or null while they are not on the device. */
    public static String notice() {
        if (!isReady()) return null;
        return "SudachiDict " + VERSION + " \u00a9 Works Applications Co., Ltd., under the Apache License 2.0.";
    }
}
