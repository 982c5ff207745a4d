package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Utils;

import java.io.File;
import java.io.IOException;

/**
 * A word table file in the dictionary directory: opens and caches the
 * {@link WordReadingTable}, and builds it from a downloaded source file.
 */
final class WordTableFile {

    /** Entry interval for build progress reports. */
    static final int PROGRESS_EVERY = 20_000;

    /** Adds the entries of a downloaded source file to a builder. */
    public interface Source {
        void addTo(File dictionary, WordReadingTable.Builder builder, RomanizationDictionary.Listener callbacks) throws IOException;
    }

    private final String name;
    private final byte[] magic;
    private final int slotCount;
    /** Cached instance, released by {@link #clear()}. */
    private volatile WordReadingTable table;

    public WordTableFile(String name, byte[] magic, int slotCount) {
        this.name = name;
        this.magic = magic;
        this.slotCount = slotCount;
    }

    /** @return the table file in the dictionary directory, which may not exist, or null if uninitialized. */
    public File file() {
        File directory = RomanizationDictionary.directory();
        return directory == null ? null : new File(directory, name);
    }

    /** @return the table to serve from, opened once and cached, or null until it exists. */
    public WordReadingTable open() {
        // The volatile field is read once. A null result is not cached, so a later call retries
        // once the file exists. Concurrent first calls may each map the file.
        WordReadingTable instance = table;
        if (instance != null) return instance;
        File dictionary = file();
        if (dictionary == null || !dictionary.isFile()) return null;
        instance = WordReadingTable.open(dictionary.toPath(), magic);
        if (instance != null) table = instance;
        return instance;
    }

    /** Releases the cached instance. */
    public void clear() {
        table = null;
    }

    /** A builder writing to `file`, sized off the slot count this table was declared with. */
    public WordReadingTable.Builder newBuilder(File file) throws IOException {
        return new WordReadingTable.Builder(file.toPath(), magic, slotCount);
    }

    /** @see #build(File, String, String, Source, RomanizationDictionary.Listener, long) */
    public void build(File directory, String downloadUrl, String dictionaryFileName,
                      Source source, RomanizationDictionary.Listener callbacks) throws IOException {
        // Long.MAX_VALUE is passed as the download limit.
        build(directory, downloadUrl, dictionaryFileName, source, callbacks, Long.MAX_VALUE);
    }

    /**
     * Builds the table from the source file, downloading that file first if it is not
     * present. A no-op when the table already exists. On failure the partial output is
     * deleted; on success the source file is deleted and the table is committed.
     *
     * @param downloadLimit passed on to {@link RomanizationDictionary#download}.
     */
    public void build(File directory, String downloadUrl, String dictionaryFileName,
                      Source source, RomanizationDictionary.Listener callbacks,
                      long downloadLimit) throws IOException {
        final var target = new File(directory, name);
        // An existing table is never rebuilt, so it has to be removed first to force a rebuild.
        if (target.isFile()) return;

        final var dictionary = new File(directory, dictionaryFileName);
        // The dictionary hasn't been downloaded yet, so download it first.
        if (!dictionary.isFile()) RomanizationDictionary.download(downloadUrl, dictionary, dictionaryFileName, callbacks, downloadLimit);

        // Building under a separate name means open(), which looks only at the final name, never
        // sees a partial table.
        final var building = new File(directory, name + ".building");
        final var builder = newBuilder(building);
        try {
            source.addTo(dictionary, builder, callbacks);
            builder.finish(0);
        } catch (IOException | RuntimeException ex) {
            // Only the partial table is removed. The source file stays so a retry can skip the
            // download.
            Utils.deleteQuietly(building);
            throw ex;
        }
        // The source file is removed only after finish has succeeded.
        Utils.deleteQuietly(dictionary);
        RomanizationDictionary.commit(building, target);
        // Drops any cached instance so the next open maps the newly committed file.
        clear();
    }
}
