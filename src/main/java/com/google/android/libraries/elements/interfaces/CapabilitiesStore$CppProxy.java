package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class CapabilitiesStore$CppProxy extends CapabilitiesStore
{
    private final long nativeRef;
    private final AtomicBoolean destroyed;

    /**
     * The flag is set before the zero check, but a zero handle still throws. No proxy escapes with
     * a zero nativeRef.
     */
    private CapabilitiesStore$CppProxy(long nativeRef)
    {
        this.destroyed = new AtomicBoolean(false);
        if (nativeRef != 0) {
            this.nativeRef = nativeRef;
        } else {
            throw new RuntimeException("nativeRef is zero");
        }
    }

    static public native void nativeDestroy(long nativeRef);

    public void _djinni_private_destroy()
    {
        // Whichever caller flips the flag first releases the native object. Any later destroy or
        // finalize call skips the release.
        boolean wasDestroyed = this.destroyed.getAndSet(true);
        if (!wasDestroyed) {
            nativeDestroy(this.nativeRef);
        }
    }

    /**
     * Runs the same guarded destroy, so an earlier explicit destroy is not repeated.
     */
    protected void finalize() throws Throwable
    {
        this._djinni_private_destroy();
        super.finalize();
    }

    public static native CapabilitiesStore create(boolean first, boolean second, boolean third);
}
