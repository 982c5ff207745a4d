package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a native snapshot: the handle must be nonzero, native release happens at most once, and no
 * calls are allowed after release.
 */
final class Snapshot$CppProxy extends Snapshot {
    private final AtomicBoolean destroyed;
    private final long nativeRef;

    private Snapshot$CppProxy(long nativeRef) {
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

    public boolean contains(String key) {
        return native_contains(this.nativeRef, key);
    }

    private native boolean native_contains(long nativeRef, String key);

    public byte[] find(String key) {
        return native_find(this.nativeRef, key);
    }

    private native byte[] native_find(long nativeRef, String key);

    public byte[] retrieveMetadata(String key) {
        return native_retrieveMetadata(this.nativeRef, key);
    }

    private native byte[] native_retrieveMetadata(long nativeRef, String key);

    public long size() {
        return native_size(this.nativeRef);
    }

    private native long native_size(long nativeRef);

    public long byteSize() {
        return native_byteSize(this.nativeRef);
    }

    private native long native_byteSize(long nativeRef);

    public static native void nativeDestroy(long nativeRef);
}
