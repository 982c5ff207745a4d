/*
 * Abstract disk-cache contract covering binding to a config, size limits, eviction, flushing and
 * opening per-video caches.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class MediaDiskCache {
    public abstract boolean bind(MediaDiskCacheConfig mediaDiskCacheConfig, boolean flag);

    public abstract long cachedEndTimeUs(String videoId, int itag, long lastModified, String xtags, long timeUs);

    public abstract long currentSizeBytes();

    public abstract void evictAll();

    public abstract void evictVideo(String videoId);

    public abstract void flush();

    public abstract MediaCache openVideo(String videoId, Executor executor);

    public abstract void setMaxCacheSizeBytes(long maxCacheSizeBytes);

    public abstract void setMinFreeDiskSpaceBytes(long minFreeDiskSpaceBytes);

    /**
     * Delegates to the native proxy's static factory, so callers get a native-backed instance
     * without touching the package-private proxy class.
     */
    public static MediaDiskCache createUnbound() {
        return MediaDiskCache$CppProxy.createUnbound();
    }
}
