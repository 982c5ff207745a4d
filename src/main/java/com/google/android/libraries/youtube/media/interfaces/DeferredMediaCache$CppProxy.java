package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Same ownership rules as the other proxies: the handle must be nonzero and native release happens
 * at most once.
 */
final class DeferredMediaCache$CppProxy extends DeferredMediaCache {
    private final AtomicBoolean destroyed;
    private final long nativeRef;

    private DeferredMediaCache$CppProxy(long nativeRef) {
        this.destroyed = new AtomicBoolean(false);
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy() {
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
    }

    public static native void nativeDestroy(long nativeRef);
}
