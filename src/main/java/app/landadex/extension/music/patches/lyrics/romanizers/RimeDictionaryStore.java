/*
 * Manages word-reading dictionaries in Rime's tab-separated format for lyrics romanization. It
 * works out which languages are selected from two settings strings, downloads and builds each
 * language's word table on a single background thread, and answers readiness and reading lookups.
 * The selection is parsed into a cached Snapshot, which is rebuilt whenever either settings string
 * changes, and each language code maps to one WordTableFile held in TABLES. A build fetches the
 * source through WordTableFile; addWords then picks a plain file or a YAML entry from a zip, and
 * readWords feeds word/reading pairs to the builder. Per-character readings come from
 * UniDictionaryStore, and progress and results reach callers through the shared Channel.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.music.patches.lyrics.romanizers.RomanizationDictionary.Channel;
import app.landadex.extension.music.patches.lyrics.romanizers.RomanizationDictionary.Listener;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Covers the URL(String) constructor used in repositoryOf, which the Java platform has deprecated.
 */
@SuppressWarnings("deprecation")
public final class RimeDictionaryStore {

    /**
     * Chooses where single-character readings come from. reading() maps CANTONESE and PINYIN to
     * UniDictionaryStore, and returns null for AUTO and NONE. Every value except NONE makes
     * readiness wait for UniDictionaryStore.
     */
    public static final int CHAR_SOURCE_AUTO = 0;
    public static final int CHAR_SOURCE_CANTONESE = 1;
    public static final int CHAR_SOURCE_PINYIN = 2;
    public static final int CHAR_SOURCE_NONE = 3;

    /**
     * A do-nothing listener, passed to UniDictionaryStore.ensure when the character tables are
     * started as a side task whose progress nobody watches.
     */
    public static final RomanizationDictionary.Listener SILENT = new RomanizationDictionary.Listener() {
        @Override public void onDownload(String stage, int percent) {}
        @Override public void onBuilding(int percent) {}
        @Override public void onReady(int entries) {}
        @Override public void onFailed() {}
    };

    /**
     * Shown by summaryFor for a built-in language whose table has not been built yet, because no
     * file size is available then.
     */
    private static final String FALLBACK_BUILTIN_MB = "3 MB";

    /**
     * Download cap passed to WordTableFile.build, applied only to custom languages. Built-in
     * languages get Long.MAX_VALUE.
     */
    private static final long MAX_SOURCE_BYTES = 64L * 1024 * 1024;
    /**
     * Limits checked by readWords and LineReader, so an oversized source stops or skips lines
     * instead of being read without bound.
     */
    private static final int MAX_LINES = 4_000_000;
    private static final int MAX_LINE_LENGTH = 65536;
    private static final long MAX_SOURCE_CHARS = 64L * 1024 * 1024;

    /**
     * One dictionary: its source url, the local archive and table file names, a display name, the
     * header bytes and slot count handed to WordTableFile, its character source, and whether it
     * came from the custom setting.
     */
    public record RimeLang(String code, String url, String archive, String tableName,
            String dictionaryName, byte[] magic, int slotCount, int charSource, boolean custom) {}

    /**
     * The cached parse of the two settings strings. raw and builtinRaw are kept so that loaded()
     * can tell whether the cache still matches the settings.
     */
    public record Snapshot(String raw, String builtinRaw, List<RimeLang> stored, Set<String> builtinOn, Map<String, RimeLang> langs) {}

    /**
     * The only built-in language. Its table name embeds the same commit id as its url, so a
     * different url would get a different file name.
     */
    private static final List<RimeLang> BUILTIN = List.of(
            new RimeLang("yue",
                    "https://raw.githubusercontent.com/rime/rime-cantonese/"
                            + "259f0e48bba840c3a2e0d117539e96937f3d89bc/jyut6ping3.words.dict.yaml",
                    "cantonese_words.yaml",
                    "cantonese_words_259f0e48bba840c3a2e0d117539e96937f3d89bc.bin", "粤语",
                    new byte[] {'M', 'C', 'Y', 'W', '0', '0', '0', '1'},
                    1_048_576, CHAR_SOURCE_CANTONESE, false));

