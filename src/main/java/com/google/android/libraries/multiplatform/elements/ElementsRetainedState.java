package com.google.android.libraries.multiplatform.elements;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;


import androidx.lifecycle.ViewModel;

/**
 * Owns a native retained-state handle. Release may come through close, d or finalize, but the
 * native state is disposed at most once.
 */
public final class ElementsRetainedState extends ViewModel implements AutoCloseable {

    /**
     * Native handle; 0 once it has been released.
     */
    public final AtomicLong nativeHandle = new AtomicLong(0L);

    /**
     * Ensures the native state is released only once per instance.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final Object lock = new Object();

    public Map nativeMap;

    /**
     * Returns 0 after close.
     */
    public final long getNativeHandle() {
        long handle = this.nativeHandle.get();

        return handle;
    }

    @Override
    public final void close() {
        // Only the first caller goes on; later calls return at once.
        if (closed.getAndSet(true)) {
            return; // Already closed - no resources to release
        }

        synchronized (lock) {
            this.nativeMap = null;
        }

        // Swapping in 0 means the handle is disposed once, and later reads see 0.
        long payloadToClose = nativeHandle.getAndSet(0);
        if (payloadToClose != 0) {
            // Release the native ElementsRetainedState via JNI
            jniDisposeElementsRetainedState(payloadToClose);
        }
    }

    // Cleanup hook of the base class; releases the native state.
    @Override
    public final void onCleared() {
        close();
    }

    @Override
    protected final void finalize() {
        close();
    }

    public static native void jniDisposeElementsRetainedState(long elementsRetainedState);

    private static native boolean jniIsElementsRetainedStateEmpty(long elementsRetainedState);
}
