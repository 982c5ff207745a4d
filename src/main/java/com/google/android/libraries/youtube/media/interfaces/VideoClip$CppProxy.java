package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Same ownership rules as the other native proxies: the handle must be nonzero, native release
 * happens at most once, and no calls are allowed after release.
 */
final class VideoClip$CppProxy extends VideoClip {
    private final AtomicBoolean destroyed;
    private final long nativeRef;

    private VideoClip$CppProxy(long nativeRef) {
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

    public void setClipEndTime(Time endTime) {
        native_setClipEndTime(this.nativeRef, endTime);
    }

    private native void native_setClipEndTime(long nativeRef, Time endTime);

    public static native void nativeDestroy(long nativeRef);
}