    /**
     * One WordTableFile per language code, created lazily by table(). Every access holds the map's
     * own lock.
     */
    private static final Map<String, WordTableFile> TABLES = new HashMap<>();

    /**
     * Both fields are volatile so they can be read without a lock. If two threads race, each may
     * recompute the value, and the last write wins.
     */
    private static volatile Snapshot snapshot;
    private static volatile Set<String> shippedLanguages;

    /**
     * A single daemon thread, so builds and batches run one after another and never overlap. Being
     * a daemon, it does not keep the process alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "lyrics-rime-dict");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * RUNNING marks a single-language build queued by ensure(), and BATCHING marks an
     * ensureSelected() batch. Both are reset in finally blocks on the worker.
     */
    private static final AtomicBoolean RUNNING = new AtomicBoolean();
    private static final AtomicBoolean BATCHING = new AtomicBoolean();
    private static final Channel CHANNEL = new Channel();
    /**
     * Forwards download and build progress from each language in a batch, but swallows the
     * per-language ready and failed calls. The batch then sends one final result itself.
     */
    private static final RomanizationDictionary.Listener BATCH_PROGRESS = new RomanizationDictionary.Listener() {
        @Override public void onDownload(String stage, int percent) { CHANNEL.onDownload(stage, percent); }
        @Override public void onBuilding(int percent) { CHANNEL.onBuilding(percent); }
        @Override public void onReady(int entries) {}
        @Override public void onFailed() {}
    };

    /**
     * Fallback set of shipped languages, used when the resource list cannot be read or is empty.
     */
    private static final Set<String> HAN_READING_LANGUAGES = Set.of("ja", "zh", "yue");

    private RimeDictionaryStore() {}

    /**
     * True when the romanize-language setting names a selected Rime language, even if its table is
     * not built yet.
     */
    public static boolean isActive() {
        return lang() != null;
    }

    /**
     * Needs three things: a selected language, the character tables unless the source is NONE, and
     * a word table that opens.
     */
    public static boolean isReady() {
        RimeLang lang = lang();
        return lang != null && characterTablesReady(lang) && table(lang).open() != null;
    }

    private static boolean characterTablesReady(RimeLang lang) {
        return lang.charSource() == CHAR_SOURCE_NONE || UniDictionaryStore.isReady();
    }

    /**
     * Looks among the selected languages first, then among all stored custom and built-in ones.
     * This lets an unselected language's files be deleted too.
     */
    public static void deleteTable(String code) {
        RimeLang lang = langs().get(code);
        if (lang == null) lang = storedLang(code);
        if (lang != null) removeFiles(lang);
    }

    private static RimeLang storedLang(String code) {
        Snapshot loaded = loaded();
        for (RimeLang l : loaded.stored()) {
            if (l.code().equals(code)) return l;
        }
        for (RimeLang l : BUILTIN) {
            if (l.code().equals(code)) return l;
        }
        return null;
    }

    /**
     * The cached table is dropped before its files are deleted, so a later table() call builds a
     * fresh WordTableFile. The ".part" file is removed along with the table and archive files.
     */
    private static void removeFiles(RimeLang lang) {
        synchronized (TABLES) {
            WordTableFile removed = TABLES.remove(lang.code());
            if (removed != null) removed.clear();
        }
        var directory = RomanizationDictionary.directory();
        if (directory == null) return;
        Utils.deleteQuietly(new File(directory, lang.tableName()));
        Utils.deleteQuietly(new File(directory, lang.archive()));
        Utils.deleteQuietly(new File(directory, lang.archive() + ".part"));
    }

    /**
     * Clearing the snapshot forces loaded() to re-parse. Clearing TABLES makes every language get
     * a new WordTableFile the next time it is used.
     */
    public static void reset() {
        snapshot = null;
        synchronized (TABLES) {
            for (WordTableFile t : TABLES.values()) t.clear();
            TABLES.clear();
        }
    }

