/*
 * Represents one in-progress write to a cache entry: newOutputStream writes the entry's dirty
 * file, and commit or abort then hand the result to the cache's completeEdit. Stream failures are
 * recorded rather than thrown, and commit checks for them.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DiskCacheEditor2 implements CacheEditor {
    public final DiskCacheEntry2 entry;
    final SingleValueDiskLruCache cache;
    private boolean hasWriteError;

    public DiskCacheEditor2(SingleValueDiskLruCache diskLruCache, DiskCacheEntry2 entry) {
        cache = diskLruCache;
        this.entry = entry;
    }

    static void markError(DiskCacheEditor2 editor) {
        editor.hasWriteError = true;
    }

    public final void abort() throws IOException {
        cache.completeEdit(this, false);
    }

    @Override
    public final void commit() throws IOException {
        // Set when any write, flush or close on the returned stream failed; the edit is discarded
        // and the key removed.
        if (hasWriteError) {
            cache.completeEdit(this, false);
            cache.remove(entry.key);
        } else {
            cache.completeEdit(this, true);
        }
    }

    @Override
    public final OutputStream newOutputStream() throws FileNotFoundException {
        synchronized (cache) {
            DiskCacheEntry2 entry = this.entry;
            // Only the editor the entry currently names may write, checked under the cache lock.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            return new ErrorTrackingOutputStream(this, new FileOutputStream(entry.getDirtyFile()));
        }
    }
}
