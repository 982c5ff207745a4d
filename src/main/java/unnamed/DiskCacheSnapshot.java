/*
 * Read handle on a stored cache value that exposes its input stream and closes it through
 * SingleValueDiskLruCache.closeQuietly.
 */
package unnamed;

import java.io.InputStream;

public final class DiskCacheSnapshot implements CacheSnapshot4 {
    private final InputStream stream;

    public DiskCacheSnapshot(InputStream inputStream) {
        stream = inputStream;
    }

    @Override
    public final InputStream getStream() {
        return stream;
    }

    @Override
    public final void close() {
        SingleValueDiskLruCache.closeQuietly(stream);
    }
}
