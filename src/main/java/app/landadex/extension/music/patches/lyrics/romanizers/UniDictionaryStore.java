/*
 * Builds and serves per-character romanization tables for Mandarin and Cantonese from a readings
 * file inside a downloaded zip archive. ensure hands the caller's listener to a shared channel
 * and, when no build is in flight, runs build on a single daemon worker. build reuses table files
 * already in the cache directory; otherwise it downloads the archive if absent, streams its
 * readings entry into one file per table, reloads them and deletes the archive. Loaded tables live
 * in each ReadingTable's volatile field, filled lazily from disk by table, and lookups return null
 * until then.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * CJK dictionary store built from the Unihan readings (Mandarin and Cantonese).
 */
public final class UniDictionaryStore {

    public static final String VERSION = "18.0.0";
    private static final String URL =
            "https://www.unicode.org/Public/" + VERSION + "/ucd/Unihan.zip";

    private static final String ARCHIVE = "Unihan.zip";
    private static final String READINGS_ENTRY = "Unihan_Readings.txt";

    /**
     * One output table: the code lookups use, its source fields in priority order (index 0 is
     * best), its file name in the cache directory, and the loaded table, volatile because the
     * worker sets it while other threads read it.
     */
    public static final class ReadingTable {
        final String code;
        final String[] sources;
        final String tableName;
        volatile CharReadingTable table;

        public ReadingTable(String code, String[] sources, String tableName) {
            this.code = code;
            this.sources = sources;
            this.tableName = tableName;
        }
    }

    /**
     * An entry's index is the value row() returns and the slot it uses in extract's per-table
     * arrays; a source listed in two entries would always map to the first.
     */
    private static final ReadingTable[] TABLES = {
        new ReadingTable("zh", new String[]{
            "kMandarin",
            "kHanyuPinlu",
            "kHanyuPinyin",
            "kXHC1983"}, "pinyin_readings_toned_" + VERSION + ".txt"),
        new ReadingTable("yue", new String[]{"kCantonese"},
                "cantonese_readings_" + VERSION + ".txt"),
    };

    /**
     * A single thread runs builds one at a time, and as a daemon it does not keep the process
     * alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "lyrics-unidict");
        t.setDaemon(true);
        return t;
    });

    /**
     * True from the moment ensure claims the build until the worker's finally block resets it.
     */
    private static final AtomicBoolean RUNNING = new AtomicBoolean();

    private static final RomanizationDictionary.Channel CHANNEL =
            new RomanizationDictionary.Channel();

    private UniDictionaryStore() {
    }

    public static boolean isRunning() {
        return RUNNING.get();
    }

    /**
     * May load table files from disk as a side effect, so a first call can be slow; false as soon
     * as one table is neither loaded nor loadable.
     */
    public static boolean isReady() {
        for (ReadingTable table : TABLES) {
            if (table(table) == null) { return false; }
        }
        return true;
    }

    /**
     * Removes every Unihan table (all languages) and the downloaded archive.
     */
    public static void delete() {
        // In-memory tables are cleared first, so lookups return null even when there is no cache
        // directory to delete files from.
        for (ReadingTable table : TABLES) { table.table = null; }
        File directory = RomanizationDictionary.directory();
        if (directory == null) { return; }
        for (ReadingTable table : TABLES) {
            Utils.deleteQuietly(new File(directory, table.tableName));
        }
        Utils.deleteQuietly(new File(directory, ARCHIVE));
        Utils.deleteQuietly(new File(directory, ARCHIVE + ".part"));
    }

    public static void ensure(RomanizationDictionary.Listener listener) {
        if (isReady()) {
            listener.onReady(entries());
            return;
        }
        // The listener is attached before the flag is claimed, so it is also registered when a
        // build is already running; the second argument tells the channel whether one was.
        CHANNEL.attach(listener, RUNNING.get());
        // Only the caller that flips the flag from false to true starts a build; the rest return
        // and hear the outcome through the channel.
        if (!RUNNING.compareAndSet(false, true)) {
            return;
        }
        WORKER.execute(() -> {
            try {
                build();
            } catch (Exception ex) {
                Logger.printDebug(() -> "UniDict build failed", ex);
                CHANNEL.onFailed();
            } finally {
                // Reset even after a failure so a later ensure can retry, then listeners are
                // detached from the channel.
                RUNNING.set(false);
                CHANNEL.detach();
            }
        });
    }

    public static String pinyinReading(char hanzi) {
        return reading("zh", hanzi);
    }

    public static String cantoneseReading(char hanzi) {
        return reading("yue", hanzi);
    }

    /**
     * Unlike isReady this never loads from disk: it returns null for an unknown code or a table
     * not yet loaded.
     */
    private static String reading(String code, char hanzi) {
        ReadingTable readingTable = tableFor(code);
        if (readingTable == null) { return null; }
        CharReadingTable table = readingTable.table;
        return table != null ? table.reading(hanzi) : null;
    }

