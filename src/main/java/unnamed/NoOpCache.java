/*
 * Implements CacheStore3 with no storage behind it: writes are dropped, lookups find nothing, and
 * queries return empty, zero or null values. This lets it fill the cache role wherever a cache is
 * required but none should hold data.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import androidx.media3.datasource.cache.DefaultContentMetadata;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.CacheSpan;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public final class NoOpCache implements CacheStore3 {
    public NoOpCache() {
    }

    /**
     * Returns null instead of a file to write into, with or without request data, so there is
     * never a file for commitFile to act on.
     */
    @Override
    public final File startFile(final String s, final long n, final long n2) {
        return null;
    }

    @Override
    public final File startFileWithMetadata(final String s, final long n, final long n2, final RequestData requestData) {
        return null;
    }

    @Override
    public final void commitFile(final File file, final long n) {
    }

    @Override
    public final void commitFileWithMetadata(final File file, final long n, final RequestData requestData) {
    }

    /**
     * No format metadata is ever known, for any id.
     */
    @Override
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatMetadata(final String s, final FormatIdOuterClass$FormatId formatIdOuterClass$FormatId) {
        return null;
    }

    /**
     * Returns a new empty TreeSet on each call, so a caller changing it affects no one else.
     */
    @Override
    public final NavigableSet getSpans(final YoutubeCacheKey youtubeCacheKey) {
        return new TreeSet();
    }

    @Override
    public final long getCacheSpace() {
        // Reports 0 bytes used.
        return 0L;
    }

    /**
     * Returns no span from either the blocking or the non-blocking variant, for every key and
     * position.
     */
    @Override
    public final CacheSpan startReadWrite(final String s, final long n) {
        return null;
    }

    @Override
    public final CacheSpan startReadWriteNonBlocking(final String s, final long n) {
        return null;
    }

    @Override
    public final void release() {
    }

    /**
     * No range is ever reported as cached.
     */
    @Override
    public final boolean isCached(final String s, final long n, final long n2) {
        return false;
    }

    @Override
    public final NavigableSet getCachedSpans(final String s) {
        return new TreeSet();
    }

    @Override
    public final Set getKeys() {
        // Returns the shared empty set from EmptyCodecs rather than a new one.
        return EmptyCodecs.INSTANCE;
    }

    @Override
    public final long getTotalBytes() {
        // The total reported is Long.MAX_VALUE, while getCacheSpace reports 0.
        return Long.MAX_VALUE;
    }

    @Override
    public final void releaseHoleSpan(final CacheSpan cacheSpan) {
    }

    @Override
    public final void removeSpan(final CacheSpan cacheSpan) {
    }

    @Override
    public final void setListener(final SwitcherHelper switcherHelper) {
    }

    @Override
    public final boolean isEnabled() {
        // Reports itself disabled; adding and removing listeners both return false.
        return false;
    }

    @Override
    public final boolean addListener(final CacheListener cacheListener) {
        return false;
    }

    @Override
    public final boolean removeListener(final CacheListener cacheListener) {
        return false;
    }

    @Override
    public final ContentMetadata getContentMetadata(final String s) {
        // Returns empty metadata for any key; metadata mutations are ignored.
        return DefaultContentMetadata.EMPTY;
    }

    @Override
    public final void applyContentMetadataMutations(final String s, final WebLoginHelper webLoginHelper) {
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final YoutubeCacheKey findCacheKey(final String s, final String s2) {
        // No key is ever found.
        return null;
    }

    @Override
    public final SpanList getSpanList(final String s) {
        return ImmutableList.of();
    }

    @Override
    public final List getKeys(final String s) {
        return new ArrayList();
    }

    @Override
    public final void storeMetadata(final FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadataOuterClass$FormatInitializationMetadata, final AnalyticsLogger analyticsLogger) {
    }

    /**
     * The int argument is ignored; this behaves the same as the no-argument constructor.
     */
    public NoOpCache(int i) {
    }
}
