/*
 * Per-key cache record that holds the current editor, a readable flag and a length, and derives
 * the key's two files: the committed file and the temporary file an edit writes.
 */
package unnamed;

import java.io.File;

final class DiskCacheEntry2 {
    final SingleValueDiskLruCache cache;
    final String key;
    DiskCacheEditor2 currentEditor;
    boolean readable;
    long length;

    public DiskCacheEntry2(SingleValueDiskLruCache diskLruCache, String str) {
        cache = diskLruCache;
        key = str;
    }

    final File getCleanFile() {
        return new File(cache.directory, String.valueOf(key).concat(".0"));
    }

    final File getDirtyFile() {
        return new File(cache.directory, String.valueOf(key).concat(".0.tmp"));
    }
}