    /**
     * Returns a single-character reading for the current language. AUTO and NONE both yield null.
     */
    public static String reading(char c) {
        RimeLang lang = lang();
        if (lang == null) return null;
        return switch (lang.charSource()) {
            case CHAR_SOURCE_CANTONESE -> UniDictionaryStore.cantoneseReading(c);
            case CHAR_SOURCE_PINYIN -> UniDictionaryStore.pinyinReading(c);
            default -> null;
        };
    }

    public static WordReadingTable word() {
        RimeLang lang = lang();
        if (lang == null) return null;
        return table(lang).open();
    }

    /**
     * The variants taking a code resolve it the same way as lang() does, but from the argument
     * instead of the setting.
     */
    public static WordReadingTable word(String code) {
        RimeLang lang = langForCode(code);
        if (lang == null) return null;
        return table(lang).open();
    }

    public static boolean isReady(String code) {
        RimeLang lang = langForCode(code);
        return lang != null && characterTablesReady(lang) && table(lang).open() != null;
    }

    public static String reading(char c, String code) {
        RimeLang lang = langForCode(code);
        if (lang == null) return null;
        return switch (lang.charSource()) {
            case CHAR_SOURCE_CANTONESE -> UniDictionaryStore.cantoneseReading(c);
            case CHAR_SOURCE_PINYIN -> UniDictionaryStore.pinyinReading(c);
            default -> null;
        };
    }

    /**
     * Lower-cases the code and keeps only the part before the first '-': for example, "yue-HK"
     * becomes "yue". Only selected languages are found.
     */
    private static RimeLang langForCode(String code) {
        if (code == null) return null;
        String key = code.toLowerCase(Locale.ROOT).split("-", 2)[0];
        return langs().get(key);
    }

    /**
     * If the table is ready, the listener is answered at once. During a batch, the listener is
     * attached to the shared Channel and the batch's final result reaches it.
     */
    public static void ensure(Listener listener) {
        if (isReady()) {
            listener.onReady(entries());
            return;
        }
        if (BATCHING.get()) {
            CHANNEL.attach(listener, false);
            return;
        }

        // Attaches first and passes along whether a build is already running. compareAndSet then
        // lets only one caller queue a build, so later callers just wait on the Channel.
        CHANNEL.attach(listener, RUNNING.get());
        if (!RUNNING.compareAndSet(false, true)) return;

        RimeLang lang = lang();
        // With no selected language, the flag is released and waiting listeners get a ready with 0
        // entries.
        if (lang == null) {
            RUNNING.set(false);
            CHANNEL.onReady(0);
            CHANNEL.detach();
            return;
        }
        // build() sends onReady through the Channel on success. Whether the build succeeds or
        // fails, finally frees RUNNING and detaches, so the next ensure() can start again.
        WORKER.execute(() -> {
            try {
                build(lang, CHANNEL);
            } catch (Exception error) {
                Logger.printDebug(() -> "Rime dictionary build failed", error);
                CHANNEL.onFailed();
            } finally {
                RUNNING.set(false);
                CHANNEL.detach();
            }
        });
    }

    /**
     * Starts the character tables silently when any selected language needs them, then builds
     * every selected language whose table does not open, one after another on the worker.
     */
    public static void ensureSelected(Listener listener) {
        if (anySelectedNeedsCharacterTable() && !UniDictionaryStore.isRunning()
                && !UniDictionaryStore.isReady()) {
            UniDictionaryStore.ensure(SILENT);
        }
        List<RimeLang> targets = new ArrayList<>(langs().values());
        // With nothing selected, the listener is answered directly, and no batch or Channel is
        // involved.
        if (targets.isEmpty()) {
            listener.onReady(0);
            return;
        }
        BATCHING.set(true);
        CHANNEL.attach(listener, false);
        WORKER.execute(() -> {
            boolean failed = false;
            int entries = 0;
            try {
                CHANNEL.attach(listener, false);
                // A failure in one language is logged and the loop goes on to the next. The
                // Channel gets onFailed once, after all languages have been tried, if any of them
                // failed.
                for (RimeLang lang : targets) {
                    try {
                        if (table(lang).open() == null) build(lang, BATCH_PROGRESS);
                        try (WordReadingTable opened = table(lang).open()) {
                            // entries keeps the size of the last table that opened, not a sum
                            // across languages.
                            if (opened != null) entries = opened.size();
                        }
                    } catch (Exception error) {
                        Logger.printDebug(() -> "Rime dictionary build failed: "
                                + lang.code(), error);
                        failed = true;
                    }
                }
                if (failed) CHANNEL.onFailed();
                else CHANNEL.onReady(entries);
            } finally {
                BATCHING.set(false);
                CHANNEL.detach();
            }
        });
    }

