/*
 * Java proxy around a native object: it holds a nonzero native handle, passes each sendDataToHost
 * buffer to a native method along with that handle, and frees the native object through
 * _djinni_private_destroy, which can be called directly or from finalize.
 */
package com.google.android.libraries.youtube.composition.debug;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

final class MedicConnection$CppProxy extends MedicConnection
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    
    // Constructors and destructor
    
    private MedicConnection$CppProxy(final long nativeRef) {
        if (nativeRef == 0L) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public void _djinni_private_destroy() {
        // getAndSet makes nativeDestroy run at most once, even when an explicit destroy,
        // finalization or concurrent calls overlap; every later call does nothing.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        this._djinni_private_destroy();
        super.finalize();
    }

    public static native void nativeDestroy(final long p0);

    @Override
    public void sendDataToHost(final ByteBuffer byteBuffer) {
        this.native_sendDataToHost(this.nativeRef, byteBuffer);
    }

    private native void native_sendDataToHost(final long p0, final ByteBuffer p1);
}
