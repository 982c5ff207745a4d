/*
 * Wraps a native object, identified by a nonzero long handle, as a CallBlockMethodCommandHandler.
 * handler() passes the stored handle to a native method, and the static create gets a handler from
 * native code for a Container. The native object is released at most once, either by an explicit
 * _djinni_private_destroy call or by finalize when the proxy is collected.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.android.libraries.blocks.Container;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ResourceUtils2;

final class CallBlockMethodCommandHandler$CppProxy extends CallBlockMethodCommandHandler
{
    private final long nativeRef;
    /**
     * Flips to true on the first destroy call, so later calls, including the one from finalize,
     * skip nativeDestroy.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private CallBlockMethodCommandHandler$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
        this.nativeRef = nativeRef;
    }

    public CallBlockMethodCommandHandler$CppProxy(long nativeRef, ResourceUtils2 unused)
    {
        this(nativeRef);
    }

    public static native CallBlockMethodCommandHandler create(com.google.android.libraries.blocks.Container c);

    @Override
    public CommandHandler handler()
    {
        return native_handler(this.nativeRef);
    }
    private native CommandHandler native_handler(long _nativeRef);

    
    public void _djinni_private_destroy()
    {
        boolean destroyed = this.destroyed.getAndSet(true);
        if (!destroyed) nativeDestroy(this.nativeRef);
    }
    protected void finalize() throws java.lang.Throwable
    {
        _djinni_private_destroy();
        super.finalize();
    }
    public static native void nativeDestroy(long nativeRef);
}
