/*
 * Reads a keyed resource out of a set of caches by opening each cached span's file as a local file
 * through the delegating source. open records the key, position and flags, then opens the span
 * that covers that position. read advances the position by each byte count; when the delegate
 * reports end of input, read closes it and opens the span covering the new position. A run of
 * adjacent cached spans therefore reads as one stream, and read returns -1 once no cache has a
 * span at the current position.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.File;
import java.io.InterruptedIOException;
import java.util.Set;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheSpan;

public final class CacheDataSource extends DelegatingDataSource {
    private final Set caches;
    private Uri uri;
    private String cacheKey;
    private long position;
    private int flags;

    public CacheDataSource(Set caches, int i, String cacheNamespace) {
        super(new NamedDataSource(cacheNamespace), i);
        this.caches = caches;
    }

    // Opens the first cached file span that covers the current position, if any.
    private final boolean fillFromCache() {
        try {
            String cacheKeyLocal = this.cacheKey;
            if (cacheKeyLocal != null) {
                // Caches are tried in the set's iteration order; a span that is not cached is
                // released at once and the next cache is tried, as is a cached span with no file.
                for (SimpleCache cache : (Set<SimpleCache>) this.caches) {
                    CacheSpan span = cache.startReadWriteNonBlocking(cacheKeyLocal, this.position);
                    if (span != null) {
                        if (!span.isCached) {
                            cache.releaseHoleSpan(span);
                        } else {
                            File file = span.file;
                            if (file != null) {
                                Uri uri = Uri.fromFile(file);
                                // Example: a span at position 1000 of length 500, read from
                                // position 1200, gives an offset of 200 into the file, 300 bytes
                                // remaining, and a uriPositionOffset of 1000, the span's start
                                // within the keyed resource.
                                long fileOffsetRemaining = this.position - span.position;
                                long skip = span.length - fileOffsetRemaining;
                                // A position at or past the span's end throws EOFException, which
                                // the catch below passes on unchanged.
                                if (skip <= 0L) {
                                    throw new EOFException();
                                }
                                DataSpecBuilder builder = new DataSpecBuilder();
                                builder.uri = uri;
                                builder.position = fileOffsetRemaining;
                                builder.uriPositionOffset = this.position - fileOffsetRemaining;
                                builder.length = skip;
                                builder.key = cacheKeyLocal;
                                builder.flags = this.flags;
                                super.open(builder.build());
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            // Checked exceptions, including that EOFException, leave this method undeclared.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws InterruptedIOException, ParsingException, SourceReadException, SourceOpenException, FileSourceException, HttpSourceException, ResponseCodeException, ContentTypeException, CleartextException, CacheAccessException, CacheSinkException {
        int result = super.read(buffer, offset, length);
        if (result < 0) {
            super.close();
            // Each move into a following span recurses once, so one call grows a level deeper for
            // every further span it reaches.
            result = fillFromCache() ? read(buffer, offset, length) : -1;
        } else {
            this.position += result;
        }
        return result;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        this.uri = dataSpec.uri;
        this.cacheKey = dataSpec.key;
        this.position = dataSpec.position;
        this.flags = dataSpec.flags;
        fillFromCache();
        // Returns the requested length whether or not a cached span was found and opened.
        return dataSpec.length;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() {
        // Clearing uri makes getUri return null once the source is closed.
        this.uri = null;
        super.close();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers put throw before the call, so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
