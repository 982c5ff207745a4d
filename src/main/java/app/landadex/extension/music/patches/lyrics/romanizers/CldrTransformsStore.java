/*
 * Builds Latin romanization tables from the Unicode CLDR transform rules. The gzipped tar archive
 * is downloaded into the romanization cache directory, and one rule file is pulled out of it for
 * each entry of TRANSLITERATIONS. Each file is parsed into a map from one- or two-letter lowercase
 * sources to Latin output, patched by OVERRIDES and written as a tab-separated table named after
 * the language key. ensure starts at most one build at a time on a daemon worker thread, attaching
 * every caller's listener to the shared CHANNEL, which receives progress, the final entry count or
 * the failure. Readiness is judged by whether CldrTransforms holds a reader for each language key.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;

public final class CldrTransformsStore {

    /**
     * Finds one file in an uncompressed tar image held in memory, reading only the name, ustar
     * prefix and size fields of each 512-byte header and skipping file data by its size rounded up
     * to whole blocks.
     */
    public static final class TarReader {

        private static final int BLOCK = 512;
        /**
         * Byte offsets and widths of header fields within each 512-byte block; PREFIX holds the
         * leading directories of long ustar paths.
         */
        private static final int NAME = 0;
        private static final int NAME_LENGTH = 100;
        private static final int SIZE = 124;
        private static final int SIZE_LENGTH = 12;
        private static final int PREFIX = 345;
        private static final int PREFIX_LENGTH = 155;

        private TarReader() {
        }

        /**
         * Returns a copy of the data of the entry whose full path equals name, or null when the
         * archive ends first; a header whose name field starts with NUL, as in the all-zero end
         * blocks, is taken as the end.
         */
        public static byte[] entry(byte[] tar, String name) throws IOException {
            int offset = 0;
            while (offset + BLOCK <= tar.length) {
                String filename = name(tar, offset);
                if (filename.isEmpty()) {
                    return null;
                }
                String prefix = name(tar, offset, PREFIX, PREFIX_LENGTH);
                if (!prefix.isEmpty()) {
                    filename = prefix + "/" + filename;
                }

                long size = size(tar, offset);
                if (filename.equals(name)) {
                    // The declared size must fit in the bytes after this header, otherwise the
                    // copy below would read past the array.
                    if (size > tar.length - offset - BLOCK) {
                        throw new IOException("truncated tar entry " + name);
                    }
                    byte[] data = new byte[(int) size];
                    System.arraycopy(tar, offset + BLOCK, data, 0, (int) size);
                    return data;
                }

                // Data occupies whole blocks: a size of 1000 rounds up to 1024, so the next header
                // starts 1536 bytes further on, while a size of 0 moves just past the header.
                offset += BLOCK + (int) ((size + BLOCK - 1) / BLOCK * BLOCK);
            }
            return null;
        }

        /**
         * Reads a NUL-terminated field of at most limit bytes as UTF-8, and a field with no NUL
         * uses all limit bytes; the length end - offset - start equals end - from.
         */
        private static String name(byte[] tar, int offset, int start, int limit) throws IOException {
            int from = offset + start;
            int to = from + limit;
            if (to > tar.length) {
                throw new IOException("truncated tar header");
            }
            int end = from;
            while (end < to && tar[end] != 0) {
                end++;
            }
            return new String(tar, from, end - offset - start, StandardCharsets.UTF_8);
        }

        private static String name(byte[] tar, int offset) throws IOException {
            return name(tar, offset, NAME, NAME_LENGTH);
        }

        /**
         * Parses the size field's digit characters as octal up to the first space or NUL, so the
         * field 00000001750 gives 1000.
         */
        private static long size(byte[] tar, int offset) throws IOException {
            String field = name(tar, offset, SIZE, SIZE_LENGTH);
            long value = 0;
            for (int i = 0; i < field.length(); i++) {
                char digit = field.charAt(i);
                if (digit == ' ' || digit == '\0') {
                    break;
                }
                // Tar header sizes are octal.
                value = value * 8 + (digit - '0');
            }
            return value;
        }
    }

    private static final String VERSION = "49.0.0";
    private static final String ARCHIVE = "cldr-transforms-" + VERSION + ".tgz";
    private static final String URL = "https://registry.npmjs.org/cldr-transforms/-/"
            + ARCHIVE;
    private static final String TABLE_SUFFIX = "_transforms.txt";

    /**
     * Pairs of CLDR transform id, which names the rule file inside the archive, and the language
     * key used for the table file name, for CldrTransforms lookups and for OVERRIDES; the row
     * order also sets the progress steps reported in extract.
     */
    private static final String[][] TRANSLITERATIONS = {
            {"Greek-Latin", "greek"},
            {"Cyrillic-Latin", "cyrillic"},
            {"Russian-Latin-BGN", "russian"},
            {"Ukrainian-Latin-BGN", "ukrainian"},
            {"Belarusian-Latin-BGN", "belarusian"},
            {"Bulgarian-Latin-BGN", "bulgarian"},
            {"Macedonian-Latin-BGN", "macedonian"},
            {"Serbian-Latin-BGN", "serbian"},
            {"Georgian-Latin", "georgian"},
            {"Armenian-Latin-BGN", "armenian"},
            {"Hebrew-Latin", "hebrew"},
            {"Arabic-Latin", "arabic"},
            {"Amharic-Latin-BGN", "amharic"},
            {"Syriac-Latin", "syriac"},
    };

    /**
     * Each row is a language key followed by source and replacement pairs, so a row has odd
     * length; applyOverrides writes them over the parsed table. The cyrillic row applies only to
     * the Cyrillic-Latin table, not to the language-specific BGN ones.
     */
    private static final String[][] OVERRIDES = {
            {"greek",
                    "β", "v", "η", "i", "φ", "f", "ου", "u",
                    "αι", "ai", "ει", "i", "αυ", "av", "ευ", "ev", "ηυ", "iv", "ωυ", "o",
                    "μπ", "mp", "ντ", "nd", "γκ", "gk", "γχ", "ch", "τσ", "ts", "τζ", "tz"},
            {"cyrillic",
                    "ё", "yo", "й", "y", "ї", "yi", "ў", "w", "ќ", "kj", "ѓ", "gj", "ѐ", "e", "ѝ", "i",
                    "ж", "zh", "х", "kh", "ц", "ts", "ч", "ch", "ш", "sh", "щ", "shch",
                    "ю", "yu", "я", "ya", "є", "ye", "љ", "lj", "њ", "nj", "џ", "dz", "ђ", "dj", "ѕ", "dz"},
            {"georgian",
                    "კ", "k", "პ", "p", "ტ", "t", "ყ", "q", "წ", "ts", "ჭ", "ch", "ჳ", "ui"},
            {"armenian",
                    "\u0569", "t", "\u0579", "ch", "\u057c", "r", "\u0581", "ts", "\u0583", "p", "\u0584", "k",
                    "\u0582", "v", "\u0587", "ev"}
    };

    /**
     * One daemon thread runs the builds in turn and does not keep the process alive on exit.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "lyrics-cldr-transforms");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * True while a build is queued or running; ensure flips it from false to true to claim the
     * right to submit, and the worker resets it when done, on success or failure.
     */
    private static final AtomicBoolean RUNNING =
            new AtomicBoolean();
    /**
     * Receives the progress, ready and failure events of a build; ensure attaches each waiting
     * listener to it and the worker detaches it after the build ends.
     */
    private static final RomanizationDictionary.Channel CHANNEL = new RomanizationDictionary.Channel();

    private CldrTransformsStore() {
    }

    /**
     * True only when CldrTransforms returns a reader for every language key, so one missing table
     * makes the whole set not ready and ensure rebuilds all tables.
     */
    public static boolean isReady() {
        for (String[] entry : TRANSLITERATIONS) {
            if (CldrTransforms.reader(entry[1]) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the in-memory readers first, so isReady turns false even when no cache directory
     * exists, then removes each table, the archive and its .part file.
     */
    public static void delete() {
        CldrTransforms.clear();
        File directory = RomanizationDictionary.directory();
        if (directory == null) {
            return;
        }

        for (String[] entry : TRANSLITERATIONS) {
            Utils.deleteQuietly(new File(directory, tableName(entry[1])));
        }
        Utils.deleteQuietly(new File(directory, ARCHIVE));
        Utils.deleteQuietly(new File(directory, ARCHIVE + ".part"));
    }

    /**
     * Answers at once when the tables are loaded. Otherwise the listener is attached first, with
     * the current RUNNING state, and only the caller whose compareAndSet wins submits the build,
     * so concurrent callers share one build and hear its outcome through CHANNEL.
     */
    public static void ensure(RomanizationDictionary.Listener listener) {
        if (isReady()) {
            listener.onReady(entries());
            return;
        }

        CHANNEL.attach(listener, RUNNING.get());
        if (!RUNNING.compareAndSet(false, true)) {
            return;
        }

        WORKER.execute(() -> {
            try {
                build();
            } catch (Exception ex) {
                // Any exception, including a NumberFormatException from a malformed escape in a
                // rule file, is logged and reported as a failure rather than leaving the worker
                // thread.
                Logger.printDebug(() -> "CLDR transforms build failed", ex);
                CHANNEL.onFailed();
            } finally {
                // Cleared in finally so that a failed build does not stop later ensure calls from
                // retrying.
                RUNNING.set(false);
                CHANNEL.detach();
            }
        });
    }

    /**
     * Sums the sizes of the loaded readers, skipping languages without one, so a partial load
     * yields a partial count.
     */
    private static int entries() {
        int count = 0;
        for (String[] entry : TRANSLITERATIONS) {
            AlphabetRomanizer reader = CldrTransforms.reader(entry[1]);
            if (reader != null) {
                count += reader.size();
            }
        }
        return count;
    }

    /**
     * Reuses an archive already in the cache instead of downloading again, extracts all tables,
     * then deletes the archive and reports the total entry count; if extraction throws, the
     * archive is left for the next attempt.
     */
    private static void build() throws IOException {
        File directory = RomanizationDictionary.directory();
        if (directory == null) throw new IOException("no cache directory");

        File archive = new File(directory, ARCHIVE);
        if (!archive.isFile()) {
            RomanizationDictionary.download(URL, archive, ARCHIVE, CHANNEL);
        }

        extract(archive);
        Utils.deleteQuietly(archive);
        CHANNEL.onReady(entries());
    }

    /**
     * The whole tar is decompressed into memory because TarReader searches a byte array, and that
     * array is scanned again from the start for each rule file.
     */
    private static void extract(File archive) throws IOException {
        File directory = RomanizationDictionary.directory();
        if (directory == null) throw new IOException("no cache directory");

        byte[] tar;
        try (GZIPInputStream input = new GZIPInputStream(new BufferedInputStream(
                new FileInputStream(archive), 65536))) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[65536];
            int read;
            while ((read = input.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            tar = buffer.toByteArray();
        }

        int index = 0;
        for (String[] entry : TRANSLITERATIONS) {
            // Paths inside the archive carry a package/transforms/ prefix, so Greek-Latin resolves
            // to package/transforms/Greek-Latin.txt.
            String name = "package/transforms/" + entry[0] + ".txt";
            byte[] rules = TarReader.entry(tar, name);
            // A missing rule file aborts the build, and tables already written for earlier rows
            // stay on disk.
            if (rules == null) {
                throw new IOException("no " + name + " in the CLDR archive");
            }

            writeTable(directory, entry[1], rules);
            // Extraction reports progress from 50 to 100: with 14 rows, row 0 reports 50, row 7
            // reports 50 + 350 / 14 = 75 and row 13 reports 96, then 100 follows the loop.
            CHANNEL.onBuilding(50 + index * 50 / TRANSLITERATIONS.length);
            index++;
        }
        CHANNEL.onBuilding(100);
    }

    /**
     * Writes to a .building scratch file and only then hands it to RomanizationDictionary.commit
     * for the final name, so the table's own name is never written to directly.
     */
    private static void writeTable(File directory, String language, byte[] rules) throws IOException {
        Map<String, String> table = parseRules(rules, language);

        File scratch = new File(directory, tableName(language) + ".building");
        try (Writer out = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(scratch), StandardCharsets.UTF_8),
                65536)) {
            // One mapping per line as source, tab and Latin output; the line order follows HashMap
            // iteration and carries no meaning.
            for (Map.Entry<String, String> mapping : table.entrySet()) {
                out.write(mapping.getKey());
                out.write('\t');
                out.write(mapping.getValue());
                out.write('\n');
            }
        }
        RomanizationDictionary.commit(scratch, new File(directory, tableName(language)));
    }

    /**
     * Reads the rule file line by line, recording $variable definitions and keeping only rules
     * whose source is one or two letters and whose target has no context, set or alternation
     * syntax. Variables are recorded in file order, so a rule can use only the variables defined
     * above it.
     */
    private static Map<String, String> parseRules(byte[] rules, String language) throws IOException {
        Map<String, String> table = new HashMap<>();
        Map<String, String> symbols = new HashMap<>();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new ByteArrayInputStream(rules), StandardCharsets.UTF_8),
                65536)) {
            String line;
            while ((line = reader.readLine()) != null) {
                String rule = line.trim();
                // Skips blank lines, full-line comments and :: directive lines.
                if (rule.isEmpty() || rule.charAt(0) == '#' || rule.startsWith("::")) {
                    continue;
                }

                int assign = variableName(rule);
                // A definition like $name = value; stores the trimmed text between = and ;
                // unexpanded, while one without a terminating ; is dropped; neither kind reaches
                // the rule checks below.
                if (assign > 0) {
                    int end = rule.indexOf(';', assign);
                    if (end > 0) {
                        symbols.put(rule.substring(1, assign).trim(),
                                rule.substring(assign + 1, end).trim());
                    }
                    continue;
                }

                int arrow = arrow(rule);
                if (arrow < 0) {
                    continue;
                }

                String from = left(rule, arrow);
                // A quoted source can be longer than two letters, so the length is checked again
                // here.
                if (from == null || from.length() > 2) {
                    continue;
                }

                String to = expand(rule.substring(arrow + 1), symbols);
                if (to == null) {
                    continue;
                }

                // stripMarks keeps only letters, so a target of l followed by a modifier-letter
                // prime becomes l, and any quotes carried in from variable values disappear.
                to = stripMarks(to).trim();
                // Only sources that are already lowercase are stored, so rules for uppercase
                // letters are dropped; a later rule with the same source replaces an earlier one.
                if (from.toLowerCase(Locale.ROOT).equals(from)) {
                    table.put(from, to);
                }
            }
        }

        // Overrides are applied last so they win over any parsed mapping.
        applyOverrides(table, language);
        return table;
    }

    /**
     * Returns the index of = when the rule starts with $ and everything before = is letters,
     * digits, underscores or spaces, so $abc = x; gives 5; anything else gives -1.
     */
    private static int variableName(String rule) {
        if (rule.charAt(0) != '$') return -1;
        for (int i = 1; i < rule.length(); i++) {
            char c = rule.charAt(i);
            if (c == '=') return i;
            if (c != ' ' && !Character.isLetterOrDigit(c) && c != '_') return -1;
        }
        return -1;
    }

    /**
     * Finds the first forward or two-way arrow not preceded by a backslash; an arrow at the first
     * or last character is not accepted, and a rule with only a backward arrow gives -1 and is
     * skipped.
     */
    private static int arrow(String rule) {
        for (int i = 0; i < rule.length() - 1; i++) {
            char c = rule.charAt(i);
            if ((c == '→' || c == '↔') && i > 0 && rule.charAt(i - 1) != '\\') {
                return i;
            }
        }
        return -1;
    }

    /**
     * A quoted source is the text between the first two quotes; an unquoted one is rejected if it
     * has braces or a set, is longer than two characters, or is a lone backslash. In both cases
     * every character must be a letter, so escapes, spaces and punctuation reject the rule, and an
     * empty source gives null.
     */
    private static String left(String rule, int arrow) {
        String s = rule.substring(0, arrow).trim();
        if (s.startsWith("'")) {
            int end = s.indexOf('\'', 1);
            if (end < 0) return null;
            s = s.substring(1, end);
        } else {
            if (s.indexOf('{') >= 0 || s.indexOf('[') >= 0) return null;
            if (s.length() > 2) return null;
            if (s.length() == 1 && s.charAt(0) == '\\') return null;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isLetter(s.charAt(i))) return null;
        }
        return s.isEmpty() ? null : s;
    }

    private static String expand(String right, Map<String, String> symbols) {
        int comment = right.indexOf(';');
        String text = comment < 0 ? right : right.substring(0, comment);

        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            if (c == '{' || c == '[' || c == '|' || c == '}') {
                return null;
            }

            if (c == '$') {
                // A variable name runs over letters, digits and underscores after $, so $ab_c1
                // looks up ab_c1; i is then set so the loop resumes right after the name.
                int end = i + 1;
                while (end < text.length()
                        && (Character.isLetterOrDigit(text.charAt(end))
                        || text.charAt(end) == '_')) {
                    end++;
                }

                String value = symbols.get(text.substring(i + 1, end));
                if (value == null) return null;

                value = unescape(value);
                for (int j = 0; j < value.length(); j++) {
                    char inner = value.charAt(j);
                    if (inner == '{' || inner == '[' || inner == '|' || inner == '}') return null;
                }
                out.append(value);
                i = end - 1;
            } else if (c == '\\') {
                if (i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                    out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 5;
                } else {
                    // Any other escape skips both the backslash and the character after it, so
                    // that character is not copied.
                    i += 1;
                }
            } else if (c != '\'') {
                out.append(c);
            }
        }
        return out.toString().trim();
    }

    private static String unescape(String text) {
        if (!text.contains("\\u")) return text;

        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 5;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Keeps letters that are not modifier letters, which also removes spaces, digits, punctuation
     * and combining marks.
     */
    private static String stripMarks(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetter(c)) continue;
            if (Character.getType(c) == Character.MODIFIER_LETTER) continue;
            out.append(c);
        }
        return out.toString();
    }

    /**
     * Matches rows by language key and puts each source and replacement pair in turn, overwriting
     * parsed values.
     */
    private static void applyOverrides(Map<String, String> table, String language) {
        for (String[] entry : OVERRIDES) {
            if (!language.equals(entry[0])) continue;
            for (int i = 1; i < entry.length; i += 2) {
                table.put(entry[i], entry[i + 1]);
            }
        }
    }

    /**
     * Shared by writeTable and delete so both agree on the table file name, for example
     * greek_transforms.txt.
     */
    private static String tableName(String language) {
        return language + TABLE_SUFFIX;
    }

    /** The data notice of the CLDR transforms, or null while they are not on the device. */
    public static String notice() {
        if (!isReady()) return null;
        return "CLDR transforms \u00a9 Unicode, Inc., under the Unicode License v3.";
    }
}