    public static String dictionaryName() {
        RimeLang lang = lang();
        if (lang == null) return null;
        return lang.dictionaryName();
    }

    public static List<String> customLanguages() {
        List<String> codes = new ArrayList<>();
        for (RimeLang lang : loaded().stored()) {
            codes.add(lang.code());
        }
        return codes;
    }

    /**
     * Splits the comma list, trimming and lower-casing each part and dropping empty parts. Null or
     * blank input gives an empty set.
     */
    private static Set<String> parseBuiltin(String raw) {
        Set<String> codes = new HashSet<>();
        if (raw == null || raw.isBlank()) return codes;
        for (String part : raw.split(",")) {
            String code = part.trim().toLowerCase(Locale.ROOT);
            if (!code.isEmpty()) codes.add(code);
        }
        return codes;
    }

    /**
     * Rewrites the comma list without any case-insensitive match of code, then appends code if it
     * is selected. For example, "yue, ja" with ("yue", false) becomes "ja". reset() then drops the
     * cached snapshot and tables.
     */
    public static void setBuiltinSelected(String code, boolean selected) {
        String raw = Settings.LYRICS_RIME_BUILTIN_SELECTED.get();
        StringBuilder out = new StringBuilder();
        if (raw != null && !raw.isBlank()) {
            for (String part : raw.split(",")) {
                String kept = part.trim();
                if (kept.isEmpty() || kept.equalsIgnoreCase(code)) continue;
                if (Utils.isNotEmpty(out)) out.append(',');
                out.append(kept);
            }
        }
        if (selected) {
            if (Utils.isNotEmpty(out)) out.append(',');
            out.append(code);
        }
        Settings.LYRICS_RIME_BUILTIN_SELECTED.save(out.toString());
        reset();
    }

    public static boolean isBuiltinRowSelected(String code) {
        return loaded().builtinOn().contains(code.toLowerCase(Locale.ROOT));
    }

    /**
     * Returns the raw custom-setting line whose first '|' field matches code, ignoring case, or
     * null.
     */
    public static String customRow(String code) {
        String catalog = Settings.LYRICS_RIME_CUSTOM_DICTS.get();
        if (catalog == null || catalog.isBlank()) return null;
        for (String line : catalog.split("\n")) {
            if (line.isBlank()) continue;
            String[] parts = line.split("\\|", 2);
            if (parts.length > 0 && parts[0].trim().equalsIgnoreCase(code)) return line;
        }
        return null;
    }

    public static List<String> builtinLanguages() {
        List<String> codes = new ArrayList<>();
        for (RimeLang lang : BUILTIN) {
            codes.add(lang.code());
        }
        return codes;
    }

    public static String builtinLabel(String code) {
        for (RimeLang lang : BUILTIN) {
            if (lang.code().equalsIgnoreCase(code)) return lang.dictionaryName();
        }
        return null;
    }

    public static String customLabel(String code) {
        for (RimeLang lang : loaded().stored()) {
            if (lang.code().equalsIgnoreCase(code)) return lang.dictionaryName();
        }
        return null;
    }

    public static boolean isReserved(String code) {
        return isShippedLanguage(code);
    }

