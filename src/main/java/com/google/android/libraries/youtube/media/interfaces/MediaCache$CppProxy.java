/*
 * Java face of a native media cache: each public method forwards its arguments to a matching
 * private native method, with the stored native handle added as the first argument, and returns
 * the native result unchanged. The native object is released through _djinni_private_destroy,
 * which is called directly or from finalize, and an atomic flag limits that release to one call.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

final class MediaCache$CppProxy extends MediaCache {
    private final AtomicBoolean destroyed;
    private final long nativeRef;

    /**
     * A zero handle is rejected before the field is assigned, so any constructed proxy holds a
     * nonzero handle.
     */
    private MediaCache$CppProxy(long nativeRef) {
        this.destroyed = new AtomicBoolean(false);
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy() {
        // getAndSet flips the flag and returns its old value in one atomic step, so if an explicit
        // call and finalize race or repeat, only the first one reaches nativeDestroy.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
    }

    public StatusOr startRead(FormatIdOuterClass$FormatId formatId, TimeInterval timeInterval, MediaPushReceiver mediaPushReceiver, boolean firstOption, boolean secondOption) {
        return native_startRead(this.nativeRef, formatId, timeInterval, mediaPushReceiver, firstOption, secondOption);
    }

    private native StatusOr native_startRead(long nativeRef, FormatIdOuterClass$FormatId formatId, TimeInterval timeInterval, MediaPushReceiver mediaPushReceiver, boolean firstOption, boolean secondOption);

    public StatusOr startWrite() {
        return native_startWrite(this.nativeRef);
    }

    private native StatusOr native_startWrite(long nativeRef);

    /**
     * This call returns nothing, so whatever the caller learns from it can only come back through
     * the receiver argument.
     */
    public void startReadFormatInitializationMetadatas(ArrayList formatIds, FormatInitializationMetadataReceiver formatInitializationMetadataReceiver) {
        native_startReadFormatInitializationMetadatas(this.nativeRef, formatIds, formatInitializationMetadataReceiver);
    }

    private native void native_startReadFormatInitializationMetadatas(long nativeRef, ArrayList formatIds, FormatInitializationMetadataReceiver formatInitializationMetadataReceiver);

    /**
     * The StatusOr is passed back exactly as native code built it; this proxy neither inspects it
     * nor unwraps it.
     */
    public StatusOr getCachedBufferedRanges() {
        return native_getCachedBufferedRanges(this.nativeRef);
    }

    private native StatusOr native_getCachedBufferedRanges(long nativeRef);

    public static native void nativeDestroy(long nativeRef);
}
