/*
 * Native-backed CapabilitiesLoaderProxy: loadClientCapabilities passes the stored handle, the
 * client id and the raw bytes to native code and returns the gRPC Status it produces. The handle
 * is set once at construction, must be nonzero, and is released through nativeDestroy at most
 * once.
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.EngagementPanelUtils;

final class CapabilitiesLoaderProxy$CppProxy extends CapabilitiesLoaderProxy
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CapabilitiesLoaderProxy$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public CapabilitiesLoaderProxy$CppProxy(long nativeRef, EngagementPanelUtils unused)
    {
        this(nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);
    public void _djinni_private_destroy()
    {
        // getAndSet makes the check and the mark one atomic step, so an explicit destroy followed
        // by finalize, or two racing threads, still free the native object only once.
        boolean destroyed = this.destroyed.getAndSet(true);
        if (!destroyed) nativeDestroy(this.nativeRef);
    }
    protected void finalize() throws java.lang.Throwable
    {
        _djinni_private_destroy();
        super.finalize();
    }

    @Override
    public Status loadClientCapabilities(String clientId, byte[] data)
    {
        return native_loadClientCapabilities(this.nativeRef, clientId, data);
    }
    private native Status native_loadClientCapabilities(long _nativeRef, String clientId, byte[] data);
}
