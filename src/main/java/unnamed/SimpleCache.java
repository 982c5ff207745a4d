/*
 * Contract for a keyed span cache. A start call returns a File for a key and position, and a
 * matching commit call hands the written file and its length back; CacheDataSink uses the metadata
 * variants of both. The interface also covers span lookup and locking by key, listener
 * registration and per-key content metadata.
 */
package unnamed;

import java.io.File;
import java.util.NavigableSet;
import java.util.Set;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadata;

public interface SimpleCache {
    File startFile(String key, long position, long length) throws CacheException;

    long getCacheSpace();

    void applyContentMetadataMutations(String key, WebLoginHelper mutations) throws CacheException;

    ContentMetadata getContentMetadata(String key);

    File startFileWithMetadata(String key, long position, long length, RequestData data) throws CacheException;

    boolean removeListener(CacheListener listener);

    void removeSpan(CacheSpan span);

    NavigableSet getCachedSpans(String key);

    void commitFileWithMetadata(File file, long length, RequestData data) throws CacheException;

    void commitFile(File file, long length) throws CacheException;

    CacheSpan startReadWriteNonBlocking(String key, long position);

    void releaseHoleSpan(CacheSpan span);

    boolean addListener(CacheListener listener);

    /**
     * Declares InterruptedException, so unlike the non-blocking variant it may wait.
     */
    CacheSpan startReadWrite(String key, long position) throws InterruptedException;

    Set getKeys();

    boolean isCached(String key, long position, long length);

    void release();
}