    /**
     * Builds text such as "~3 MB, owner/repo". The size comes from the built table file. If there
     * is no such file, a custom language shows only the source, while a built-in one shows the
     * fallback size.
     */
    public static String summaryFor(String code) {
        RimeLang lang = storedLang(code);
        if (lang == null) return null;

        String source = repositoryOf(lang.url());

        long bytes = downloadedBytes(lang);
        String size;
        // Rounds to whole megabytes with a floor of 1. For example, 2,621,440 bytes is 2.5, which
        // rounds to "3 MB", and 100,000 bytes rounds to 0 and is raised to "1 MB".
        if (bytes > 0) size = Math.max(1, Math.round(bytes / 1_048_576.0)) + " MB";
        else size = lang.custom() ? null : FALLBACK_BUILTIN_MB;

        if (size == null) return source;
        return source == null ? "~" + size : "~" + size + ", " + source;
    }

    private static long downloadedBytes(RimeLang lang) {
        var directory = RomanizationDictionary.directory();
        if (directory == null) return 0;
        File bin = new File(directory, lang.tableName());
        return bin.isFile() ? bin.length() : 0;
    }

    /** Returns the first two path segments of the URL ("owner/repository"), or null. */
    private static String repositoryOf(String url) {
        try {
            String path = new URL(url).getPath();
            if (path == null || path.isEmpty()) return null;
            String owner = null;
            String name = null;
            // Empty segments from the leading '/' are skipped. For example, "/owner/repo/x/y"
            // gives owner "owner" and name "repo".
            for (String part : path.split("/")) {
                if (part.isEmpty()) continue;
                if (owner == null) owner = part;
                else {
                    name = part;
                    break;
                }
            }
            return (owner == null || name == null) ? null : owner + "/" + name;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Only the current language is checked. Any char source other than NONE, AUTO included, counts
     * as needing the character table.
     */
    public static boolean needsCharacterTable() {
        RimeLang lang = lang();
        return lang != null && lang.charSource() != CHAR_SOURCE_NONE;
    }

    private static boolean anySelectedNeedsCharacterTable() {
        for (RimeLang lang : langs().values()) {
            if (lang.charSource() != CHAR_SOURCE_NONE) return true;
        }
        return false;
    }

    /**
     * Starts the character tables quietly if they are needed and not already running or ready,
     * then goes on with the word-table build.
     */
    public static void ensureForProvider(Listener listener) {
        if (needsCharacterTable() && !UniDictionaryStore.isRunning()
                && !UniDictionaryStore.isReady()) {
            UniDictionaryStore.ensure(SILENT);
        }
        ensure(listener);
    }

    /**
     * True if the language is selected or built-in. An unselected custom language is not counted.
     */
    public static boolean hasLanguage(String code) {
        if (langs().containsKey(code)) return true;
        for (RimeLang lang : BUILTIN) {
            if (lang.code().equals(code)) return true;
        }
        return false;
    }

    public static boolean isSelected(String code) {
        return langs().containsKey(code);
    }

    /**
     * A code can be added only if it is neither selected nor built-in, and not one of the
     * languages shipped in the resource list.
     */
    public static boolean canAddLanguage(String code) {
        return !hasLanguage(code) && !isShippedLanguage(code);
    }

    private static int entries() {
        try (WordReadingTable table = word()) {
            return table == null ? 0 : table.size();
        }
    }

    /**
     * Does nothing, and sends no listener call, when the language is no longer selected. Custom
     * sources are capped at MAX_SOURCE_BYTES. The opened table is closed after its size is
     * reported.
     */
    private static void build(RimeLang lang, Listener listener) throws java.io.IOException {
        var directory = RomanizationDictionary.directory();
        if (directory == null) throw new java.io.IOException("no cache directory");
        if (langs().containsKey(lang.code())) {
            WordTableFile wordTable = table(lang);
            wordTable.build(directory, lang.url(), lang.archive(),
                    RimeDictionaryStore::addWords, listener, lang.custom() ? MAX_SOURCE_BYTES : Long.MAX_VALUE);
            try (WordReadingTable opened = wordTable.open()) {
                listener.onReady(opened == null ? 0 : opened.size());
            }
        }
    }

    /**
     * A plain file is read as one word list. For a zip, a first pass looks for a .dict.yaml entry
     * and a second pass accepts any YAML entry. Only the first matching entry is read.
     */
    private static void addWords(File archive, WordReadingTable.Builder builder, Listener listener) throws java.io.IOException {
        if (!isArchive(archive)) {
            try (InputStream stream = new BufferedInputStream(new FileInputStream(archive), 65536)) {
                readWords(stream, builder, listener);
            }
            return;
        }
        if (readArchive(archive, builder, listener, true) || readArchive(archive, builder, listener, false)) return;
        throw new java.io.IOException("no .dict.yaml inside " + archive.getName());
    }

    /** Checks for the "PK" zip signature. */
    private static boolean isArchive(File file) throws java.io.IOException {
        // An empty or one-byte file makes read() return -1, which counts as not an archive.
        try (InputStream in = new FileInputStream(file)) {
            return in.read() == 'P' && in.read() == 'K';
        }
    }

    /**
     * Returns true after reading the first entry whose name matches, and false if no entry
     * matched.
     */
    private static boolean readArchive(
            File archive,
            WordReadingTable.Builder builder,
            Listener listener,
            boolean requireDictionary) throws java.io.IOException {
        try (ZipInputStream zip = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(archive), 65536))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) continue;
                String name = entry.getName();
                if (requireDictionary ? isDictFile(name) : isWordList(name)) {
                    readWords(zip, builder, listener);
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isDictFile(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".dict.yaml") || n.endsWith(".dict.yml");
    }

    private static boolean isWordList(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return isDictFile(n) || n.endsWith(".yaml") || n.endsWith(".yml");
    }

    // Lines are "word<TAB>reading[<TAB>...]"; anything from '[' on in the reading is dropped.
    private static void readWords(InputStream stream, WordReadingTable.Builder builder, Listener listener) throws java.io.IOException {
        int lines = 0;
        try (LineReader reader = new LineReader(stream)) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (++lines > MAX_LINES || reader.consumed() > MAX_SOURCE_CHARS) break;
                int tab = line.indexOf('\t');
                if (tab <= 0) continue;
                String reading = line.substring(tab + 1);
                int next = reading.indexOf('\t');
                if (next >= 0) reading = reading.substring(0, next);
                int comment = reading.indexOf('[');
                if (comment >= 0) reading = reading.substring(0, comment);
                reading = reading.trim();
                if (reading.isEmpty()) continue;
                // Everything before the first tab becomes the word, and everything up to the
                // second tab becomes the reading.
                builder.put(line.substring(0, tab), reading);

                // Reports one step per 20,000 lines, capped at 99, with 100 sent once reading
                // ends. For example, 60,000 lines reports 3.
                if (lines % 20_000 == 0) listener.onBuilding(Math.min(99, lines / 20_000));
            }
        }
        listener.onBuilding(100);
    }

    /**
     * The lock makes concurrent callers for the same code share one WordTableFile.
     */
    private static WordTableFile table(RimeLang lang) {
        synchronized (TABLES) {
            return TABLES.computeIfAbsent(lang.code(), code ->
                    new WordTableFile(lang.tableName(), lang.magic(), lang.slotCount()));
        }
    }

    /**
     * Resolves the current romanize-language setting, where "zh-Hant" resolves to "zh". The result
     * is null when that language is not selected.
     */
    private static RimeLang lang() {
        String raw = Settings.LYRICS_ROMANIZE_LANGUAGE.get();
        if (raw == null) return null;
        String code = raw.toLowerCase(Locale.ROOT).split("-", 2)[0];
        return langs().get(code);
    }

    private static Map<String, RimeLang> langs() {
        return loaded().langs();
    }

    /**
     * The snapshot is reused while both settings strings are unchanged; any edit to either one
     * triggers a re-parse.
     */
    private static Snapshot loaded() {
        String raw = Settings.LYRICS_RIME_CUSTOM_DICTS.get();
        if (raw == null) raw = "";
        String builtinRaw = Settings.LYRICS_RIME_BUILTIN_SELECTED.get();
        if (builtinRaw == null) builtinRaw = "";
        Snapshot cached = snapshot;
        if (cached != null && cached.raw().equals(raw) && cached.builtinRaw().equals(builtinRaw)) return cached;

        List<RimeLang> stored = parseCustom(raw);
        Set<String> on = parseBuiltin(builtinRaw);
        Map<String, RimeLang> langs = new LinkedHashMap<>();
        // Selected built-ins go in first, in BUILTIN order. Custom codes that are shipped
        // languages are skipped, and putIfAbsent keeps a built-in over a custom entry with the
        // same code.
        for (RimeLang builtin : BUILTIN) {
            if (on.contains(builtin.code())) langs.put(builtin.code(), builtin);
        }
        for (RimeLang stored1 : stored) {
            if (isShippedLanguage(stored1.code())) continue;
            langs.putIfAbsent(stored1.code(), stored1);
        }
        Map<String, RimeLang> result = Collections.unmodifiableMap(langs);
        snapshot = new Snapshot(raw, builtinRaw, Collections.unmodifiableList(stored),
                Collections.unmodifiableSet(on), result);
        return snapshot;
    }

    /**
     * Each line is "code|name|url|charSource". The split limit of 4 keeps any further '|' inside
     * the last field.
     */
    private static List<RimeLang> parseCustom(String raw) {
        List<RimeLang> result = new ArrayList<>();
        if (raw == null || raw.isEmpty()) return result;
        for (String line : raw.split("\n")) {
            if (line.isBlank()) continue;
            String[] parts = line.split("\\|", 4);
            if (parts.length < 4) continue;
            String code = parts[0].trim().toLowerCase(Locale.ROOT);
            String name = parts[1].trim();
            String url = parts[2].trim();
            // Drops lines whose code is not 2 to 3 lowercase letters, whose name is empty, or
            // whose url is not https.
            if (!isValidCode(code) || name.isEmpty() || !isSecure(url)) continue;
            boolean duplicate = false;
            // When a code repeats, the first line with that code wins.
            for (RimeLang seen : result) duplicate |= seen.code().equals(code);
            if (duplicate) continue;
            result.add(new RimeLang(code, url, archiveName(code, url),
                    tableName(code, url), name, magicFor(code), 1_048_576,
                    parseCharSource(parts[3]), true));
        }
        return result;
    }

    /**
     * The set is read once and then cached. The code is matched exactly, against values that were
     * lower-cased when read.
     */
    public static boolean isShippedLanguage(String code) {
        Set<String> shipped = shippedLanguages;
        if (shipped == null) {
            shipped = readShippedLanguages();
            shippedLanguages = shipped;
        }
        return shipped.contains(code);
    }

    /**
     * Falls back to HAN_READING_LANGUAGES when the resource array cannot be read or holds no
     * non-blank value.
     */
    private static Set<String> readShippedLanguages() {
        try {
            Set<String> codes = new HashSet<>();
            for (String value : ResourceUtils.getStringArray(
                    "landadex_music_lyrics_romanize_language_entry_values")) {
                if (value != null && !value.isBlank()) codes.add(value.trim().toLowerCase(Locale.ROOT));
            }
            if (!codes.isEmpty()) return codes;
        } catch (Exception error) {
            Logger.printDebug(() -> "Could not read the romanization language list", error);
        }

        return HAN_READING_LANGUAGES;
    }

    private static boolean isValidCode(String code) {
        if (code.length() < 2 || code.length() > 3) return false;
        for (int index = 0; index < code.length(); index++) {
            char ch = code.charAt(index);
            if (ch < 'a' || ch > 'z') return false;
        }
        return true;
    }

    private static boolean isSecure(String url) {
        return url.startsWith("https://") && url.length() > "https://".length();
    }

    /**
     * File names embed the hex hash of the url, so changing a language's url points it at new
     * files. A negative hash prints as eight hex digits.
     */
    private static String archiveName(String code, String url) {
        return "rime_" + code + "_" + Integer.toHexString(url.hashCode())
                + (isZip(url) ? ".zip" : ".yaml");
    }

    /**
     * The query and fragment are ignored when checking the extension, so "…/a.zip?dl=1" counts as
     * a zip.
     */
    private static boolean isZip(String url) {
        return url.split("[?#]", 2)[0].toLowerCase(Locale.ROOT).endsWith(".zip");
    }

    private static String tableName(String code, String url) {
        return "rime_" + code + "_" + Integer.toHexString(url.hashCode()) + ".bin";
    }

    /**
     * Copies the low three bytes of the code's hash into the last three header bytes. For example,
     * "ab" hashes to 3105 (0xC21), which gives 0x21, 0x0C, 0x00.
     */
    private static byte[] magicFor(String code) {
        byte[] magic = {'M', 'R', 'I', 'M', 'E', 0, 0, 0};
        int hash = code.hashCode();
        magic[5] = (byte) hash;
        magic[6] = (byte) (hash >>> 8);
        magic[7] = (byte) (hash >>> 16);
        return magic;
    }

    /**
     * Matches case-insensitively after trimming. Any unrecognised value becomes AUTO.
     */
    private static int parseCharSource(String value) {
        return switch (value.trim().toUpperCase(Locale.ROOT)) {
            case "CANTONESE" -> CHAR_SOURCE_CANTONESE;
            case "PINYIN" -> CHAR_SOURCE_PINYIN;
            case "NONE" -> CHAR_SOURCE_NONE;
            default -> CHAR_SOURCE_AUTO;
        };
    }

    /**
     * Reads UTF-8 text through an 8 KB buffer. It splits lines at "\n", "\r" or "\r\n", and counts
     * every character read in consumed.
     */
    public static final class LineReader implements Closeable {

        private final Reader reader;
        private final char[] buffer = new char[8192];
        private int at;
        private int end;
        /**
         * Set after a '\r', so that a '\n' arriving right after it, even in the next buffer fill,
         * is swallowed instead of ending an empty line.
         */
        private boolean afterCarriageReturn;
        private long consumed;

        public LineReader(InputStream stream) {
            this.reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
        }

        public long consumed() {
            return consumed;
        }

        /** Reads one line; an over-long line comes back as "" and is otherwise skipped. */
        public String readLine() throws java.io.IOException {
            StringBuilder line = new StringBuilder(64);
            boolean skip = false;
            while (true) {
                if (at >= end) {
                    end = reader.read(buffer);
                    at = 0;
                    // At end of stream, an unfinished line is returned unless it is empty or was
                    // being skipped; otherwise null is returned.
                    if (end <= 0) return skip || line.length() == 0 ? null : line.toString();
                }
                char value = buffer[at++];
                consumed++;
                if (afterCarriageReturn) {
                    afterCarriageReturn = false;
                    if (value == '\n') continue;
                }
                if (value == '\r') {
                    afterCarriageReturn = true;
                    return skip ? "" : line.toString();
                }
                if (value == '\n') return skip ? "" : line.toString();
                if (skip) continue;
                // When a line reaches MAX_LINE_LENGTH, what was collected is thrown away and the
                // rest of the line is skipped up to its terminator.
                if (line.length() >= MAX_LINE_LENGTH) {
                    line.setLength(0);
                    skip = true;
                } else {
                    line.append(value);
                }
            }
        }

        @Override
        public void close() throws java.io.IOException {
            reader.close();
        }
    }

    /** The source of every Rime dictionary on the device, one paragraph each, or null for none. */
    public static String allNotices() {
        StringBuilder out = new StringBuilder();
        for (RimeLang lang : langs().values()) {
            if (!isReady(lang.code())) continue;
            String source = repositoryOf(lang.url());
            if (out.length() > 0) out.append("\n\n");
            out.append("Rime dictionary ").append(lang.dictionaryName());
            if (source != null) out.append(" from ").append(source);
            out.append(", under its project's licence.");
        }
        return out.length() == 0 ? null : out.toString();
    }
}