    /**
     * Counts only tables that are currently loaded.
     */
    private static int entries() {
        int total = 0;
        for (ReadingTable table : TABLES) {
            CharReadingTable charTable = table.table;
            if (charTable != null) { total += charTable.size(); }
        }
        return total;
    }

    /**
     * Loads lazily and caches in the volatile field; a read error is logged and reported as not
     * ready rather than thrown.
     */
    private static CharReadingTable table(ReadingTable rt) {
        CharReadingTable table = rt.table;
        if (table != null) { return table; }
        File file = tableFile(rt.tableName);
        if (file == null || !file.isFile()) { return null; }
        try {
            table = CharReadingTable.load(file);
        } catch (IOException ex) {
            Logger.printDebug(() -> "Could not read the " + rt.code + " table", ex);
            return null;
        }
        rt.table = table;
        return table;
    }

    private static ReadingTable tableFor(String code) {
        for (ReadingTable t : TABLES) {
            if (t.code.equals(code)) { return t; }
        }
        return null;
    }

    private static File tableFile(String tableName) {
        File directory = RomanizationDictionary.directory();
        return directory == null ? null : new File(directory, tableName);
    }

    private static void build() throws IOException {
        File directory = RomanizationDictionary.directory();
        if (directory == null) { throw new IOException("no cache directory"); }

        // Here a present file that fails to load throws and fails the whole build, unlike table().
        boolean allPresent = true;
        for (ReadingTable rt : TABLES) {
            File f = tableFile(rt.tableName);
            if (f != null && f.isFile()) { rt.table = CharReadingTable.load(f); }
            else { allPresent = false; }
        }
        if (allPresent) {
            CHANNEL.onReady(entries());
            return;
        }

        // If even one table is missing, every table is regenerated from the archive.
        File archive = tableFile(ARCHIVE);
        if (archive == null) { throw new IOException("no cache directory"); }
        // An archive left on disk is reused without downloading again.
        if (!archive.isFile()) {
            RomanizationDictionary.download(URL, archive, ARCHIVE, CHANNEL);
        }
        extract(archive);
        for (ReadingTable rt : TABLES) { rt.table = CharReadingTable.load(tableFile(rt.tableName)); }
        // The archive is removed only after all tables have loaded, so a failed load leaves it for
        // the next attempt.
        Utils.deleteQuietly(archive);
        CHANNEL.onReady(entries());
    }

    private static void extract(File archive) throws IOException {
        File directory = RomanizationDictionary.directory();
        if (directory == null) { throw new IOException("no cache directory"); }
        // Output goes to ".building" files that commit moves into place only after every writer
        // has been closed.
        File[] building = new File[TABLES.length];
        File[] finalTable = new File[TABLES.length];
        Writer[] out = new Writer[TABLES.length];
        try {
            for (int t = 0; t < TABLES.length; t++) {
                File f = tableFile(TABLES[t].tableName);
                building[t] = new File(f.getPath() + ".building");
                finalTable[t] = f;
                out[t] = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(building[t]), StandardCharsets.UTF_8), 64 * 1024);
            }

            long size = archive.length();

            StringBuilder[] row = new StringBuilder[TABLES.length];
            char[] rowChar = new char[TABLES.length];
            int[] rowRank = new int[TABLES.length];
            // Starting at sources.length, a rank no source has, lets the first matching line of a
            // character win.
            for (int i = 0; i < rowRank.length; i++) { rowRank[i] = TABLES[i].sources.length; }

            try (ZipInputStream zip = new ZipInputStream(
                    new BufferedInputStream(new FileInputStream(archive), 64 * 1024))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.isDirectory() || !READINGS_ENTRY.equals(entry.getName())) {
                        continue;
                    }

                    BufferedReader lines = new BufferedReader(
                            new InputStreamReader(zip, StandardCharsets.UTF_8), 64 * 1024);
                    // Counts characters of lines without terminators and is compared with the
                    // archive's byte length only to estimate a percentage.
                    long read = 0;

