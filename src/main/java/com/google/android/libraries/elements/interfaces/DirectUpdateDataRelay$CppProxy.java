/*
 * Java face of a native direct-update relay. find, send and subscribe each pass the held native
 * handle and their arguments to a matching native method. The atomic destroyed flag lets explicit
 * destroy and finalization share one release.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

final class DirectUpdateDataRelay$CppProxy extends DirectUpdateDataRelay
{
    /**
     * Handle of the native relay, fixed at construction and never zero; every native call takes it
     * first.
     */
    private final long nativeRef;
    private final AtomicBoolean destroyed;

    /**
     * Native code creates the proxy around its relay. A zero handle throws.
     */
    private DirectUpdateDataRelay$CppProxy(long nativeRef)
    {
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

    /**
     * Collection reuses the guarded release, so a proxy that was never destroyed by hand still
     * frees its native side, and one already destroyed does nothing.
     */
    protected void finalize() throws Throwable
    {
        this._djinni_private_destroy();
        super.finalize();
    }

    @Override
    public byte[] find(String key)
    {
        return native_find(this.nativeRef, key);
    }

    private native byte[] native_find(long _nativeRef, String key);

    @Override
    public void send(String key, byte[] data)
    {
        native_send(this.nativeRef, key, data);
    }

    private native void native_send(long _nativeRef, String key, byte[] data);

    @Override
    public Subscription subscribe(String key, DirectUpdateDataObserver observer)
    {
        return native_subscribe(this.nativeRef, key, observer);
    }

    private native Subscription native_subscribe(long _nativeRef, String key, DirectUpdateDataObserver observer);

    public static native DirectUpdateDataRelay create();
}
