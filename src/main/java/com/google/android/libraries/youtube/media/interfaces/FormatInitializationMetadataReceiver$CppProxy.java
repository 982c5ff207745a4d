package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;
import com.youtube.android.libraries.elements.StatusOr;

/**
 * Same ownership rules as the other proxies: the handle must be nonzero, native release happens
 * at most once, and no calls are allowed after release.
 */
final class FormatInitializationMetadataReceiver$CppProxy extends FormatInitializationMetadataReceiver {
    private final AtomicBoolean destroyed;
    private final long nativeRef;

    private FormatInitializationMetadataReceiver$CppProxy(long nativeRef) {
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

    public void pushFormatInitializationMetadatas(StatusOr metadatas) {
        native_pushFormatInitializationMetadatas(this.nativeRef, metadatas);
    }

    private native void native_pushFormatInitializationMetadatas(long nativeRef, StatusOr metadatas);

    public static native void nativeDestroy(long nativeRef);
}
