/*
 * Proxy for the Core Upb registrar, whose static native registerProcessors wires a
 * SubscriptionProcessorResolver to a ByteStore. Each instance owns one nonzero native handle and
 * releases it through nativeDestroy at most once, whether from _djinni_private_destroy or from
 * finalize.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CoreUpbMarker;

final class CoreUpbSubscriptionProcessorRegistrar$CppProxy extends CoreUpbSubscriptionProcessorRegistrar
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CoreUpbSubscriptionProcessorRegistrar$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public CoreUpbSubscriptionProcessorRegistrar$CppProxy(long nativeRef, CoreUpbMarker unused)
    {
        this(nativeRef);
    }

    public static native void registerProcessors(SubscriptionProcessorResolver resolver, ByteStore byteStore);

    
    public void _djinni_private_destroy()
    {
        boolean destroyed = this.destroyed.getAndSet(true);
        if (!destroyed) nativeDestroy(this.nativeRef);
    }
    /**
     * Runs the same guarded destroy when the proxy is collected, so a proxy that was never
     * destroyed explicitly still frees its native object.
     */
    protected void finalize() throws java.lang.Throwable
    {
        _djinni_private_destroy();
        super.finalize();
    }
    public static native void nativeDestroy(long nativeRef);
}