                    for (String line; (line = lines.readLine()) != null; ) {
                        read += line.length();
                        // A line reads  U+XXXX<TAB>source<TAB>readings. Single-source languages
                        // are written straight out; otherwise each character keeps only the
                        // reading of its highest priority source.

                        int sep1 = line.indexOf('\t');
                        int sep2 = sep1 < 0 ? -1 : line.indexOf('\t', sep1 + 1);
                        // Lines with fewer than two tabs, such as blanks or comments, are skipped.
                        if (sep2 < 0) { continue; }

                        char hanzi = codePoint(line.substring(0, sep1));
                        // Zero marks a field codePoint could not turn into a char.
                        if (hanzi == 0) { continue; }

                        int rt = row(line.substring(sep1 + 1, sep2));
                        if (rt < 0) { continue; }
                        ReadingTable tableSpec = TABLES[rt];

                        // With one source there is nothing to rank, so every usable line is
                        // written at once.
                        if (tableSpec.sources.length == 1) {
                            String headword = first(line.substring(sep2 + 1));
                            if (headword != null) {
                                out[rt].append(hanzi).append(' ').append(headword).append('\n');
                            }
                            continue;
                        }

                        int rank = rank(tableSpec, line.substring(sep1 + 1, sep2));
                        if (rank < 0) { continue; }

                        StringBuilder table = row[rt];
                        if (table == null) { table = row[rt] = new StringBuilder(); }
                        // Lines of one character must be adjacent: when the character changes, the
                        // buffered best line of the previous one is written and the rank reset.
                        // The first line always does this with an empty builder, since rowChar
                        // starts at 0 and hanzi is never 0.
                        if (hanzi != rowChar[rt]) {
                            out[rt].append(table);
                            table.setLength(0);
                            rowChar[rt] = hanzi;
                            rowRank[rt] = tableSpec.sources.length;
                        }

                        // For zh, a kHanyuPinlu line (rank 1) is kept, then a kMandarin line (rank
                        // 0) replaces it, while a later kXHC1983 line (rank 3) is skipped.
                        if (rank >= rowRank[rt]) { continue; }

                        String headword = first(line.substring(sep2 + 1));
                        if (headword != null) {
                            // A better source replaces the reading taken before.
                            table.setLength(0);
                            table.append(hanzi).append(' ').append(headword).append('\n');
                            rowRank[rt] = rank;
                        }
                        // True when read has just crossed a multiple of 1 MiB: going from 1048570
                        // to 1048590 with a 20-character line gives 1048590 % 1048576 = 14, which
                        // is below 20, so progress is reported.
                        if (size > 0 && read % (1 << 20) < line.length()) {
                            CHANNEL.onBuilding((int) Math.min(100, read * 100 / size));
                        }
                    }

                    // Writes the last buffered character of each multi-source table.
                    for (int t = 0; t < TABLES.length; t++) {
                        if (row[t] != null) { out[t].append(row[t]); }
                    }

                    CHANNEL.onBuilding(100);
                }
            }
        } finally {
            for (Writer writer : out) {
                if (writer != null) { writer.close(); }
            }
        }
        for (int t = 0; t < TABLES.length; t++) {
            // Runs only after the finally block has closed every writer, so committed files are
            // fully flushed.
            RomanizationDictionary.commit(building[t], finalTable[t]);
        }
    }

    /**
     * Returns the index of the table owning the source field, or -1 for fields no table uses.
     */
    private static int row(String source) {
        for (int i = 0; i < TABLES.length; i++) {
            for (String owned : TABLES[i].sources) {
                if (owned.equals(source)) { return i; }
            }
        }
        return -1;
    }

    /**
     * The position in the source list is the priority, lower being better; -1 if absent.
     */
    private static int rank(ReadingTable table, String source) {
        for (int i = 0; i < table.sources.length; i++) {
            if (table.sources[i].equals(source)) { return i; }
        }
        return -1;
    }

    /**
     * "U+4E00" gives 0x4E00; "U+20000" exceeds 0xFFFF and, like malformed hex, yields 0.
     */
    private static char codePoint(String field) {
        if (field.length() < 3 || field.charAt(0) != 'U' || field.charAt(1) != '+') {
            return 0;
        }
        try {
            int cp = Integer.parseInt(field.substring(2), 16);
            return (cp > 0 && cp <= 0xFFFF) ? (char) cp : 0;
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Takes the first non-empty reading, dropping a prefix up to a colon, anything from a
     * parenthesis on, and words after the first space: "12.3:ba(x) bo,di" becomes "ba".
     */
    private static String first(String readings) {
        for (String syllable : readings.split(",")) {
            String s = syllable.trim();
            int colon = s.indexOf(':');
            if (colon >= 0) { s = s.substring(colon + 1).trim(); }
            int paren = s.indexOf('(');
            if (paren >= 0) { s = s.substring(0, paren).trim(); }
            int space = s.indexOf(' ');
            if (space > 0) { s = s.substring(0, space); }
            if (Utils.isNotEmpty(s)) { return s.toLowerCase(Locale.ROOT); }
        }
        return null;
    }

    /** The data notice of the Unihan readings, or null while they are not on the device. */
    public static String notice() {
        // Null until every table is ready, so the notice is shown only once the data is on the
        // device.
        if (!isReady()) return null;
        return "Unihan database " + VERSION + " \u00a9 Unicode, Inc., under the Unicode License v3.";
    }
}
