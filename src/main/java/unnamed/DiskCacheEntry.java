/*
 * Tracks one disk cache key: its recorded lengths, whether it is readable, and which editor is
 * writing it. File names come from the key, with a ".tmp" suffix on the copy being written.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

final class DiskCacheEntry {
    boolean readable;
    final long[] lengths;
    final String key;
    final LegacyDiskCache cache;
    DiskCacheEditor currentEditor;

    public DiskCacheEntry(LegacyDiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // Sized by the cache's valueCount, although file names and joinLengths use only index 0.
        this.lengths = new long[cache.valueCount];
    }

    /**
     * Always throws the IOException it builds and never returns. Parts {"a", "b"} give "unexpected
     * journal line: [a, b]".
     */
    public static final IOException invalidLine(String[] parts) throws IOException {
        StringBuilder message = new StringBuilder("unexpected journal line: ");
        String joined = Arrays.toString(parts);
        message.append(joined);
        throw new IOException(message.toString());
    }

    public String joinLengths() {
        StringBuilder builder = new StringBuilder();
        int i = 0;

        // only slot 0 is written
        while(i < this.lengths.length) {
            // lengths {42} gives " 42", and an empty array gives "".
            long length = this.lengths[0];
            builder.append(' ');
            builder.append(length);
            i = 1;
        }

        return builder.toString();
    }

    public File cleanFile() {
        String key = this.key;
        StringBuilder name = new StringBuilder();
        name.append(key);
        name.append(".");
        name.append(0);
        String fileName = name.toString();
        File directory = this.cache.directory;
        // Key "abc" maps to "abc.0" in the cache directory, and dirtyFile gives "abc.0.tmp".
        return new File(directory, fileName);
    }

    public File dirtyFile() {
        String key = this.key;
        StringBuilder name = new StringBuilder();
        name.append(key);
        name.append(".");
        name.append(0);
        name.append(".tmp");
        String fileName = name.toString();
        File directory = this.cache.directory;
        return new File(directory, fileName);
    }
}
