/*
 * Native-backed read task: cancel forwards to native code through the stored handle, and the
 * handle is released once, from either _djinni_private_destroy or finalize, guarded by an atomic
 * flag.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class MediaCacheReadTask$CppProxy extends MediaCacheReadTask {
    private final AtomicBoolean destroyed;
    private final long nativeRef;

    private MediaCacheReadTask$CppProxy(long nativeRef) {
        this.destroyed = new AtomicBoolean(false);
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy() {
        // Only the caller that first sets the flag releases the native object.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
    }

    public void cancel() {
        native_cancel(this.nativeRef);
    }

    private native void native_cancel(long nativeRef);

    public static native void nativeDestroy(long nativeRef);
}
