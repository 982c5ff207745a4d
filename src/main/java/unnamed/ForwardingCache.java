/*
 * Wraps another SimpleCache and forwards each call to it, adding a few behaviours on top. A
 * non-blocking span request the delegate rejects with IllegalStateException comes back as null.
 * The metadata-taking file calls drop their metadata and go through the plain versions. Removing a
 * keyed span first files a warning report describing it, and a health check asks a verifiable
 * delegate to verify itself. No locking happens here, so concurrency rules are the delegate's.
 */
package unnamed;

import java.io.File;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadata;
import java.util.NavigableSet;
import java.util.Set;

public final class ForwardingCache implements SimpleCache {
    private final SimpleCache delegate;
    public final String cacheKey;

    public ForwardingCache(SimpleCache delegate, String cacheKey) {
        // Rejecting null up front means no later forward can fail on a missing delegate.
        if (delegate == null) {
            throw new IllegalArgumentException();
        }
        this.delegate = delegate;
        this.cacheKey = cacheKey;
    }

    @Override // unnamed.MediaCache
    public final long getCacheSpace() {
        return this.delegate.getCacheSpace();
    }

    @Override // unnamed.MediaCache
    public final CacheSpan startReadWrite(String key, long position) throws InterruptedException {
        return this.delegate.startReadWrite(key, position);
    }

    @Override // unnamed.MediaCache
    public final CacheSpan startReadWriteNonBlocking(String key, long position) {
        // Callers must treat null as no span available. Only IllegalStateException is turned into
        // null; other runtime exceptions still propagate.
        try {
            return this.delegate.startReadWriteNonBlocking(key, position);
        } catch (IllegalStateException unused) {
            return null;
        }
    }

    @Override // unnamed.MediaCache
    public final ContentMetadata getContentMetadata(String key) {
        return this.delegate.getContentMetadata(key);
    }

    @Override // unnamed.MediaCache
    public final File startFile(String key, long position, long length) throws CacheException {
        return this.delegate.startFile(key, position, length);
    }

    @Override // unnamed.MediaCache
    public final File startFileWithMetadata(String key, long position, long length, RequestData metadata) throws CacheException {
        // The metadata is dropped and the call goes through startFile, so both entry points share
        // one forward.
        return startFile(key, position, length);
    }

    @Override // unnamed.MediaCache
    public final NavigableSet getCachedSpans(String key) {
        return this.delegate.getCachedSpans(key);
    }

    @Override // unnamed.MediaCache
    public final Set getKeys() {
        return this.delegate.getKeys();
    }

    @Override // unnamed.MediaCache
    public final void commitFile(File file, long length) throws CacheException {
        this.delegate.commitFile(file, length);
    }

    @Override // unnamed.MediaCache
    public final void commitFileWithMetadata(File file, long length, RequestData metadata) throws CacheException {
        // As with startFileWithMetadata, the metadata is dropped and the plain commit path is
        // used.
        commitFile(file, length);
    }

    @Override // unnamed.MediaCache
    public final void release() {
        this.delegate.release();
    }

    @Override // unnamed.MediaCache
    public final void releaseHoleSpan(CacheSpan holeSpan) {
        this.delegate.releaseHoleSpan(holeSpan);
    }

    @Override // unnamed.MediaCache
    public final void removeSpan(CacheSpan span) {
        String str = span.key;
        // A span without a key skips the report but is still removed. StreamingUtils splits the
        // key into a video id, a format id and a number reported as lastModifiedTime. The report
        // is filed before the delegate removes the span, so it is sent even if removal then
        // throws.
        if (str != null) {
            String extractVideoId = StreamingUtils.extractVideoId(str);
            String extractFormatIdFromKey = StreamingUtils.extractFormatIdFromKey(str);
            long parseSequenceNumber = StreamingUtils.parseSequenceNumber(str);
            Severity severity = Severity.WARNING;
            LogCategory2 category = LogCategory2.media;
            StringBuilder sb = new StringBuilder();
            sb.append("OfflineCache removeSpan for video");
            sb.append(" videoId=");
            sb.append(extractVideoId);
            sb.append("  formatId=");
            sb.append(extractFormatIdFromKey);
            sb.append(" lastModifiedTime=");
            sb.append(parseSequenceNumber);
            ErrorReportConfig.report(severity, category, sb.toString());
        }
        this.delegate.removeSpan(span);
    }

    @Override // unnamed.MediaCache
    public final boolean addListener(CacheListener listener) {
        return this.delegate.addListener(listener);
    }

    @Override // unnamed.MediaCache
    public final boolean isCached(String key, long position, long length) {
        return this.delegate.isCached(key, position, length);
    }

    @Override // unnamed.MediaCache
    public final boolean removeListener(CacheListener listener) {
        return this.delegate.removeListener(listener);
    }

    @Override // unnamed.MediaCache
    public final void applyContentMetadataMutations(String key, WebLoginHelper mutations) throws CacheException {
        this.delegate.applyContentMetadataMutations(key, mutations);
    }

    public final boolean isCacheHealthy() {
        SimpleCache delegate = this.delegate;
        // A delegate that cannot verify counts as healthy. A CacheException from verify means
        // unhealthy, and any other exception propagates to the caller.
        if (delegate instanceof VerifiableMediaCache) {
            try {
                if (false) {
                    throw (CacheException) null;
                }
                ((VerifiableMediaCache) delegate).verify();
            } catch (CacheException unused) {
                return false;
            }
        }
        return true;
    }
}
