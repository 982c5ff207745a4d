/*
 * Native-backed media disk cache: every instance method forwards to a private native twin, passing
 * the stored handle as the first argument, and returns the native result as is. Instances come
 * from the static native createUnbound, and bind receives a MediaDiskCacheConfig. openVideo yields
 * per-video MediaCache objects. The native object is freed at most once, through
 * _djinni_private_destroy or finalize.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class MediaDiskCache$CppProxy extends MediaDiskCache {
    private final AtomicBoolean destroyed;
    private final long nativeRef;

    /**
     * A zero handle throws before assignment, so every live proxy holds a nonzero handle.
     */
    private MediaDiskCache$CppProxy(long nativeRef) {
        this.destroyed = new AtomicBoolean(false);
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy() {
        // The atomic getAndSet lets only the first of repeated or racing calls reach
        // nativeDestroy.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
    }

    /**
     * Both the boolean result and the flag are interpreted only in native code; this method adds
     * no checks.
     */
    public boolean bind(MediaDiskCacheConfig mediaDiskCacheConfig, boolean flag) {
        return native_bind(this.nativeRef, mediaDiskCacheConfig, flag);
    }

    private native boolean native_bind(long nativeRef, MediaDiskCacheConfig mediaDiskCacheConfig, boolean flag);

    public void flush() {
        native_flush(this.nativeRef);
    }

    private native void native_flush(long nativeRef);

    public MediaCache openVideo(String videoId, Executor executor) {
        return native_openVideo(this.nativeRef, videoId, executor);
    }

    private native MediaCache native_openVideo(long nativeRef, String videoId, Executor executor);

    /**
     * All five lookup arguments pass through untouched.
     */
    public long cachedEndTimeUs(String videoId, int itag, long lastModified, String xtags, long timeUs) {
        return native_cachedEndTimeUs(this.nativeRef, videoId, itag, lastModified, xtags, timeUs);
    }

    private native long native_cachedEndTimeUs(long nativeRef, String videoId, int itag, long lastModified, String xtags, long timeUs);

    public long currentSizeBytes() {
        return native_currentSizeBytes(this.nativeRef);
    }

    private native long native_currentSizeBytes(long nativeRef);

    public void evictVideo(String videoId) {
        native_evictVideo(this.nativeRef, videoId);
    }

    private native void native_evictVideo(long nativeRef, String videoId);

    public void evictAll() {
        native_evictAll(this.nativeRef);
    }

    private native void native_evictAll(long nativeRef);

    public void setMaxCacheSizeBytes(long maxCacheSizeBytes) {
        native_setMaxCacheSizeBytes(this.nativeRef, maxCacheSizeBytes);
    }

    private native void native_setMaxCacheSizeBytes(long nativeRef, long maxCacheSizeBytes);

    public void setMinFreeDiskSpaceBytes(long minFreeDiskSpaceBytes) {
        native_setMinFreeDiskSpaceBytes(this.nativeRef, minFreeDiskSpaceBytes);
    }

    private native void native_setMinFreeDiskSpaceBytes(long nativeRef, long minFreeDiskSpaceBytes);

    /**
     * Being static, it needs no existing handle; MediaDiskCache.createUnbound delegates here.
     */
    public static native MediaDiskCache createUnbound();

    public static native void nativeDestroy(long nativeRef);
}
