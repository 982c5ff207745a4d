/*
 * Native side of DebugCounters. The four counters are static natives that read the runtime
 * directly, so reading them needs no instance. An instance only holds a nonzero handle, which is
 * released once.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class DebugCounters$CppProxy extends DebugCounters
{
    private final long nativeRef;
    private final AtomicBoolean destroyed;

    /**
     * Native code creates the proxy. A zero handle throws.
     */
    private DebugCounters$CppProxy(long nativeRef)
    {
        // The flag exists before the check, but a zero handle still throws.
        this.destroyed = new AtomicBoolean(false);
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    public void _djinni_private_destroy()
    {
        // Whichever caller flips the flag first releases the native object.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    protected void finalize() throws Throwable
    {
        // The guarded destroy makes finalization after an explicit destroy a no-op.
        this._djinni_private_destroy();
        super.finalize();
    }

    public static native int jsControllerCreateDisposeCount();

    public static native int jsControllerCreateCount();

    public static native int jsControllerDisposeCount();

    public static native int djinniProxyCacheSize();
}
