/*
 * Controls one in-progress write to a disk cache entry. newOutputStream returns a stream to the
 * entry's temporary file that records write errors on this editor. commit then tells the cache
 * whether to keep the edit, and removes the key if an error occurred.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DiskCacheEditor implements CacheEditor {
    public final DiskCacheEntry entry;
    private boolean failed;
    final LegacyDiskCache cache;

    public DiskCacheEditor(LegacyDiskCache cache, DiskCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    public final void abort() throws IOException {
        this.cache.completeEdit(this, false);
    }

    @Override
    public final void commit() throws IOException {
        if (this.failed) {
            this.cache.completeEdit(this, false);
            this.cache.remove(this.entry.key);
        } else {
            this.cache.completeEdit(this, true);
        }
    }

    @Override
    public final OutputStream newOutputStream() throws FileNotFoundException {
        LegacyDiskCache cache = this.cache;
        synchronized (cache) {
            // While holding the cache lock, only the editor still registered on the entry may open
            // a stream.
            if (this.entry.currentEditor != this) {
                throw new IllegalStateException();
            } else {
                DiskCacheEntry entry = this.entry;
                // Each call opens a new FileOutputStream, which truncates the temporary file.
                FaultTrackingOutputStream faultTrackingOutputStream = new FaultTrackingOutputStream(this, new FileOutputStream(entry.dirtyFile()));
                return faultTrackingOutputStream;
            }
        }
    }

    // a write error makes commit() discard the entry
    static void markFault(DiskCacheEditor editor) {
        editor.failed = true;
    }
}
